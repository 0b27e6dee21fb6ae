/*
 * A version number and last sync time, both public and unvalidated.
 */
package com.gt.android.app.model;

import java.util.Date;

public class SyncRecord implements Model {
    public long version;
    public Date lastSync;
}
