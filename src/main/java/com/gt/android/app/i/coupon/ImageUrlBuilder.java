/*
 * Base class for the mappers that turns a relative image path into a full image URL. The current
 * order id and cart session are read from the two repositories each time a URL is built, not
 * cached.
 */
package com.gt.android.app.i.coupon;

import com.gt.android.app.config.ApiConfig;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.data2.CheckoutOrder;
import com.gt.android.app.data2.UserSession;

/**
 * Helper class to create full image urls.
 */
public class ImageUrlBuilder {

    protected MenuRepository sessionSource;
    protected ItemRepository groupSource;

    public ImageUrlBuilder(MenuRepository sessionSource, ItemRepository groupSource) {
        this.sessionSource = sessionSource;
        this.groupSource = groupSource;
    }

    public String buildImageUrl(String imagePath) {
        // String.format inserts each value as given, with no escaping, and a null imagePath
        // becomes the text null. getOrCreate is called on both repositories for every URL.
        return String.format("%sgetImage?group=%s&sessionid=%s&image=%s", ApiConfig.API_BASE_URL,
                (groupSource.getOrCreate()).orderId,
                (sessionSource.getOrCreate()).cartSession,
                imagePath);
    }
}
