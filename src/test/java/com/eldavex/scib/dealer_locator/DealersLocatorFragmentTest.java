/*
 * Checks the dealer locator, where governorate and area spinners filter the dealer list and a
 * dealer row offers dialling, texting and a map location. The first test follows one path through
 * the spinners, then drives the call and message pop-up menus through their listeners and clicks
 * the row. The second checks that a dealer read from JSON keeps its latitude and longitude through
 * a Parcel.
 */
package com.eldavex.scib.dealer_locator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.eldavex.scib.AppTestCase;
import com.eldavex.scib.R;
import com.eldavex.scib.dealer_locator.model.Dealer;
import com.eldavex.scib.main.ui.MainActivity;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Arrays;

public class DealersLocatorFragmentTest extends AppTestCase {

    @Test
    public void listsGovernoratesAreasAndDealersAndDialsOrTexts() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.nav_dealer_locator_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The drawer click also sets the main title to the screen's name.
        assertEquals("Dealer Locator", ((TextView) activity.findViewById(R.id.main_title)).getText().toString());
        MaterialSpinner governorates = activity.findViewById(R.id.dealers_locator_fragment_governorate_spinner);
        MaterialSpinner areas = activity.findViewById(R.id.dealers_locator_fragment_area_spinner);
        RecyclerView dealers = activity.findViewById(R.id.dealers_locator_fragment_recycler);
        // The first governorate and area start out chosen, and two dealers are listed for them.
        waitFor(() -> dealers.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("Cairo", "Giza"), governorates.getItems());
        assertEquals(Arrays.asList("Nasr City", "Maadi"), areas.getItems());

        // the drop-down leaves out the chosen entry, so its first row is the other area
        areas.getListView().performItemClick(null, 0, 0);
        // Choosing the other area cuts the list to one dealer.
        waitFor(() -> dealers.getAdapter().getItemCount() == 1);
        // Row 0 of the governorate drop-down is Giza, the one not chosen. The wait then expects
        // the area to reset to Dokki and the list to show Dokki's dealer.
        governorates.getListView().performItemClick(null, 0, 0);
        waitFor(() -> "Dokki".equals(areas.getText().toString()) && "Dokki Colours".equals(firstTitle(dealers)));
        View row = dealers.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Dokki Colours", ((TextView) row.findViewById(R.id.dealer_item_title_text)).getText().toString());
        // The address text sits in the view whose id is dealer_item_address_icon.
        assertEquals("20 Tahrir St., Dokki", ((TextView) row.findViewById(R.id.dealer_item_address_icon)).getText().toString());
        assertEquals("0233300004", ((TextView) row.findViewById(R.id.dealer_item_phone_text)).getText().toString());

        row.findViewById(R.id.dealer_item_call_icon).performClick();
        // The pop-up is never shown; its click listener is called with the first item, which for
        // the call icon starts ACTION_DIAL on the row's phone.
        clickFirstItem(ShadowPopupMenu.getLatestPopupMenu());
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0233300004", dial.getDataString());

        row.findViewById(R.id.dealer_item_message_icon).performClick();
        clickFirstItem(ShadowPopupMenu.getLatestPopupMenu());
        assertEquals("sms:0233300004", shadowOf(activity).getNextStartedActivity().getDataString());

        // A click on the row itself opens a geo uri built from the dealer's coordinates.
        row.performClick();
        assertEquals("geo:30.038,31.211", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aParcelledDealerKeepsItsCoordinates() {
        Parcel parcel = Parcel.obtain();
        // The JSON keys Title, Lat and Long fill the dealer that is then written to the parcel.
        new Gson().fromJson("{\"Title\":\"Dokki Colours\",\"Lat\":30.038,\"Long\":31.211}", Dealer.class).writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is rewound to 0 before reading back.
        parcel.setDataPosition(0);
        Dealer dealer = Dealer.CREATOR.createFromParcel(parcel);
        // A delta of 0 demands exact equality, so the values must come through the parcel
        // unchanged.
        assertEquals(30.038, dealer.getLatitude(), 0);
        assertEquals(31.211, dealer.getLongitude(), 0);
    }

    private static void clickFirstItem(PopupMenu menu) {
        // Calling the listener directly stands in for a user's tap on the menu's first row.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
    }

    private static String firstTitle(RecyclerView dealers) {
        // Specs of 0 are UNSPECIFIED; the layout pass then binds rows in a 480 by 800 box so a
        // holder can be found, and null is returned otherwise.
        dealers.measure(0, 0);
        dealers.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder holder = dealers.findViewHolderForAdapterPosition(0);
        return holder == null ? null
                : ((TextView) holder.itemView.findViewById(R.id.dealer_item_title_text)).getText().toString();
    }
}
