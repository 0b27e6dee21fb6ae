/*
 * Converts a weather response into a SelectionGroup. name holds the temperature text and code the
 * humidity text. maxSelect holds one drawable id chosen by the weather code, and selectedIds
 * collects one drawable id per recognised warning. The singleton keeps no state, so one instance
 * serves every call.
 */
package com.gt.android.app.cart;

import com.gt.android.app.model.SelectionGroup;
import com.gt.android.app.response.BaseResponse;
import com.gt.android.promise.ResultFunction;
import com.pizzahut.ordering.R;

final class WeatherMapper implements ResultFunction {
    private static final WeatherMapper instance = new WeatherMapper();

    private WeatherMapper() {
    }

    public static ResultFunction instance() {
        return instance;
    }

    @Override
    public Object apply(Object value) {
        BaseResponse.WeatherResponse response = (BaseResponse.WeatherResponse) value;
        SelectionGroup result = new SelectionGroup();
        // Concatenation formats whatever the fields hold. For example, airTemperature 28 and
        // relativeHumidity 75 give "28˚C" and "75%". A null field prints as "null".
        result.name = response.data.airTemperature + "˚C";
        result.code = response.data.relativeHumidity + "%";
        // Icon for the weather cartoon code
        switch (response.data.weatherCartoon) {
            case "50":
            case "51":
            case "52":
            case "53":
            case "54":
                result.maxSelect = R.drawable.ordering_icon_weather_sunny;
                break;
            case "60":
            case "61":
            case "76":
                result.maxSelect = R.drawable.ordering_icon_weather_cloudy;
                break;
            case "62":
            case "63":
            case "64":
                result.maxSelect = R.drawable.ordering_icon_weather_rain;
                break;
            case "65":
                result.maxSelect = R.drawable.ordering_icon_weather_thunder;
                break;
            case "70":
            case "71":
            case "72":
            case "73":
            case "74":
            case "75":
            case "77":
                result.maxSelect = R.drawable.ordering_icon_weather_moon;
                break;
        }

        // Icons for the active warning signals
        for (String warning : response.data.warnings) {
            // Uppercasing makes the match case-insensitive, so "Red Rainstorm Warning Signal"
            // matches. Unrecognised text is skipped. A repeated warning adds its icon twice, and
            // icons follow the list order.
            switch (warning.toUpperCase()) {
                case "STANDBY SIGNAL, NO. 1":
                    result.selectedIds.add(R.drawable.ordering_icon_weather_storm1);
                    break;
                case "STRONG WIND SIGNAL, NO. 3":
                    result.selectedIds.add(R.drawable.ordering_icon_weather_storm3);
                    break;
                case "NO. 8 NORTHEAST GALE OR STORM SIGNAL":
                    result.selectedIds.add(R.drawable.ordering_icon_weather_storm8ne);
                    break;
                case "NO. 8 NORTHWEST GALE OR STORM SIGNAL":
                    result.selectedIds.add(R.drawable.ordering_icon_weather_storm8nw);
                    break;
                case "NO. 8 SOUTHEAST GALE OR STORM SIGNAL":
                    result.selectedIds.add(R.drawable.ordering_icon_weather_storm8se);
                    break;
                case "NO. 8 SOUTHWEST GALE OR STORM SIGNAL":
                    result.selectedIds.add(R.drawable.ordering_icon_weather_storm8sw);
                    break;
                case "INCREASING GALE OR STORM SIGNAL NO. 9":
                    result.selectedIds.add(R.drawable.ordering_icon_weather_storm9);
                    break;
                case "HURRICANE SIGNAL NO. 10":
                    result.selectedIds.add(R.drawable.ordering_icon_weather_storm10);
                    break;
                case "AMBER RAINSTORM WARNING SIGNAL":
                    result.selectedIds.add(R.drawable.ordering_icon_weather_rain_amber);
                    break;
                case "RED RAINSTORM WARNING SIGNAL":
                    result.selectedIds.add(R.drawable.ordering_icon_weather_rain_red);
                    break;
                case "BLACK RAINSTORM WARNING SIGNAL":
                    result.selectedIds.add(R.drawable.ordering_icon_weather_rain_black);
                    break;
            }
        }
        return result;
    }
}
