/*
 * Holds the result of an update check: which kind of update applies, the latest version and where
 * to download it.
 */
package com.gt.android.app.model;

public class AppUpdate implements Model {
    public enum UpdateType {
        OptionalUpdate,
        ForceUpdate, None
    }

    public UpdateType updateType;
    public String latestVersion;
    public String downloadUrl;

}
