package com.gt.android.app.data2;

import android.text.TextUtils;

import com.gt.android.app.model.CachedModel;

import java.util.Date;

/**
 * The `Session` row: the signed-in member (token, member id and profile) and the ordering
 * server's cart session id. SessionAdapter maps the fields to the columns.
 */
public class UserSession extends CachedModel {
    /** Row id; 0 for a session never stored. */
    public int id;

    public String token;
    public String memberId;
    public String activateCode;
    public String name;
    public String profilePicUrl;
    public String email;
    public String phone;
    public Date birthday;
    /** The ordering server's `sessionid`. */
    public String cartSession;

    public UserSession() {
    }

    public boolean hasToken() {
        return !TextUtils.isEmpty(token);
    }

    public boolean isLoggedIn() {
        return hasToken() && !TextUtils.isEmpty(memberId);
    }
}
