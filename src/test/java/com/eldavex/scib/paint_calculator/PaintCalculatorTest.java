/*
 * Tests of the paint calculator, a four-page pager of option, budget, area and products steps.
 * Completed steps mark their tab with a tick, and incomplete ones get a cross and a toast. Results
 * list one row per chosen product; a click expands a row into pack, coat and litre rows. The other
 * tests cover keeping the area input through a fade, product row width in a grid, and Parcelable
 * round trips of the network responses through parcelled.
 */
package com.eldavex.scib.paint_calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldavex.scib.AppTestCase;
import com.eldavex.scib.R;
import com.eldavex.scib.main.ui.MainActivity;
import com.eldavex.scib.paint_calculator.network.CalculationResponse;
import com.eldavex.scib.paint_calculator.network.ProductsResponse;
import com.eldavex.scib.paint_calculator.ui.PaintCalculatorFragment;
import com.eldavex.scib.paint_calculator.ui.adapters.ProductsAdapter;
import com.eldavex.scib.paint_calculator.ui.fragments.PaintCalculatorResultFragment;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class PaintCalculatorTest extends AppTestCase {

    @Test
    public void stepsMarkTabsAndCalculatePacksForTheRoom() throws Exception {
        MainActivity main = openCalculator();
        ViewPager pager = main.findViewById(R.id.paint_calc_fragment_view_pager);
        assertEquals(4, pager.getAdapter().getCount());
        // Steps are completed in pager order. The seekbar settings 4, 5 and 3 are what the
        // expected 60 m² total comes from.
        click(main, R.id.paint_option_interior);
        click(main, R.id.paint_option_next);
        click(main, R.id.budget_all_btn);
        click(main, R.id.budget_next);
        ((SeekBar) main.findViewById(R.id.area_length_seek)).setProgress(4);
        ((SeekBar) main.findViewById(R.id.area_width_seek)).setProgress(5);
        ((SeekBar) main.findViewById(R.id.area_height_seek)).setProgress(3);
        click(main, R.id.area_next);
        // After the area step the pager is on index 3, the products page, and the first three tabs
        // show a tick.
        assertEquals(3, pager.getCurrentItem());
        for (int tab : new int[]{R.id.paint_calc_fragment_tab1_icon, R.id.paint_calc_fragment_tab2_icon, R.id.paint_calc_fragment_tab3_icon}) {
            assertEquals("\u2713", text(main.findViewById(tab)));
        }
        RecyclerView products = main.findViewById(R.id.paint_calculator_products_recycler);
        // Interior with the "all" budget is expected to offer four products, of which the first
        // two are chosen.
        waitFor(() -> products.getAdapter().getItemCount() == 4);
        assertEquals("Silk Emulsion", text(row(products, 0).findViewById(R.id.product_item_image_title)));
        row(products, 0).performClick();
        row(products, 1).performClick();
        click(main, R.id.products_calculate_btn);

        assertTrue(shown(main) instanceof PaintCalculatorResultFragment);
        assertEquals("Total area: 60 m\u00b2", text(main.findViewById(R.id.paint_calculator_result_area_text)));
        assertEquals("All", text(main.findViewById(R.id.paint_calculator_result_budget_text)));
        RecyclerView result = main.findViewById(R.id.paint_calculator_result_recycler);
        // Results start with one row per chosen product, so 2. Clicking row 1 inserts its two
        // child rows after it, giving 4, and row 2 becomes the first pack row under the second
        // product.
        waitFor(() -> result.getAdapter() != null && result.getAdapter().getItemCount() == 2);
        row(result, 1).performClick();
        assertEquals(4, result.getAdapter().getItemCount());
        View pack = row(result, 2);
        assertEquals("Gallon 3.6 L", text(pack.findViewById(R.id.result_child_pre_painting_tv)));
        assertEquals("2", text(pack.findViewById(R.id.result_child_number_coats_tv)));
        assertEquals("12.0", text(pack.findViewById(R.id.result_child_number_litters_tv)));
    }

    @Test
    public void incompleteStepsAreRefusedAndATypedAreaWins() throws Exception {
        MainActivity main = openCalculator();
        ((TabLayout) main.findViewById(R.id.paint_calc_fragment_tab_layout)).getTabAt(3).select();
        runAhead();
        assertEquals("\u2717", text(main.findViewById(R.id.paint_calc_fragment_tab1_icon)));
        assertEquals(main.getString(R.string.paint_calculator_complete_steps), ShadowToast.getTextOfLatestToast());
        // The toast is reset so the next assert proves the calculate button raised its own toast
        // and did not just reuse the earlier one.
        ShadowToast.reset();
        click(main, R.id.products_calculate_btn);
        assertEquals(main.getString(R.string.paint_calculator_complete_steps), ShadowToast.getTextOfLatestToast());

        ((TabLayout) main.findViewById(R.id.paint_calc_fragment_tab_layout)).getTabAt(0).select();
        runAhead();
        click(main, R.id.paint_option_interior);
        click(main, R.id.paint_option_next);
        click(main, R.id.budget_luxury_btn);
        click(main, R.id.budget_next);
        // The set-area button switches to a typed total, and 30 then takes precedence over the
        // seekbars. The luxury budget is expected to offer a single product.
        click(main, R.id.area_fragment_set_area_btn);
        ((EditText) main.findViewById(R.id.area_fragment_total_area_ed)).setText("30");
        click(main, R.id.area_next);
        RecyclerView products = main.findViewById(R.id.paint_calculator_products_recycler);
        waitFor(() -> products.getAdapter().getItemCount() == 1);
        row(products, 0).performClick();
        click(main, R.id.products_calculate_btn);
        assertEquals("Total area: 30 m\u00b2", text(main.findViewById(R.id.paint_calculator_result_area_text)));
        RecyclerView result = main.findViewById(R.id.paint_calculator_result_recycler);
        waitFor(() -> result.getAdapter() != null && result.getAdapter().getItemCount() == 1);
        row(result, 0).performClick();
        assertEquals("5.0", text(row(result, 1).findViewById(R.id.result_child_number_litters_tv)));
    }

    @Test
    public void leavingTheAreaStepDuringItsFadeKeepsTheChosenInput() {
        MainActivity main = openCalculator();
        ViewPager pager = main.findViewById(R.id.paint_calc_fragment_view_pager);
        // Pages change without smooth scrolling, so the click on set area and the leave to page 0
        // fall inside the area step's fade. The typed-area field must still be shown on return.
        pager.setCurrentItem(2, false);
        runAhead();
        main.findViewById(R.id.area_fragment_set_area_btn).performClick();
        pager.setCurrentItem(0, false);
        runAhead();
        pager.setCurrentItem(2, false);
        runAhead();
        assertEquals(View.VISIBLE, main.findViewById(R.id.area_fragment_total_area_ed_container).getVisibility());
    }

    @Test
    public void productRowsKeepTheirLayoutWidth() {
        // The activity is only built, not set up, since it serves here just as a context. A
        // two-column grid must not replace the row's MATCH_PARENT width.
        RecyclerView list = new RecyclerView(Robolectric.buildActivity(MainActivity.class).get());
        list.setLayoutManager(new GridLayoutManager(list.getContext(), 2));
        View row = new ProductsAdapter(new ArrayList<>()).onCreateViewHolder(list, 0).itemView;
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, row.getLayoutParams().width);
    }

    @Test
    public void aParcelledCalculationKeepsItsList() {
        // The JSON uses the capitalised keys Status, List and Title that the response type maps.
        CalculationResponse response = new Gson().fromJson("{\"Status\":\"1\",\"List\":[{\"Title\":\"Silk Emulsion\"}]}", CalculationResponse.class);
        assertEquals("Silk Emulsion", parcelled(response, CalculationResponse.CREATOR).getCalculationList().get(0).getTitle());
    }

    @Test
    public void aParcelledProductListKeepsItsProducts() {
        ProductsResponse response = new Gson().fromJson("{\"Status\":\"1\",\"Products\":[{\"Title\":\"Silk Emulsion\"}]}", ProductsResponse.class);
        assertEquals("Silk Emulsion", parcelled(response, ProductsResponse.CREATOR).getProducts().get(0).getTitle());
    }

    private static <T extends Parcelable> T parcelled(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Writing leaves the parcel's position at the end, so it is rewound to 0 before the
        // creator reads the same data back.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    private static MainActivity openCalculator() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.nav_paint_calculator_btn);
        assertTrue(shown(main) instanceof PaintCalculatorFragment);
        return main;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
