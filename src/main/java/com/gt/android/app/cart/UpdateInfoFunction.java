/*
 * Stateless singleton mapping step that turns a version-check response into an AppUpdate. It
 * chooses the update type from the action string and copies two text fields.
 */
package com.gt.android.app.cart;

import com.gt.android.app.model.AppUpdate;
import com.gt.android.app.response.BaseResponse;
import com.gt.android.promise.ResultFunction;

final class UpdateInfoFunction implements ResultFunction {
    private static final UpdateInfoFunction instance = new UpdateInfoFunction();

    private UpdateInfoFunction() {
    }

    public static ResultFunction instance() {
        return instance;
    }

    @Override
    public Object apply(Object value) {
        BaseResponse.OrderFeedResponse response = (BaseResponse.OrderFeedResponse) value;
        AppUpdate result = new AppUpdate();
        // "optional" and "force" select their types; "none" and every other string give None. For
        // example, "FORCE" maps to None because the match is case-sensitive. A null action throws
        // NullPointerException.
        switch (response.data.action) {
            case "none":
            default:
                result.updateType = AppUpdate.UpdateType.None;
                break;
            case "optional":
                result.updateType = AppUpdate.UpdateType.OptionalUpdate;
                break;
            case "force":
                result.updateType = AppUpdate.UpdateType.ForceUpdate;
                break;
        }

        // latestVersion is read from data.url and downloadUrl from data.message, so keep that
        // order when the response changes.
        result.latestVersion = response.data.url;
        result.downloadUrl = response.data.message;
        return result;
    }
}
