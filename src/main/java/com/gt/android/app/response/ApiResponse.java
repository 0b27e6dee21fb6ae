/*
 * Response envelopes that carry an int flag, a message and a payload result of type D. Each nested
 * subclass fixes D to a concrete type, so the payload type is recorded in the subclass's declared
 * superclass rather than left generic.
 */
package com.gt.android.app.response;

import com.gt.android.app.model.MarkerModel;

import java.util.List;

public class ApiResponse<D> implements MarkerModel {

    public int flag;

    /**
     * status for UI
     */
    public String message;

    /**
     * Actual data
     */
    public D result;

    /**
     * With Void as the payload type, result can only be null, so only flag and message carry data.
     */
    public static class EmptyResponse extends ApiResponse<Void> {}

    /**
     * addressResponse
     */
    public static class AddressResponse extends ApiResponse<List<ApiResponse.AddressResponse.AddressItem>> {

        public static class AddressItem {

            public String shop_code;

            public String shop_zone;

            public String building_zh;

            public String building_en;

            public String area_zh;

            public String area_en;

            public String estate_zh;

            public String estate_en;

            public String street_zh;

            public String street_en;

            public String district_zh;

            public String district_en;

            public String address_zh;

            public String address_en;
            
            public String street_no_start;

            public String street_no_end;

            public String street_no;

            /**
             * These primitive doubles default to 0.0 when not set, while the Boolean fields below
             * default to null.
             */
            public double latitude;

            public double longitude;

            /**
             * black zone
             */
            public Boolean isblackzone;

            /**
             * call address api next
             */
            public Boolean next;
        }
    }

    /**
     * addressFloorResponse
     */
    public static class AddressFloorResponse extends ApiResponse<List<ApiResponse.AddressFloorResponse.FloorAddressItem>> {

        /**
         * Inherits every address field of AddressItem and adds flat, block and floor.
         */
        public static class FloorAddressItem extends ApiResponse.AddressResponse.AddressItem {

            public String flat;

            public String block;

            public String floor;
        }
    }
}
