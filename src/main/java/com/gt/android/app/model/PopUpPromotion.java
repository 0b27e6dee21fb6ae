/*
 * Pairs a food item key with a URL for a pop-up promotion; toString prints both values, url first.
 */
package com.gt.android.app.model;

public class PopUpPromotion implements Model {
    public String foodItemKey;
    public String url;

    @Override
    public String toString() {
        return "PopUpPromotion{" +
                "url='" + url + '\'' +
                ", foodItemKey='" + foodItemKey + '\'' +
                '}';
    }
}
