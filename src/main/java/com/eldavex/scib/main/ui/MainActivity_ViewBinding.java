/*
 * Copies MainActivity's views, looked up by id under a source view, into the activity's fields,
 * and clears them again. Each findRequired* call gets a description naming the field and, for the
 * coach images, the click method; these go into the error raised when a view is missing or has the
 * wrong type. Both coach images get debouncing listeners that forward to onViewClicked. The
 * binding keeps those two views itself so unbind can detach the listeners after nulling every
 * field. unbind can succeed only once, because it clears target and checks it first.
 */
package com.eldavex.scib.main.ui;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldavex.scib.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as already cleared.
     */
    private MainActivity target;
    /**
     * Kept apart from the activity's fields so unbind can still reach these views after nulling
     * those fields.
     */
    private View coachHomeOneView;
    private View coachHomeTwoView;

    /**
     * Every id must exist under source, so binding against another layout fails at the first
     * missing view rather than later.
     */
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        // The AsType lookups also check the view's class, so a changed widget type fails here
        // instead of at first use.
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
        target.nav_profile_btn = Utils.findRequiredView(source, R.id.nav_profile_btn, "field 'nav_profile_btn'");
        target.navigation_btn = Utils.findRequiredView(source, R.id.nav_btn, "field 'navigation_btn'");
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
        target.mainRootView = Utils.findRequiredView(source, R.id.main_root_view, "field 'mainRootView'");
        target.navColorPallete_btn = Utils.findRequiredView(source, R.id.nav_color_pallette_btn, "field 'navColorPallete_btn'");
        target.navColorDesigner_btn = Utils.findRequiredView(source, R.id.nav_color_design_btn, "field 'navColorDesigner_btn'");
        target.navColorPicker_btn = Utils.findRequiredView(source, R.id.nav_color_picker_btn, "field 'navColorPicker_btn'");
        target.navColorMatch_btn = Utils.findRequiredView(source, R.id.nav_color_match_btn, "field 'navColorMatch_btn'");
        target.navUserFavorite_btn = Utils.findRequiredView(source, R.id.nav_user_favorite_btn, "field 'navUserFavorite_btn'");
        target.navNe2ashsPlus_btn = Utils.findRequiredView(source, R.id.nav_ne2asha_plus_btn, "field 'navNe2ashsPlus_btn'");
        target.navPaintCalculator_btn = Utils.findRequiredView(source, R.id.nav_paint_calculator_btn, "field 'navPaintCalculator_btn'");
        target.navGetInspired_btn = Utils.findRequiredView(source, R.id.nav_get_inspired_btn, "field 'navGetInspired_btn'");
        target.navDealerLocator_btn = Utils.findRequiredView(source, R.id.nav_dealer_locator_btn, "field 'navDealerLocator_btn'");
        target.navScibTips_btn = Utils.findRequiredView(source, R.id.nav_tips_btn, "field 'navScibTips_btn'");
        target.navSettings_btn = Utils.findRequiredView(source, R.id.nav_settings_btn, "field 'navSettings_btn'");
        target.navContactUs_btn = Utils.findRequiredView(source, R.id.nav_contact_us_btn, "field 'navContactUs_btn'");
        target.navColorIdeas_btn = Utils.findRequiredView(source, R.id.nav_color_ideas_btn, "field 'navColorIdeas_btn'");
        // One lookup serves both the field and the listener, and its description names both uses.
        View view = Utils.findRequiredView(source, R.id.coach_home_one, "field 'coachHomeOne' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView before assigning it.
        target.coachHomeOne = Utils.castView(view, R.id.coach_home_one, "field 'coachHomeOne'", ImageView.class);
        coachHomeOneView = view;
        // Butter Knife's debouncing listener ignores repeat clicks until it re-enables itself, so
        // a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both coach images share one handler and pass the clicked view so it can tell
                // them apart.
                target.onViewClicked(p0);
            }
        });
        // The same local is reused for the second coach image.
        view = Utils.findRequiredView(source, R.id.coach_home_two, "field 'coachHomeTwo' and method 'onViewClicked'");
        target.coachHomeTwo = Utils.castView(view, R.id.coach_home_two, "field 'coachHomeTwo'", ImageView.class);
        coachHomeTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mainCoachContainer = Utils.findRequiredView(source, R.id.main_coach_container, "field 'mainCoachContainer'");
        target.topBar = Utils.findRequiredView(source, R.id.main_top_bar, "field 'topBar'");
    }

    @Override
    public void unbind() {
        // Copied to a local so the activity's fields can still be cleared after this.target is set
        // to null.
        MainActivity target = this.target;
        // A second call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navigationView = null;
        target.nav_profile_btn = null;
        target.navigation_btn = null;
        target.drawerLayout = null;
        target.mainTitle = null;
        target.mainRootView = null;
        target.navColorPallete_btn = null;
        target.navColorDesigner_btn = null;
        target.navColorPicker_btn = null;
        target.navColorMatch_btn = null;
        target.navUserFavorite_btn = null;
        target.navNe2ashsPlus_btn = null;
        target.navPaintCalculator_btn = null;
        target.navGetInspired_btn = null;
        target.navDealerLocator_btn = null;
        target.navScibTips_btn = null;
        target.navSettings_btn = null;
        target.navContactUs_btn = null;
        target.navColorIdeas_btn = null;
        target.coachHomeOne = null;
        target.coachHomeTwo = null;
        target.mainCoachContainer = null;
        target.topBar = null;

        // Listeners are removed through the saved views because the activity's fields are already
        // null; each listener holds the activity through the captured target.
        coachHomeOneView.setOnClickListener(null);
        coachHomeOneView = null;
        coachHomeTwoView.setOnClickListener(null);
        coachHomeTwoView = null;
    }
}
