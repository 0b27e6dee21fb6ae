/*
 * Base GCM listener service with helpers for building and posting notifications. The id counter
 * and the tag are static, so all instances share them. showNotification posts under the current
 * tag and the given id, and nextNotificationId supplies ids from the shared counter.
 */
package com.gt.android.gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.NotificationCompat;

public abstract class BaseGcmService extends com.google.android.gms.gcm.GcmListenerService {
  public static int notificationId = 0;

  protected static String getTag() {
    return tag;
  }

  protected static void setTag(String tag) {
    BaseGcmService.tag = tag;
  }

  public static String tag = null;

  /**
   * With increment false, the current id comes back unchanged so the caller can replace its last
   * notification. With true, the counter advances first, for example 0 becomes 1.
   */
  protected int nextNotificationId(boolean increment) {
    if (increment)
      notificationId++;
    return notificationId;
  }
  protected PendingIntent createPendingIntent(Intent intent) {
    // Request code 0 with FLAG_UPDATE_CURRENT makes equal intents share one PendingIntent, and the
    // newest extras replace the older ones.
    return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
  }
  protected Intent createIntent(Class<?> cls) {
    return new Intent(this, cls);
  }
  protected void showNotification(int id, int iconId, Bitmap largeIcon, String title, String text, String bigText, PendingIntent contentIntent) {
    NotificationManager mNotifyMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    NotificationCompat.Builder mBuilder =
        new NotificationCompat.Builder(this)
        .setSmallIcon(iconId)
        .setContentTitle(title)
        .setStyle(new NotificationCompat.BigTextStyle().bigText(bigText))
        .setContentText(text)
        .setTicker(text)
        .setAutoCancel(true);
        if (largeIcon != null)
          mBuilder.setLargeIcon(largeIcon);
        mBuilder.setContentIntent(contentIntent);
    // The same tag and id replace an existing notification instead of adding a new one.
    mNotifyMgr.notify(tag, id, mBuilder.build());
  }
}
