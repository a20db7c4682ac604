/*
 * Launches WeatherActivity the way RNSybemexModule does, with the server and fixed coordinates as
 * extras, and then drives Robolectric's paused main looper so that work the screen posts actually
 * runs. weather returns the controller after setup and one idle pass. idleUntil then polls a
 * condition while advancing simulated time, waiting for answers that arrive from other threads.
 */
package com.sybemex;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Does the host's part for the tests: starts the weather screen with the extras that
 * RNSybemexModule sends, and runs the main looper until the screen shows what is awaited.
 */
public final class Screens {

    /**
     * Kept as strings because the extras and the saved preferences are strings; tests parse or
     * compare them.
     */
    public static final String LATITUDE = "41.5";
    public static final String LONGITUDE = "-85.8";

    public static ActivityController<WeatherActivity> weather(String server) {
        Application application = RuntimeEnvironment.getApplication();
        // An app creates its providers at start; Robolectric only on first use, and Picasso needs its own.
        application.getContentResolver().acquireContentProviderClient("com.sybemex.com.squareup.picasso").close();
        Intent intent = new Intent(application, WeatherActivity.class)
                .putExtra(WeatherActivity.EXTRA_SERVER, server)
                .putExtra(WeatherActivity.EXTRA_LATITUDE, LATITUDE)
                .putExtra(WeatherActivity.EXTRA_LONGITUDE, LONGITUDE);
        // setup() takes the activity through create, start, post-create, resume and visible, and
        // the idle afterwards runs what those steps posted.
        ActivityController<WeatherActivity> controller = Robolectric.buildActivity(WeatherActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * Background threads (forecast requests, Picasso) answer through the main looper. Garbage is
     * collected meanwhile, as on a device, so what nothing holds on to is gone.
     */
    public static void idleUntil(BooleanSupplier shown) {
        // Up to 100 rounds of 100 ms of simulated time, ten simulated seconds in all, before the
        // test fails.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            System.gc();
            if (shown.getAsBoolean()) {
                return;
            }
            try {
                // A real sleep gives background threads time to post their answers, which
                // advancing simulated time alone does not do.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling, now without the pause.
                Thread.currentThread().interrupt();
            }
        }
        fail("the screen never showed what was awaited");
    }

    private Screens() {
    }
}
