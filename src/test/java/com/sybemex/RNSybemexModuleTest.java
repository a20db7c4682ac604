/*
 * Checks the bridge module the way JavaScript would call it. The module is taken from the
 * registered package, openWeather is called with a settings map and a RecordingPromise, and the
 * Robolectric application's record of started activities shows what was launched. A map of three
 * strings must start the weather screen and resolve, while a latitude that is not a string must
 * reject and start nothing.
 */
package com.sybemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RNSybemexModuleTest {

    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * A fresh instance per test, because JUnit builds a new test object for each method, so
     * resolved and rejected always start null.
     */
    private final RecordingPromise promise = new RecordingPromise();

    /** The module as a React Native app gets it, from the registered package. */
    private RNSybemexModule module() {
        // Going through createNativeModules also catches the package failing to register the
        // module; get(0) relies on it being the first module in the list.
        return (RNSybemexModule) new RNSybemexPackage()
                .createNativeModules(new ReactApplicationContext(application)).get(0);
    }

    @Test
    public void openWeatherStartsTheWeatherScreenWithTheSettingsAndResolves() {
        RNSybemexModule module = module();
        module.openWeather(JavaOnlyMap.of("server", "weather.test", "latitude", "41.5", "longitude", "-85.8"), promise);

        Intent intent = shadowOf(application).getNextStartedActivity();
        assertEquals("RNSybemex", module.getName());
        assertEquals(WeatherActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("weather.test", intent.getStringExtra(WeatherActivity.EXTRA_SERVER));
        assertEquals("41.5", intent.getStringExtra(WeatherActivity.EXTRA_LATITUDE));
        assertEquals("-85.8", intent.getStringExtra(WeatherActivity.EXTRA_LONGITUDE));
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses the launch.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("Opened", promise.resolved);
        assertNull(promise.rejected);
    }

    @Test
    public void aLatitudeThatIsNotAStringRejectsAndStartsNothing() {
        // Here 41.5 is a Double rather than the string "41.5", so the map no longer holds three
        // strings.
        module().openWeather(JavaOnlyMap.of("server", "weather.test", "latitude", 41.5, "longitude", "-85.8"), promise);

        assertNull(shadowOf(application).getNextStartedActivity());
        assertNotNull(promise.rejected);
        assertNull(promise.resolved);
    }
}
