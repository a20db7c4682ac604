/*
 * Robolectric tests of WeatherUtils: adding a default protocol to URLs, reverse geocoding to a
 * city name, mapping a weather code to a drawable, and building a background image URL from the
 * saved server. Only the city-lookup test swaps Geocoder for FakeGeocoder, through @Config
 * shadows. That test must set the fake's static results and failure before each call, because they
 * keep their last values. The fake records the last request in asked.
 */
package com.sybemex.utilities;

import static com.sybemex.utilities.WeatherUtils.getCityFromLatLng;
import static com.sybemex.utilities.WeatherUtils.getWeatherConditionResourceId;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;
import com.sybemex.R;
import com.sybemex.preferences.SPWeather;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class WeatherUtilsTest {

    /**
     * The coordinate passed to every lookup; asked is compared against its latitude and longitude.
     */
    private static final LatLng ELKHART = new LatLng(41.68, -85.97);

    // ShadowGeocoder keeps results per instance, out of reach of the helper's own Geocoder.
    @Implements(Geocoder.class)
    public static class FakeGeocoder {
        static List<Address> results;
        static IOException failure;
        static double[] asked;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
            // maxResults is stored as a double so the whole request can be checked with one
            // assertArrayEquals.
            asked = new double[] {latitude, longitude, maxResults};
            // The failure is checked before results, so a set failure makes the lookup throw
            // whatever results holds.
            if (failure != null) throw failure;
            return results;
        }
    }

    @Test
    public void addProtocolDefaultPrefixesHttpOnlyWhenNoProtocolIsGiven() {
        assertEquals("", WeatherUtils.addProtocolDefault(null));
        assertEquals("", WeatherUtils.addProtocolDefault(""));
        assertEquals("http://weather.test", WeatherUtils.addProtocolDefault("http://weather.test"));
        assertEquals("http://weather.test", WeatherUtils.addProtocolDefault("weather.test"));
    }

    @Test
    @Config(shadows = FakeGeocoder.class)
    public void getCityFromLatLngReturnsTheFirstLocalityOrEmptyWhenNoneOrLookupFails() {
        Application app = RuntimeEnvironment.getApplication();
        Address address = new Address(Locale.US);
        address.setLocality("Elkhart");
        FakeGeocoder.results = Collections.singletonList(address);
        FakeGeocoder.failure = null;
        assertEquals("Elkhart", getCityFromLatLng(app, ELKHART));
        // The helper must ask for exactly one result at the given coordinate.
        assertArrayEquals(new double[] {41.68, -85.97, 1}, FakeGeocoder.asked, 0);

        FakeGeocoder.results = Collections.emptyList();
        assertEquals("", getCityFromLatLng(app, ELKHART));

        // Results is still the empty list, but the thrown failure comes first, so this empty
        // string comes from the lookup failing.
        FakeGeocoder.failure = new IOException("offline");
        assertEquals("", getCityFromLatLng(app, ELKHART));
    }

    @Test
    public void weatherConditionImageDependsOnDayOnlyForClearAndPartlyCloudyAndFallsBackToNa() {
        // Only codes 6 and 9002 change with the day flag; 14 gives rain with the flag false. An
        // unknown numeric code, a non-numeric code and null all fall back to na.
        assertEquals(R.drawable.clear_day, getWeatherConditionResourceId("6", true));
        assertEquals(R.drawable.clear_night, getWeatherConditionResourceId("6", false));
        assertEquals(R.drawable.partly_cloudy_day, getWeatherConditionResourceId("9002", true));
        assertEquals(R.drawable.partly_cloudy_night, getWeatherConditionResourceId("9002", false));
        assertEquals(R.drawable.rain, getWeatherConditionResourceId("14", false));
        assertEquals(R.drawable.na, getWeatherConditionResourceId("7777", true));
        assertEquals(R.drawable.na, getWeatherConditionResourceId("sunny", true));
        assertEquals(R.drawable.na, getWeatherConditionResourceId(null, true));
    }

    @Test
    public void imageUrlUsesTheSavedServerWithDefaultProtocolAndDayOrNight() {
        Application app = RuntimeEnvironment.getApplication();
        SPWeather.setString(app, "serverName", "weather.test");
        assertEquals("http://weather.test/eeLayout/application_images/background_14_day.png",
                WeatherUtils.getImageUrlForWeatherCode(app, "14", true));
        SPWeather.setString(app, "serverName", "https://weather.test");
        assertEquals("https://weather.test/eeLayout/application_images/background_14_night.png",
                WeatherUtils.getImageUrlForWeatherCode(app, "14", false));
    }
}
