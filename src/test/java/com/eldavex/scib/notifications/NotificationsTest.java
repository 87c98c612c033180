/*
 * Tests of the notification centre and push handling. The centre is reached through settings,
 * lists a signed-up user's notifications from NotificationsFacade, and deletes rows by swipe. A
 * row the service cannot delete is restored with the service's message. A push message to
 * ScibMessagingService posts a system notification whose tap intent opens MainActivity directly on
 * NotificationFragment.
 */
package com.eldavex.scib.notifications;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.widget.TextView;

import com.eldavex.scib.AppTestCase;
import com.eldavex.scib.R;
import com.eldavex.scib.main.ui.MainActivity;
import com.eldavex.scib.model.LocalizedClientInfo;
import com.eldavex.scib.notifications.api.NotificationsFacade;
import com.eldavex.scib.notifications.model.api.NotificationDeleteRequest;
import com.eldavex.scib.notifications.services.ScibMessagingService;
import com.eldavex.scib.notifications.ui.NotificationFragment;
import com.eldavex.scib.notifications.ui.swipe.SwipeToDeleteCallback;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

public class NotificationsTest extends AppTestCase {

    /** Swipes a row away: it leaves the list at once, then the service answers. */
    private static void swipe(RecyclerView list, int row, String answer) throws Exception {
        // The list is laid out so a view holder exists for the row, and onSwiped is called
        // directly instead of replaying a gesture. The row count drops at once, before the
        // service's answer arrives as a toast.
        int rows = list.getAdapter().getItemCount();
        list.layout(0, 0, 480, 800);
        new SwipeToDeleteCallback().onSwiped(list.findViewHolderForAdapterPosition(row), ItemTouchHelper.LEFT);
        assertEquals(rows - 1, list.getAdapter().getItemCount());
        waitFor(() -> answer.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void centreListsOpensAndDeletesOnTheService() throws Exception {
        signUp("misc_centre");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.nav_settings_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.settings_notification_center_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.notification_recycler);
        // The centre is expected to hold three notifications for this user once loading ends.
        advanceUntil(() -> list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);

        // A separate facade reads and changes the service's state behind the list's back.
        NotificationsFacade service = new NotificationsFacade();
        swipe(list, 1, "Notification removed successfully");
        assertEquals(2, service.getNotifications(new LocalizedClientInfo(activity)).getNotifications().size());
        // a row the service no longer has comes back, with the service's message
        String id = service.getNotifications(new LocalizedClientInfo(activity)).getNotifications().get(0).getItemId();
        // This item is deleted on the service directly, and the test expects it at list row 0.
        // Swiping that row then fails on the service, and the row reappears, leaving 2.
        service.deleteNotification(new NotificationDeleteRequest(activity, id));
        swipe(list, 0, "No notification with this id");
        assertEquals(2, list.getAdapter().getItemCount());

        // A fresh layout after the row came back lets the test check that rows span the full list
        // width and that a click on row 1 opens its details.
        list.layout(0, 0, 480, 800);
        assertEquals(list.getWidth(), list.findViewHolderForAdapterPosition(1).itemView.getWidth());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Paint calculator", ((TextView) activity.findViewById(R.id.notification_title)).getText().toString());
        assertEquals("Find out how much paint your room needs before you buy.",
                ((TextView) activity.findViewById(R.id.notification_details_text)).getText().toString());
    }

    @Test
    public void pushMessageShowsANotificationThatOpensTheCentre() {
        ScibMessagingService service = Robolectric.buildService(ScibMessagingService.class).create().get();
        Map<String, String> data = new HashMap<>();
        // requestCode becomes the notification id used below (7), and title is shown as the
        // notification's text rather than its title.
        data.put("requestCode", "7");
        data.put("title", "New colours arrived");
        service.onMessageReceived(new RemoteMessage(data));

        Notification notification = shadowOf((NotificationManager) service
                .getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(7);
        assertEquals("New colours arrived", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("notification_key", false));
        // Starting the activity with the tap intent, which carries notification_key, must land
        // directly on NotificationFragment with no extra navigation.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        assertEquals(NotificationFragment.class, activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_frag_container).getClass());
    }
}
