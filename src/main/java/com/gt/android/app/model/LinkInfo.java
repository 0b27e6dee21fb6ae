package com.gt.android.app.model;

/**
 * A class that stores information for a hyperlink.
 */
public class LinkInfo implements Model {

    /**
     * The title of the hyperlink.
     */
    public String title;

    /**
     * The url of the hyperlink.
     */
    public String url;
}
