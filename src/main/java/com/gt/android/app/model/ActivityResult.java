/*
 * Holds an activity result's request code, result code and Intent data as public, unvalidated
 * fields.
 */
package com.gt.android.app.model;

import android.content.Intent;

public class ActivityResult {
    public int requestCode;
    public int resultCode;
    public Intent data;

    public ActivityResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
