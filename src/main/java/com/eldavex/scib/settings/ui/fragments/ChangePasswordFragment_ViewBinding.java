/*
 * Fills the fragment's view fields from the inflated layout and routes confirm-button clicks to
 * onViewClicked. unbind undoes both. Each lookup uses a required-view helper, so a missing id or a
 * view of the wrong type fails during binding instead of leaving a null field.
 */
package com.eldavex.scib.settings.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
    /**
     * A null target marks the bindings as cleared.
     */
    private ChangePasswordFragment target;

    /**
     * The button is kept here as well because unbind has to detach its listener after nulling the
     * fragment's confirmBtn.
     */
    private View confirmBtnView;

    public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
        this.target = target;

        View view;
        target.oldPasswordEd = Utils.findRequiredViewAsType(source, R.id.change_password_fragment_old_password_ed, "field 'oldPasswordEd'", EditText.class);
        target.newPasswordEd = Utils.findRequiredViewAsType(source, R.id.change_password_fragment_new_password_ed, "field 'newPasswordEd'", EditText.class);
        target.reNewPasswordEd = Utils.findRequiredViewAsType(source, R.id.change_password_fragment_re_new_password_ed, "field 'reNewPasswordEd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.change_password_fragment_confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
        target.confirmBtn = Utils.castView(view, R.id.change_password_fragment_confirm_btn, "field 'confirmBtn'", Button.class);
        confirmBtnView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not
        // send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ChangePasswordFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.oldPasswordEd = null;
        target.newPasswordEd = null;
        target.reNewPasswordEd = null;
        target.confirmBtn = null;
        target.progressBar = null;

        // Removing the listener drops the anonymous class's hold on the fragment.
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
    }
}
