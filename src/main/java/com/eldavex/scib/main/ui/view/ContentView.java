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
 * Every method pairs a content state with isVisible, to show or hide it, and isAnimated.
 */
public interface ContentView {

    void showDefault(boolean isVisible, boolean isAnimated);

    void showCount(boolean isVisible, boolean isAnimated, int cartCount);

    void showColorCombination(boolean isVisible, boolean isAnimated, ColorCombination combination);

    void showColorDesign(boolean isVisible, boolean isAnimated, ColorItem colorItem);

    void showColorDetail(boolean isVisible, boolean isAnimated, ColorDetail colorDetail);

    /**
     * Takes an ArrayList rather than a List, so callers holding another List type must copy it
     * first.
     */
    void showPaintCalculation(boolean isVisible, boolean isAnimated, RoomSize roomSize, PaintGrade paintGrade,
                              PaintLocation paintLocation, ArrayList<ProductCategory> productCategories);


    void showProfile(boolean isVisible, boolean isAnimated, Profile profile);

    void showTip(boolean isVisible, boolean isAnimated, Tip tip);

    /**
     * position is passed beside inspiredImages and refers to an entry of that list.
     */
    void showInspirations(boolean isVisible, boolean isAnimated, List<InspiredImage> inspiredImages, int position);

    void showImage(boolean isVisible, boolean isAnimated, byte[] imageData);

    void showEmpty(boolean isVisible, boolean isAnimated);

    void showFailure(boolean isVisible, boolean isAnimated);

    void showLoading(boolean isVisible, boolean isAnimated);

    void showRetry(boolean isVisible, boolean isAnimated);

    void showOffline(boolean isVisible, boolean isAnimated);

    void showSuccess(boolean isVisible, boolean isAnimated);

    void showWarning(boolean isVisible, boolean isAnimated);

    void showInfo(boolean isVisible, boolean isAnimated);

    void showDismissed(boolean isVisible, boolean isAnimated);

    void showCancelled(boolean isVisible, boolean isAnimated);

    void showDone(boolean isVisible, boolean isAnimated);

    /**
     * Argument order differs from the other methods: the notification comes first and the two
     * flags last.
     */
    void showNotifications(NotificationItem notifications, boolean isVisible, boolean isAnimated);

}
