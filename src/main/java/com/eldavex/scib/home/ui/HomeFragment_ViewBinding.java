/*
 * Binds the home screen's views to fields of a HomeFragment and routes five clickable views to its
 * single onViewClicked handler. The constructor looks up each view in source by resource id, casts
 * it to the field's type and stores it on the fragment. For clickable views it also keeps a
 * reference here and attaches a debouncing listener that passes the clicked view on. unbind undoes
 * this: it nulls the fragment's fields, detaches every listener and drops its own references. It
 * can run only once per binding; a second call throws because the target is already null.
 */
package com.eldavex.scib.home.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldavex.scib.R;
import com.eldavex.scib.wheel.Wheel;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled; it stays set until unbind, and null marks the bindings
     * as cleared.
     */
    private HomeFragment target;
    /**
     * The five views below that get click listeners are held only so unbind can detach those
     * listeners later.
     */
    private View colorPickerChoicesView;
    private View takePhotoBtnView;
    private View uploadBtnView;
    private View chooseFromFavoriteBtnView;
    private View chooseFromInspireBtnView;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from source or the view is not of the
        // requested class; the quoted string names the field in that error.
        target.wheelIcon = Utils.findRequiredViewAsType(source, R.id.home_fragment_wheel_icon, "field 'wheelIcon'", ImageView.class);
        target.wheelView = Utils.findRequiredViewAsType(source, R.id.home_fragment_wheel_view, "field 'wheelView'", Wheel.class);
        // Fields typed as plain View use findRequiredView, which skips the class cast.
        target.textContainer = Utils.findRequiredView(source, R.id.home_fragment_text_container, "field 'textContainer'");
        target.firstTitle = Utils.findRequiredViewAsType(source, R.id.home_fragment_selected_text_one, "field 'firstTitle'", TextView.class);
        target.secondTitle = Utils.findRequiredViewAsType(source, R.id.home_fragment_selected_text_two, "field 'secondTitle'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.home_fragment_wheel_desc, "field 'description'", TextView.class);
        target.showBtn = Utils.findRequiredViewAsType(source, R.id.home_fragment_show_btn, "field 'showBtn'", Button.class);
        target.showBtn_active = Utils.findRequiredView(source, R.id.home_fragment_show_btn_active, "field 'showBtn_active'");
        target.settingsBtn = Utils.findRequiredView(source, R.id.home_Fragment_settings_btn, "field 'settingsBtn'");
        target.shareBtn = Utils.findRequiredView(source, R.id.home_fragment_share_btn, "field 'shareBtn'");
        View view;
        // This view is both a field and a click source, so it is looked up once as a View, cast
        // for the field, and the same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.home_fragment_color_picker_choices, "field 'colorPickerChoices' and method 'onViewClicked'");
        target.colorPickerChoices = Utils.castView(view, R.id.home_fragment_color_picker_choices, "field 'colorPickerChoices'", FrameLayout.class);
        colorPickerChoicesView = view;
        // The debouncing listener suppresses rapid repeat clicks; every listener forwards to the
        // same onViewClicked, which must tell the buttons apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.colorPickerChoicesBtnsContainer = Utils.findRequiredViewAsType(source, R.id.home_fragment_color_picker_choices_btns_container, "field 'colorPickerChoicesBtnsContainer'", LinearLayout.class);
        // The remaining buttons have no fragment field; only the click binding uses them, so the
        // view is kept here just for unbind.
        view = Utils.findRequiredView(source, R.id.home_fragment_take_photo_btn, "method 'onViewClicked'");
        takePhotoBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_fragment_upload_btn, "method 'onViewClicked'");
        uploadBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_fragment_choose_from_favorite_btn, "method 'onViewClicked'");
        chooseFromFavoriteBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_fragment_choose_from_inspire_btn, "method 'onViewClicked'");
        chooseFromInspireBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields stops the fragment from holding on to views after its layout is
        // gone.
        target.wheelIcon = null;
        target.wheelView = null;
        target.textContainer = null;
        target.firstTitle = null;
        target.secondTitle = null;
        target.description = null;
        target.showBtn = null;
        target.showBtn_active = null;
        target.settingsBtn = null;
        target.shareBtn = null;
        target.colorPickerChoices = null;
        target.colorPickerChoicesBtnsContainer = null;

        // Each listener is removed before its reference is dropped, so a view that outlives this
        // binding no longer calls into the fragment.
        colorPickerChoicesView.setOnClickListener(null);
        colorPickerChoicesView = null;
        takePhotoBtnView.setOnClickListener(null);
        takePhotoBtnView = null;
        uploadBtnView.setOnClickListener(null);
        uploadBtnView = null;
        chooseFromFavoriteBtnView.setOnClickListener(null);
        chooseFromFavoriteBtnView = null;
        chooseFromInspireBtnView.setOnClickListener(null);
        chooseFromInspireBtnView = null;

        // Cleared last; this is the value the null check at the start of unbind tests on the next
        // call.
        this.target = null;
    }
}
