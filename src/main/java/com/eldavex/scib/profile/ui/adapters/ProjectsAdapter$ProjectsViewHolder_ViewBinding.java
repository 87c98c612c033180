/*
 * Looks up each child view of a project row by its resource id and stores it in the matching field
 * of a ProjectsAdapter.ProjectsViewHolder, and unbind later clears those same fields. The
 * constructor does every lookup at once, so each listed id must exist in the inflated layout.
 * Utils reports a missing or mistyped view using the field description passed with each lookup.
 * unbind can succeed only once per binding instance, because it nulls its own target reference
 * before clearing the holder's fields.
 */
package com.eldavex.scib.profile.ui.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProjectsAdapter$ProjectsViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the view holder until unbind runs; a null value afterwards marks this binding as
     * already cleared.
     */
    private ProjectsAdapter.ProjectsViewHolder target;

    /**
     * source is the row's root view and each lookup searches beneath it, so it must be the
     * inflated project item layout rather than some unrelated view.
     */
    public ProjectsAdapter$ProjectsViewHolder_ViewBinding(ProjectsAdapter.ProjectsViewHolder target, View source) {
        this.target = target;

        // Typed lookups cast the found view to the given class; a view of another type at that id
        // makes the lookup fail instead of storing a wrong type.
        target.imageOne = Utils.findRequiredViewAsType(source, R.id.project_item_image_one, "field 'imageOne'", ImageView.class);
        target.colorTitle = Utils.findRequiredViewAsType(source, R.id.product_item_color_title, "field 'colorTitle'", TextView.class);
        target.colorCode = Utils.findRequiredViewAsType(source, R.id.product_item_color_code, "field 'colorCode'", TextView.class);
        target.color = Utils.findRequiredViewAsType(source, R.id.project_item_color, "field 'color'", FrameLayout.class);
        // The four combination swatches are kept as plain View, which is enough for the
        // setBackgroundColor calls the adapter makes on them.
        target.combinationItemFirstColor = Utils.findRequiredView(source, R.id.view_combination_item_first_color, "field 'combinationItemFirstColor'");
        target.combinationItemSecondColor = Utils.findRequiredView(source, R.id.view_combination_item_second_color, "field 'combinationItemSecondColor'");
        target.combinationItemThirdColor = Utils.findRequiredView(source, R.id.view_combination_item_third_color, "field 'combinationItemThirdColor'");
        target.combinationItemFourthColor = Utils.findRequiredView(source, R.id.view_combination_item_fourth_color, "field 'combinationItemFourthColor'");
        target.imageTwo = Utils.findRequiredViewAsType(source, R.id.project_item_image_two, "field 'imageTwo'", ImageView.class);
        target.imageOneProgress = Utils.findRequiredViewAsType(source, R.id.project_item_image_onew_progress, "field 'imageOneProgress'", ProgressBar.class);
        target.imageTwoProgress = Utils.findRequiredViewAsType(source, R.id.project_item_image_two_progress, "field 'imageTwoProgress'", ProgressBar.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.product_item_date, "field 'date'", TextView.class);
        target.projectName = Utils.findRequiredViewAsType(source, R.id.project_item_name, "field 'projectName'", TextView.class);
        // The layout must declare a CircleImageView at this id, or the typed lookup fails.
        target.productItemProfileImage = Utils.findRequiredViewAsType(source, R.id.product_item_profileImage, "field 'productItemProfileImage'", CircleImageView.class);
        target.productItemProfileImageProgress = Utils.findRequiredViewAsType(source, R.id.product_item_profileImage_progress, "field 'productItemProfileImageProgress'", ProgressBar.class);
        target.productItemUserName = Utils.findRequiredViewAsType(source, R.id.product_item_user_name, "field 'productItemUserName'", TextView.class);
        target.productItemUserBins = Utils.findRequiredViewAsType(source, R.id.product_item_user_bins, "field 'productItemUserBins'", TextView.class);
        target.productItemProfileContainer = Utils.findRequiredViewAsType(source, R.id.product_item_profile_container, "field 'productItemProfileContainer'", FrameLayout.class);
        target.productItemTextContainer = Utils.findRequiredViewAsType(source, R.id.product_item_text_container, "field 'productItemTextContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ProjectsAdapter.ProjectsViewHolder target = this.target;
        // A second unbind call reaches this throw, because the first call already set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference before clearing the fields means this binding no longer keeps the
        // holder reachable.
        this.target = null;

        // Nulling every field releases the holder's references to the row's views; code that reads
        // these fields after unbind gets null.
        target.imageOne = null;
        target.colorTitle = null;
        target.colorCode = null;
        target.color = null;
        target.combinationItemFirstColor = null;
        target.combinationItemSecondColor = null;
        target.combinationItemThirdColor = null;
        target.combinationItemFourthColor = null;
        target.imageTwo = null;
        target.imageOneProgress = null;
        target.imageTwoProgress = null;
        target.date = null;
        target.projectName = null;
        target.productItemProfileImage = null;
        target.productItemProfileImageProgress = null;
        target.productItemUserName = null;
        target.productItemUserBins = null;
        target.productItemProfileContainer = null;
        target.productItemTextContainer = null;
    }
}
