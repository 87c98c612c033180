/*
 * Connects ProfileFragment's view fields to the views in its inflated layout, and later
 * disconnects them. The fragment gets this object through ButterKnife.bind and calls unbind when
 * its view is destroyed.
 */
package com.eldavex.scib.profile.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment_ViewBinding implements Unbinder {
    private ProfileFragment target;

    public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing from the layout or
        // the view has a different type.
        target.infoContainer = Utils.findRequiredViewAsType(source, R.id.profile_fragment_info_container, "field 'infoContainer'", FrameLayout.class);
        target.userCover = Utils.findRequiredViewAsType(source, R.id.profile_fragment_user_cover, "field 'userCover'", ImageView.class);
        target.userImage = Utils.findRequiredViewAsType(source, R.id.profile_fragment_user_image, "field 'userImage'", CircleImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.profile_fragment_user_name, "field 'userName'", TextView.class);
        target.imageProgress = Utils.findRequiredViewAsType(source, R.id.profile_fragment_user_image_progress, "field 'imageProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ProfileFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of silently repeating the
        // work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references keeps the fragment from holding onto views after its layout
        // is destroyed.
        target.infoContainer = null;
        target.userCover = null;
        target.userImage = null;
        target.userName = null;
        target.imageProgress = null;
    }
}
