/*
 * Drives the library end to end under Robolectric the way a host app would, and prints the weather
 * screen instead of asserting. Permissions and a forecast for one place are seeded first. Next the
 * module call records its promise outcome, and the Intent it started is used to launch the
 * activity. The printed text comes from a recursive walk over the view tree.
 */
package com.sybemex;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baronservices.velocityweather.Core.Condition;
import com.baronservices.velocityweather.Core.DailyForecast;
import com.baronservices.velocityweather.Core.HourlyForecast;
import com.baronservices.velocityweather.Core.Temperature;
import com.baronservices.velocityweather.Core.VelocityWeatherAPI;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

/**
 * The start: does a React Native app's part and no more. It registers RNSybemexPackage, calls
 * RNSybemex.openWeather({server, latitude, longitude}) as JavaScript would, lets Android start the
 * activity that the module asked for, and prints what the weather screen shows.
 * Run it with: mvn -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void openWeatherFromJavaScript() {
        Application application = RuntimeEnvironment.getApplication();
        // Both location permissions are granted to the application before the module or the
        // activity runs.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // These coordinates equal the latitude and longitude passed to openWeather below, so the
        // seeded forecast belongs to the requested place.
        putForecastIntoTheStandInServer(new LatLng(41.578518, -85.804958));

        // The app registers the package; JavaScript calls the module by its name.
        RNSybemexModule module = (RNSybemexModule) new RNSybemexPackage()
                .createNativeModules(new ReactApplicationContext(application)).get(0);
        RecordingPromise promise = new RecordingPromise();
        // Coordinates go in as strings, the form JavaScript sends them in here.
        module.openWeather(JavaOnlyMap.of("server", "127.0.0.1:9", "latitude", "41.578518", "longitude", "-85.804958"), promise);
        // Prints the rejection if there was one, otherwise the resolved value.
        System.out.println(module.getName() + ".openWeather -> " + (promise.rejected == null ? promise.resolved : promise.rejected));

        // Android starts the activity; an app creates its providers (Picasso's among them) at start.
        Intent intent = shadowOf(application).getNextStartedActivity();
        // Acquiring a client for this authority makes Robolectric create that provider now, and
        // the client is closed at once because only that side effect is needed.
        application.getContentResolver().acquireContentProviderClient("com.sybemex.com.squareup.picasso").close();
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views exist.
        WeatherActivity activity = Robolectric.buildActivity(WeatherActivity.class, intent).setup().get();
        RecyclerView hourly = activity.findViewById(R.id.hourly);
        RecyclerView daily = activity.findViewById(R.id.daily);
        // Both lists must have child views before their rows can be printed.
        Screens.idleUntil(() -> hourly.getChildCount() > 0 && daily.getChildCount() > 0);

        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        System.out.println("Title:     " + activity.getSupportActionBar().getTitle());
        System.out.println("Subtitle:  " + activity.getSupportActionBar().getSubtitle());
        // Looks up the title of the tab whose id is selected.
        System.out.println("Tab:       " + navigation.getMenu().findItem(navigation.getSelectedItemId()).getTitle());
        // texts skips RecyclerViews, so this line holds only the texts outside the two lists.
        System.out.println("Now:       " + texts(activity.findViewById(R.id.root)));
        // getItemCount counts every row in the adapter, while getChildCount below counts only the
        // rows laid out.
        System.out.println("Hourly:    " + hourly.getAdapter().getItemCount() + " hours, first shown:");
        for (int i = 0; i < hourly.getChildCount(); i++) {
            System.out.println("           " + texts(hourly.getChildAt(i)));
        }
        System.out.println("Daily:");
        for (int i = 0; i < daily.getChildCount(); i++) {
            System.out.println("           " + texts(daily.getChildAt(i)));
        }
    }

    /** The stand-in weather server answers only from what is put into it. */
    private static void putForecastIntoTheStandInServer(LatLng place) {
        Condition now = new Condition();
        now.weatherCodeText = "Partly cloudy";
        now.weatherCodeValue = "9002";
        now.daylight = true;
        now.temperature = new Temperature(18);
        VelocityWeatherAPI.addCondition(place, now);
        // All times are offsets from now.
        long start = System.currentTimeMillis();
        for (int i = 1; i <= 24; i++) {
            HourlyForecast hour = new HourlyForecast();
            // Example: i = 3 gives start plus 10,800,000 ms, three hours ahead; the long literal
            // keeps the product in long arithmetic.
            hour.validBegin = new Date(start + i * 3_600_000L);
            // Falls one degree every three hours: i = 24 gives 18 - 8 = 10.
            hour.temperature = new Temperature(18 - i / 3.0);
            // Hours 1 to 11 use one weather code, and hours 12 to 24 the other.
            hour.weatherCodeValue = i < 12 ? "9002" : "14";
            // Hours 1 to 9 are daylight.
            hour.daylight = i < 10;
            VelocityWeatherAPI.addHourlyForecast(place, hour);
        }
        for (int i = 0; i < 7; i++) {
            DailyForecast day = new DailyForecast();
            day.daytimeForecast = new DailyForecast.DaytimeForecast();
            // Day 0 begins now, and each next day 86,400,000 ms later.
            day.daytimeForecast.validBegin = new Date(start + i * 86_400_000L);
            // Even days use one code and odd days the other.
            day.daytimeForecast.weatherCodeValue = i % 2 == 0 ? "9000" : "14";
            // Day i spans 8+i to 19+i degrees, for example 14 to 25 on day 6.
            day.temperatureMin = new Temperature(8 + i);
            day.temperatureMax = new Temperature(19 + i);
            VelocityWeatherAPI.addDailyForecast(place, day);
        }
    }

    /** The texts that a view shows, in layout order. */
    private static String texts(View view) {
        // A TextView ends its branch and contributes its text followed by a space separator.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder texts = new StringBuilder();
        // RecyclerView rows are left out here so the lists can be printed separately; other views
        // that are not groups add nothing.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
