/*
 * Cart subtype that adds a banner title and URL string.
 */
package com.gt.android.app.model;

public class MenuBanner extends Cart {
    public String title;
    public String url;
}
