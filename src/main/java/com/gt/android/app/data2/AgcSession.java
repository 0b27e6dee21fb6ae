/*
 * A session record with token, id, name and last-update time. The credential checks count it as
 * usable only when both token and id are non-empty.
 */
package com.gt.android.app.data2;

import android.text.TextUtils;

import com.gt.android.app.model.MarkerModel;

import java.util.Date;

public class AgcSession implements MarkerModel {

	public String token;
	public String id;
	public String name;
	public Date lastUpdate;

	/**
	 * TextUtils.isEmpty treats null and "" alike, so either one in token or id makes this true;
	 * name and lastUpdate are not checked.
	 */
	public boolean isCredentialMissing() {
		return TextUtils.isEmpty(token) || TextUtils.isEmpty(id);
	}

	public boolean isCredentialValid() {
		return ! isCredentialMissing();
	}

	@Override public String toString() {
		return "SessionAGC{" +
				"token='" + token + '\'' +
				", id='" + id + '\'' +
				", name='" + name + '\'' +
				", lastUpdate=" + lastUpdate +
				'}';
	}
}
