/*
 * ButterKnife binding for ColorIdeaFragment: the constructor fills colorIdeaPager and wires the
 * call button to onViewClicked, and unbind undoes both. ButterKnife.bind locates this class by the
 * target class name plus _ViewBinding.
 */
package com.eldavex.scib.color_idea;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldavex.scib.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class ColorIdeaFragment_ViewBinding implements Unbinder {
    private ColorIdeaFragment target;
    /**
     * Kept so unbind can detach its listener.
     */
    private View callButton;

    public ColorIdeaFragment_ViewBinding(final ColorIdeaFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks the view or it has another type, naming the field in the
        // message.
        target.colorIdeaPager = Utils.findRequiredViewAsType(source, R.id.color_idea_pager, "field 'colorIdeaPager'", DiscreteScrollView.class);
        callButton = Utils.findRequiredView(source, R.id.ne2asha_number_btn, "method 'onViewClicked'");

        // The debouncing listener ignores a click that arrives while another is still being
        // handled.
        callButton.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ColorIdeaFragment target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.colorIdeaPager = null;
        callButton.setOnClickListener(null);
        callButton = null;
    }
}
