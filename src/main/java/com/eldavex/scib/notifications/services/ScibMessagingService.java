/*
 * Turns each incoming Firebase data message into a system notification. onMessageReceived passes
 * the message's data map to showNotification, which reads requestCode and title from it, builds an
 * intent that opens MainActivity, and posts a notification whose text is the title.
 */
package com.eldavex.scib.notifications.services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.eldavex.scib.R;
import com.eldavex.scib.main.ui.MainActivity;

import java.util.Map;

public class ScibMessagingService extends FirebaseMessagingService {

  private void showNotification(Map<String, String> payload) {
    NotificationManager notificationManager;

    // Integer.parseInt throws NumberFormatException when requestCode is missing or not a number,
    // so such a message posts nothing.
    int requestCode =Integer.parseInt(payload.get("requestCode")) ;

    final String type = payload.get("id");
    final String text = payload.get("title");

    final Intent intent = new Intent(this, MainActivity.class);
    final Bundle bundle = new Bundle();
    bundle.putBoolean("notification_key", true);
    intent.putExtras(bundle);
    // If MainActivity is already in the task, the activities above it are closed instead of a new
    // copy being stacked on top.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // requestCode serves both as the PendingIntent request code and as the notification id below.
    // A message whose code is already showing therefore replaces that notification, and
    // FLAG_UPDATE_CURRENT updates its intent's extras.
    PendingIntent contentIntent = PendingIntent.getActivity(this, requestCode,
        intent, PendingIntent.FLAG_UPDATE_CURRENT);

    Uri alarmSound = RingtoneManager
        .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    NotificationCompat.Builder builder = new NotificationCompat.Builder(
        this).setSmallIcon(R.mipmap.ic_launcher)
        .setLargeIcon(BitmapFactory.decodeResource(getResources(),
            R.mipmap.ic_launcher))
        .setContentTitle("SCIB")
        .setContentText(text)
        .setAutoCancel(true)
        .setSound(alarmSound)
        .setContentIntent(contentIntent);

    notificationManager =
        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    notificationManager.notify(requestCode, builder.build());
  }


  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    super.onMessageReceived(remoteMessage);
    showNotification(remoteMessage.getData());
  }
}
