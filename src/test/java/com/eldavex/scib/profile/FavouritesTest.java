/*
 * Fetches colour details for a hex value through ColorDetailRepository and takes the first colour
 * combination. The combination is then shown in a freshly started activity while no user is signed
 * in. Tapping the favourite star must start SignActivity instead of saving the combination.
 */
package com.eldavex.scib.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.eldavex.scib.AppTestCase;
import com.eldavex.scib.R;
import com.eldavex.scib.color_combination.model.ColorCombination;
import com.eldavex.scib.color_details.api.ColorDetailsRequest;
import com.eldavex.scib.color_details.repository.ColorDetailRepository;
import com.eldavex.scib.main.ui.MainActivity;
import com.eldavex.scib.sign.ui.SignActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class FavouritesTest extends AppTestCase {

    @Test
    public void signedOutStarAsksToSignIn() throws Exception {
        ColorCombination combination = new ColorDetailRepository().fetchColorDetail(
                new ColorDetailsRequest("#F8F6F0", RuntimeEnvironment.getApplication())).getColorCombinations().get(0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.showColorCombination(true, false, combination);
        // Time is run ahead so the combination screen is in place before its favourite button is
        // clicked.
        runAhead();
        click(main, R.id.color_combination_details_fragment_favorite_btn);
        assertEquals(SignActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
