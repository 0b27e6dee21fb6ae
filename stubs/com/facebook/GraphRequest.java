/*
 * Graph requests are answered locally from the signed-in test profile by execute(), which always
 * runs synchronously; executeAsync only posts the finished response to the main looper.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's GraphRequest. "me" and "me/picture" are answered from the test
 * profile that signed in (see FacebookSdk.setTestProfile), limited to the requested "fields";
 * without a valid access token the answer is an error. Callbacks run on the main thread, as the
 * SDK's do.
 */
public class GraphRequest {
    private final AccessToken accessToken;
    private final String graphPath;
    private final Callback callback;
    private Bundle parameters = new Bundle();

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    GraphRequest(AccessToken accessToken, String graphPath, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, final GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", new Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                callback.onCompleted(response.getJSONObject(), response);
            }
        });
    }

    public static GraphRequest newGraphPathRequest(AccessToken accessToken, String graphPath, Callback callback) {
        return new GraphRequest(accessToken, graphPath, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        // The answer is built here on the calling thread, unlike the SDK's executeAsync, which
        // sends the request from a background task; only the callback is posted.
        final GraphResponse response = execute();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onCompleted(response);
                }
            }
        });
    }

    GraphResponse execute() {
        JSONObject profile = FacebookSdk.getTestProfile();
        if (accessToken == null || accessToken != AccessToken.getCurrentAccessToken() || profile == null) {
            return new GraphResponse(null, "{\"error\":{\"message\":\"An active access token must be used\",\"code\":2500}}");
        }
        try {
            JSONObject result = new JSONObject();
            if ("me".equals(graphPath)) {
                String fields = parameters.getString("fields", "id,name");
                for (String field : fields.split(",")) {
                    if (profile.has(field.trim())) {
                        result.put(field.trim(), profile.get(field.trim()));
                    }
                }
            } else if ("me/picture".equals(graphPath)) {
                JSONObject data = new JSONObject();
                if (profile.has("picture")) {
                    data.put("url", profile.getString("picture"));
                }
                result.put("data", data);
            } else {
                return new GraphResponse(null, "{\"error\":{\"message\":\"Unknown path " + graphPath + "\",\"code\":2500}}");
            }
            return new GraphResponse(result, result.toString());
        } catch (JSONException e) {
            return new GraphResponse(null, "{\"error\":{\"message\":\"" + e.getMessage() + "\"}}");
        }
    }
}
