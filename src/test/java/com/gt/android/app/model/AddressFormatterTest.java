/*
 * Checks how the delivery address formatter turns one fixed address into display text. An English
 * resource locale lists the parts from the flat up to the area, and a Chinese one lists them from
 * the area down. The locale qualifier on the test decides which localized place entry and word
 * order the formatter uses.
 */
package com.gt.android.app.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.gt.android.app.response.OrderRequestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The delivery address text as the address lists and the detail screen show it, in both
 * languages: English from the flat up, Chinese from the area down.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddressFormatterTest {

    /**
     * A single address with flat, floor, block and street number, plus building, street, district
     * and area entries under both the "en" and "zh" keys.
     */
    static AddressFormatter harbourTower() {
        OrderRequestData.OrderRequestShopData item = new OrderRequestData.OrderRequestShopData();
        item.flat = "A";
        item.floor = "3";
        item.block = "2";
        item.streetNo = "1";
        item.addressLocaleItems.put("en", place("Harbour Tower", "Canton Road", "Tsim Sha Tsui", "Kowloon"));
        item.addressLocaleItems.put("zh", place("海港大廈", "廣東道", "尖沙咀", "九龍"));
        AddressFormatter address = new AddressFormatter();
        address.addressItem = item;
        return address;
    }

    /**
     * Builds one localized entry holding the four named parts of the address.
     */
    static OrderRequestData.AddressData.AddressLocaleItem place(String building, String street, String district, String area) {
        OrderRequestData.AddressData.AddressLocaleItem place = new OrderRequestData.AddressData.AddressLocaleItem();
        place.building = building;
        place.street = street;
        place.district = district;
        place.area = area;
        return place;
    }

    @Test
    public void englishRunsFromTheFlatToTheArea() {
        // The street number comes before the English street name, as in "1 Canton Road", and every
        // part is separated by a comma and a space.
        assertEquals("Flat A, Floor 3, Block 2, Harbour Tower, 1 Canton Road, Tsim Sha Tsui, Kowloon",
                harbourTower().formatAddress(RuntimeEnvironment.getApplication()));
    }

    @Test
    @Config(qualifiers = "zh")
    public void chineseRunsFromTheAreaToTheFlat() {
        // Under the "zh" qualifier the parts are joined with bare commas, and the street number
        // follows the street with 號. Block, floor and flat are run together at the end as 2座3層A室.
        assertEquals("九龍,尖沙咀,廣東道 1號,海港大廈,2座3層A室",
                harbourTower().formatAddress(RuntimeEnvironment.getApplication()));
    }
}
