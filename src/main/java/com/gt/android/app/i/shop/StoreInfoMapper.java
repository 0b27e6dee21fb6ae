/*
 * Converts a shop list item into a DetailedAddress, copying its fields and deriving coordinates
 * from the location string.
 */
package com.gt.android.app.i.shop;

import android.text.TextUtils;

import com.gt.android.app.model.DetailedAddress;
import com.gt.android.app.response.BaseResponse;

public class StoreInfoMapper {

	public DetailedAddress mapStore(BaseResponse.ShopListResponse.ShopListItem shop) {
		DetailedAddress address = new DetailedAddress();
		address.id = shop.itemId;
		address.name = shop.name;
		address.unitNumber = shop.locationRange;
		address.address = shop.address;
		// The store's address is also what formatAddress shows (the edit-order screen reads it).
		address.legacyAddress = shop.address;
		address.street = shop.contact;
		address.city = shop.bussinessFm;
		address.district = shop.bussinessTo;
		// defaultAddress is true only when the status is exactly 'open'.
		address.defaultAddress = "open".equals(shop.shopBussinessStatus);
    address.postalCode = shop.location;
		// A location such as '22.3,114.1' splits into two parts that become latitude and
		// longitude. Any other number of parts leaves the coordinates unset, and a non-numeric
		// part throws NumberFormatException.
		if (!TextUtils.isEmpty(shop.location)) {
      final String[] tokens = shop.location.split(",");
      if (tokens.length == 2) {
        address.latitude = Double.parseDouble(tokens[0]);
        address.longitude = Double.parseDouble(tokens[1]);
      }
    }

		return address;
	}
}
