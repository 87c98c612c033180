/*
 * Declares calls that put a given screen into the main frame, passing any data that screen needs.
 * Every method takes the same pair of flags, addToBackStack and clearBackStack. Most methods take
 * the flags first; showNotificationDetails takes its item first.
 */
package com.eldavex.scib.main.ui.view;

import com.eldavex.scib.color_combination.model.ColorCombination;
import com.eldavex.scib.color_design.model.ColorItem;
import com.eldavex.scib.color_details.model.ColorDetail;
import com.eldavex.scib.get_inspired.model.InspiredImage;
import com.eldavex.scib.notifications.model.NotificationItem;
import com.eldavex.scib.paint_calculator.model.PaintGrade;
import com.eldavex.scib.paint_calculator.model.PaintLocation;
import com.eldavex.scib.paint_calculator.model.ProductCategory;
import com.eldavex.scib.paint_calculator.model.RoomSize;
import com.eldavex.scib.profile.model.Profile;
import com.eldavex.scib.tips.model.Tip;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the screens of the main frame; clearBackStack pops the whole back stack first.
 */
public interface ContentView {

    /**
     * This shape, with only the two flags, recurs for every screen below that receives no data.
     */
    void showColorPalette(boolean addToBackStack, boolean clearBackStack);

    void showColorDesigner(boolean addToBackStack, boolean clearBackStack, int imageResId);

    void showColorCombination(boolean addToBackStack, boolean clearBackStack, ColorCombination combination);

    void showColorDesign(boolean addToBackStack, boolean clearBackStack, ColorItem colorItem);

    void showColorDetail(boolean addToBackStack, boolean clearBackStack, ColorDetail colorDetail);

    /**
     * The one call carrying several models; productCategories is typed as ArrayList, not List, so
     * callers must pass that concrete type.
     */
    void showPaintCalculation(boolean addToBackStack, boolean clearBackStack, RoomSize roomSize, PaintGrade paintGrade,
                              PaintLocation paintLocation, ArrayList<ProductCategory> productCategories);


    void showProfile(boolean addToBackStack, boolean clearBackStack, Profile profile);

    void showTip(boolean addToBackStack, boolean clearBackStack, Tip tip);

    /**
     * Takes the whole list plus an int, unlike the single-object calls around it.
     */
    void showInspirations(boolean addToBackStack, boolean clearBackStack, List<InspiredImage> inspiredImages, int position);

    /**
     * The picked image arrives as raw bytes rather than as a model object.
     */
    void showColorPicker(boolean addToBackStack, boolean clearBackStack, byte[] imageData);

    void showColorMatch(boolean addToBackStack, boolean clearBackStack);

    void showGetInspired(boolean addToBackStack, boolean clearBackStack);

    void showDealerLocator(boolean addToBackStack, boolean clearBackStack);

    void showPaintCalculator(boolean addToBackStack, boolean clearBackStack);

    void showTopBoards(boolean addToBackStack, boolean clearBackStack);

    void showSettings(boolean addToBackStack, boolean clearBackStack);

    void showColorDesignCategories(boolean addToBackStack, boolean clearBackStack);

    void showNotificationCenter(boolean addToBackStack, boolean clearBackStack);

    void showNe2ashaPlus(boolean addToBackStack, boolean clearBackStack);

    void showChangePassword(boolean addToBackStack, boolean clearBackStack);

    void showForgetPassword(boolean addToBackStack, boolean clearBackStack);

    /**
     * The item comes before the flags here, so a call written like the others will not compile
     * because the types differ.
     */
    void showNotificationDetails(NotificationItem item, boolean addToBackStack, boolean clearBackStack);

}
