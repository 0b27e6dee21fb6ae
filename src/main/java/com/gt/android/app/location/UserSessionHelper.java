/*
 * Turns a member profile response into the stored user session. createSession loads or creates the
 * session, fills it with mapProfile, and then stores it with persistSession. Persisting writes the
 * session back to the repository and saves a separate login record holding the id, token, name and
 * current time. It then clears the stored profile image and loads the new picture from the
 * session's URL, calling join on that chain. Both public entry points use a new MenuRepository
 * when given null.
 */
package com.gt.android.app.location;

import android.content.Context;
import android.graphics.Bitmap;

import com.gt.android.app.data.LoyaltyHelper;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.response.TimestampedResponse;
import com.gt.android.app.data2.AgcSession;
import com.gt.android.app.data2.UserSession;
import com.gt.android.app.util.ImageLoader;
import com.gt.android.util.DateUtils;

import java.util.Date;

public class UserSessionHelper {

    public static UserSession createSession(Context context, MenuRepository repo, TimestampedResponse.MemberResponse profile) {
        if (repo == null) {
            repo = new MenuRepository();
        }

        UserSession session = repo.getOrCreate();
        mapProfile(session, profile);
        persistSession(context, repo, session);

        return session;
    }

    // Stores the loaded profile picture once the image request completes.
    static void onProfileImageLoaded(Context context, Bitmap bitmap) {
        LoyaltyHelper.saveProfileImage(context, bitmap);
    }

    public static void persistSession(Context context, MenuRepository repo, UserSession session) {
        if (repo == null) {
            repo = new MenuRepository();
        }
        repo.createOrUpdate(session);

        AgcSession agcSession = new AgcSession();
        agcSession.id = session.memberId;
        agcSession.token = session.token;
        agcSession.name = session.name;
        agcSession.lastUpdate = new Date();
        LoyaltyHelper.saveSession(context, agcSession);

        LoyaltyHelper.saveProfileImage(context, null);
        ImageLoader.DEFAULT.load(session.profilePicUrl).build().thenAccept(BitmapConsumer.create(context)).join();
    }

    public static void mapProfile(UserSession session, TimestampedResponse.MemberResponse profile) {
        session.token = profile.data.token;
        // String concatenation turns the numeric id into text, so an id of 42 is stored as "42".
        session.memberId = "" + profile.data.id;
        session.activateCode = profile.data.securityCode;
        session.name = profile.data.name;
        session.profilePicUrl = profile.data.profilePic;
        session.email = profile.data.email;
        session.phone = profile.data.phone;
        // In the usual Java date pattern syntax, this expects the literal 0000 followed by a
        // two-digit month and day. For example, 00000315 reads as 15 March.
        session.birthday = DateUtils.parseDate(profile.data.birthday, "'0000'MMdd");
    }
}
