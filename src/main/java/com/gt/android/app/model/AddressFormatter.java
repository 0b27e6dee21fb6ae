/*
 * Holds an order address record with coordinates, contact number, recipient and remark, and turns
 * the record into one display line. The language key is read from the app's language string
 * resource. That key picks both the address text entry and the order of the fields. English runs
 * from flat up to area, and Chinese from area down to flat.
 */
package com.gt.android.app.model;

import android.content.Context;

import com.gt.android.app.response.OrderRequestData;
import com.gt.android.util.Joiner;
import com.gt.android.util.StringUtils;
import com.pizzahut.ordering.R;

public class AddressFormatter implements Model {
    public OrderRequestData.OrderRequestShopData addressItem;
    @Deprecated
    public String legacyAddress;
    public double latitude;
    public double longitude;
    public String contactNumber;
    public String recipient;
    public String remark;

    public String formatAddress(Context context) {
        String address;
        // With no address record the result is an empty string, so the locale lookup and the
        // language check are both skipped.
        if (addressItem == null) {
            address = "";
        } else {
            String lang = context.getString(R.string.ph_api_param_language);
            // The same language key selects the localized building, estate, street, district and
            // area text, while flat, floor, block and street number come from the record itself.
            OrderRequestData.AddressData.AddressLocaleItem localeAddress = addressItem.addressLocaleItems.get(lang);
            Joiner joiner;
            switch (lang) {
                case "en":
                    joiner = new Joiner(", ", null, null);
                    // Each part is appended only when ifNotEmpty lets it through, so missing
                    // fields leave no empty slots between the commas.
                    StringUtils.ifNotEmpty(addressItem.flat, flat -> joiner.append("Flat " + flat));
                    StringUtils.ifNotEmpty(addressItem.floor, floor -> joiner.append("Floor " + floor));
                    StringUtils.ifNotEmpty(addressItem.block, block -> joiner.append("Block " + block));
                    StringUtils.ifNotEmpty(localeAddress.building, joiner::append);
                    StringUtils.ifNotEmpty(localeAddress.estate, joiner::append);
                    // Street number and street name are joined with a space so they form a single
                    // comma-separated item, e.g. "12" and "Nathan Road" become "12 Nathan Road".
                    Joiner streetJoiner = new Joiner(" ", null, null);
                    StringUtils.ifNotEmpty(addressItem.streetNo, streetJoiner::append);
                    StringUtils.ifNotEmpty(localeAddress.street, streetJoiner::append);
                    StringUtils.ifNotEmpty(streetJoiner.toString(), joiner::append);
                    StringUtils.ifNotEmpty(localeAddress.district, joiner::append);
                    StringUtils.ifNotEmpty(localeAddress.area, joiner::append);
                    address = joiner.toString();
                    break;
                case "zh":
                    joiner = new Joiner(",", null, null);
                    StringUtils.ifNotEmpty(localeAddress.area, joiner::append);
                    StringUtils.ifNotEmpty(localeAddress.district, joiner::append);
                    Joiner streetJoiner2 = new Joiner(" ", null, null);

                    StringUtils.ifNotEmpty(localeAddress.street, streetJoiner2::append);
                    // In Chinese the street number follows the street name and takes the 號 suffix.
                    StringUtils.ifNotEmpty(addressItem.streetNo, streetNo -> streetJoiner2.append(streetNo + "號"));
                    StringUtils.ifNotEmpty(streetJoiner2.toString(), joiner::append);
                    StringUtils.ifNotEmpty(localeAddress.estate, joiner::append);
                    StringUtils.ifNotEmpty(localeAddress.building, joiner::append);

                    // Block, floor and flat are concatenated with no separator and added as the
                    // last item, e.g. "A", "5", "3" give "A座5層3室".
                    StringBuilder b = new StringBuilder();
                    StringUtils.ifNotEmpty(addressItem.block, block -> b.append(block + "座"));
                    StringUtils.ifNotEmpty(addressItem.floor, floor -> b.append(floor + "層"));
                    StringUtils.ifNotEmpty(addressItem.flat, flat -> b.append(flat + "室"));
                    StringUtils.ifNotEmpty(b.toString(), joiner::append);
                    address = joiner.toString();
                    break;
                default:
                    // Any language key other than "en" or "zh" makes formatting throw instead of
                    // returning text.
                    throw new UnsupportedOperationException("not support lang " + lang);
            }
        }
        return address;
    }
}
