/*
 * Turns each incoming push message into a system notification that opens MainActivity. Title,
 * message and key are read from the payload. The launch intent is marked with "launchFrom"="push",
 * the new notification id and this service's tag, so the opened activity can tell how it was
 * started. The intent is wrapped in a pending intent and passed to the base service's
 * showNotification.
 */
package com.gt.android.app.service;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.gt.android.app.MainActivity;
import com.gt.android.gcm.BaseGcmService;
import com.gt.android.util.Logger;
import com.pizzahut.ordering.R;

import java.util.regex.Pattern;

public class AppGcmIntentService extends BaseGcmService {
    static {
        // The static block runs once when the class loads, so the tag is set before any message is
        // handled; getTag() later copies it into the intent.
        setTag("PizzaHutOrderHKMO");
    }

    @Override
    public void onMessageReceived(String from, final Bundle data) {
        super.onMessageReceived(from, data);
        Logger.debug(getClass().getSimpleName(), String.format("onMessageReceived from=%s, data=%s", from, data));

        // The app name is used when the payload has no title, and the title is trimmed.
        final String title = data.getString("title", getString(R.string.app_name)).trim();
        final String content = data.getString("message");
        final String key = data.getString("key");

        // senderId stays 0 when the sender string is not a decimal number; it is only used in the
        // final log line.
        long senderId = 0L;
        try {
            senderId = Long.parseLong(from);
        } catch (NumberFormatException ex) {
        }

        Intent intent = createIntent(MainActivity.class);

        if (key != null) {
            if (Pattern.compile("^([a-z])(.+)$", Pattern.CASE_INSENSITIVE).matcher(key).find()) {
            }
        }
        intent.putExtra("launchFrom", "push");
        // The same id is put in the intent and given to showNotification, so the activity can
        // refer back to this notification.
        int id = nextNotificationId(true);
        intent.putExtra("notificationId", id);
        intent.putExtra("notificationTag", getTag());

        // Lollipop and later use a dedicated notification icon, older versions use the launcher
        // icon; the message text fills two of the text arguments.
        showNotification(id, android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? R.drawable.notification_ico : R.drawable.ic_launcher, null, title, content, content, createPendingIntent(intent));

        Logger.debug(getClass().getSimpleName(), String.format("onMessageReceived title[%s] content[%s] key[%s] senderId[%d]", title, content, key, senderId));

    }
}
