/*
 * Enum of three ordering modes: SelectChannel, Delivery and Takeaway.
 */
package com.gt.android.app.addresssearch;

public enum ChannelType {
    SelectChannel, Delivery, Takeaway
}
