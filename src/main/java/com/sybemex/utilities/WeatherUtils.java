/*
 * Helpers for weather display. They turn numeric condition codes into local drawables or into
 * server image URLs, resolve a city name for a coordinate through the platform Geocoder, and add a
 * default scheme to bare server addresses. getImageUrlForWeatherCode builds on addProtocolDefault
 * and the stored server name, while getWeatherConditionResourceId needs no network. No state is
 * kept between calls.
 */
package com.sybemex.utilities;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.sybemex.R;
import com.sybemex.preferences.SPWeather;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class WeatherUtils {

    /**
     * Leaves any string starting with http as it is, so both http and https addresses pass
     * through; otherwise it prepends plain http, so a bare host name gains an http scheme. Null or
     * empty input gives an empty string.
     */
    public static String addProtocolDefault(String url) {
        if (url == null || url.isEmpty()) {
            return "";
        }
        if (url.startsWith("http"))
            return url;
        return "http://".concat(url);
    }

    /**
     * This method utilizes the geocoder to retrieve the location name from a coordinate.
     * If the lookup fails, an empty string is returned.
     */
    public static String getCityFromLatLng(Context context, LatLng location) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        String city = "";
        try {
            // Asks for one result only. The locality of that address can itself be null, in which
            // case null is returned rather than the empty default.
            List<Address> addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                city = address.getLocality();
            }
        } catch (IOException e) {
            // Unable to resolve at this instance.
        }

        return city;
    }


    /**
     * Returns the na drawable for null, non-numeric or unlisted codes, since weatherCode stays -1
     * or matches no case.
     */
    public static int getWeatherConditionResourceId(String hazardCode, boolean isDay) {

        int weatherCode = -1;
        int image = R.drawable.na;

        try {
            weatherCode = Integer.parseInt(hazardCode);
        } catch (Exception ignore) {
        }

        // Many codes occur both as n and as 2000 + n and share an image. Examples: 2021 gives
        // thunderstorm, and 9002 with isDay false gives partly_cloudy_night.
        switch (weatherCode) {

            case 6:
            case 9000:
            case 9001:
                image = isDay ? R.drawable.clear_day : R.drawable.clear_night;
                break;
            case 9200:
            case 2024:
            case 2025:
            case 2027:
                image = R.drawable.snow_rain_mix;
                break;
            case 24:
            case 25:
            case 27:
                image = R.drawable.snow_rain_mix;
                break;
            case 22:
            case 23:
            case 2022:
            case 2023:
                image = R.drawable.thundershowers;
                break;
            case 21:
            case 2021:
            case 9201:
                image = R.drawable.thunderstorm;
                break;
            case 26:
            case 2026:
                image = R.drawable.sleet_mix;
                break;
            case 5:
                image = R.drawable.smoky;
                break;
            case 19:
            case 20:
            case 2019:
            case 2020:
                image = R.drawable.freezing_rain;
                break;
            case 28:
            case 29:
            case 30:
            case 18:
            case 2018:
            case 2028:
            case 2029:
            case 2030:
                image = R.drawable.sleet;
                break;
            case 4:
                image = R.drawable.smoky;
                break;
            case 16:
            case 17:
            case 2016:
            case 2017:
                image = R.drawable.snow;
                break;
            case 14:
            case 2014:
                image = R.drawable.rain;
                break;
            case 2:
                image = R.drawable.fog;
                break;
            case 3:
                image = R.drawable.fog;
                break;
            case 2013:
            case 13:
                image = R.drawable.scattered_showers;
                break;
            case 12:
            case 2012:
                image = R.drawable.flurries;
                break;

            case 11:
                image = R.drawable.hail;
                break;
            case 9002:
            case 9003:
            case 9004:
                image = isDay ? R.drawable.partly_cloudy_day : R.drawable.partly_cloudy_night;
                break;
            case 9005:
                image = R.drawable.cloudy;
                break;

            // windy codes
            case 9100:
                image = R.drawable.windy;
                break;
            // These wind codes use the clear-sky images, unlike 9100.
            case 9101:
            case 9102:
            case 9103:
            case 9104:
            case 9105:
            case 9106:
            case 9107:
                image = isDay ? R.drawable.clear_day : R.drawable.clear_night;
                break;
        }

        return image;
    }

    /**
     * The result is the server address with its default scheme, then
     * /eeLayout/application_images/background_, the code, _day or _night, and .png. For code 9000
     * by day the file name is background_9000_day.png. An empty server name leaves the path
     * relative, and a null code makes String.concat throw NullPointerException.
     */
    public static String getImageUrlForWeatherCode(Context context, String code, boolean isDay) {
        return addProtocolDefault(SPWeather.getString(context, "serverName"))
                .concat("/eeLayout/application_images/")
                .concat("background_")
                .concat(code)
                .concat("_")
                .concat(isDay ? "day" : "night")
                .concat(".png");
    }

}
