/*
 * Fills the fragment's email, button and progress fields from the inflated layout and sends
 * confirm clicks to onViewClicked. unbind reverses this. Required-view helpers make a missing id
 * or a view of the wrong type fail during binding.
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

public class ForgetPasswordFragment_ViewBinding implements Unbinder {
    private ForgetPasswordFragment target;

    /**
     * Kept so that unbind can remove the click listener after the fragment's confirmBtn field is
     * nulled.
     */
    private View confirmBtnView;

    public ForgetPasswordFragment_ViewBinding(final ForgetPasswordFragment target, View source) {
        this.target = target;

        View view;
        target.emailEd = Utils.findRequiredViewAsType(source, R.id.Forget_password_fragment_email_ed, "field 'emailEd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.forget_password_fragment_confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
        target.confirmBtn = Utils.castView(view, R.id.forget_password_fragment_confirm_btn, "field 'confirmBtn'", Button.class);
        confirmBtnView = view;
        // The debouncing listener filters rapid repeat clicks.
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
        ForgetPasswordFragment target = this.target;
        // A null target means unbind already ran, so calling it again throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.emailEd = null;
        target.confirmBtn = null;
        target.progressBar = null;

        // Detaching the listener releases the anonymous class's reference to the fragment.
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
    }
}
