/*
 * Shows the weather at the device's location: current conditions with a matching background image,
 * a horizontal list of the next 24 hours and a vertical list of seven days. setCoordinate is the
 * single entry point for a refresh. It runs on resume, on each new location fix and on each
 * location-settings change, and starts all three loads at once. Location tracking is started in
 * onAttach, or after the permission prompt, and released in onDetach, with the observer and
 * listener kept in fields between the two. Every network answer is applied only while the fragment
 * is still added, because the views come from the binding created in onCreateView.
 */
package com.sybemex.ui.fragments.weather;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baronservices.velocityweather.Core.Condition;
import com.baronservices.velocityweather.Core.DailyForecast;
import com.baronservices.velocityweather.Core.HourlyForecast;
import com.baronservices.velocityweather.Core.Units;
import com.baronservices.velocityweather.Core.VelocityWeatherAPI;
import com.baronservices.velocityweather.Utilities.AsyncTask;
import com.sybemex.BaseFragment;
import com.sybemex.R;
import com.sybemex.Variables;
import com.sybemex.databinding.BaronFragmentWeatherForecastBinding;
import com.sybemex.utilities.LocationUtils;
import com.sybemex.utilities.WeatherUtils;
import com.google.android.gms.maps.model.LatLng;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.concurrent.CountDownLatch;

public class ForecastFragment extends BaseFragment {

    /**
     * Set in onCreateView and read by every callback that updates the screen, so no update may run
     * before the view exists.
     */
    private BaronFragmentWeatherForecastBinding binding;
    /**
     * Holds the current background load target for as long as the fragment lives; each new
     * conditions answer replaces it.
     */
    private Target backgroundTarget;
    /**
     * Stored only when useGps is called, so onDetach knows whether there is anything to
     * unregister.
     */
    private ContentObserver locationObserver;
    private LocationListener locationListener;

    @Override
    public void onAttach(Context context) {
        // Tracking starts only when both entries of LOCATION_PERMISSIONS are granted. If either is
        // missing, permission is requested, and onRequestPermissionsResult does the same setup
        // once both are granted.
        super.onAttach(context);

        boolean isFineLocationPermissionGranted = hasPermission(Variables.LOCATION_PERMISSIONS[0]);
        boolean isCoarseLocationPermissionGranted = hasPermission(Variables.LOCATION_PERMISSIONS[1]);

        if (isFineLocationPermissionGranted && isCoarseLocationPermissionGranted) {
            LocationUtils.useGps(context, locationObserver = getLocationObserver(), locationListener = getLocationListener());
        } else {
            requestPermissionsSafely(Variables.LOCATION_PERMISSIONS, Variables.LOCATION_REQUEST);
        }
    }

    @Override
    public void onDetach() {
        // Releases what useGps registered, so a fragment that left the screen no longer follows
        // the location; the next one attached registers its own.
        if (locationObserver != null) {
            // The observer and listener were registered through activity, so they are released
            // through the same activity's resolver and location service.
            activity.getContentResolver().unregisterContentObserver(locationObserver);
        }
        if (locationListener != null) {
            ((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
        }
        super.onDetach();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before setCoordinate runs in onResume, because every refresh
        // writes into it.
        binding = DataBindingUtil.inflate(inflater, R.layout.baron_fragment_weather_forecast, container, false);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, so coming back to this screen refetches conditions, hours and
        // days for the stored location.
        setCoordinate();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == Variables.LOCATION_REQUEST) {
            // When the prompt is cancelled, Android delivers an empty results array. That fails
            // this length check, so tracking is not started.
            if (grantResults.length == Variables.LOCATION_PERMISSIONS.length) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    LocationUtils.useGps(activity, locationObserver = getLocationObserver(), locationListener = getLocationListener());
                }
            }
        }
    }

    private LocationListener getLocationListener() {
        return new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // The fix is stored in the shared Variables fields, and setCoordinate then reads
                // it back through LocationUtils.getCoordinate to rebuild all three sections.
                Variables.currentLocation = location;

                Variables.currentLatitude = location.getLatitude();
                Variables.currentLongitude = location.getLongitude();

                setCoordinate();
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
    }

    private ContentObserver getLocationObserver() {
        // A no-argument Handler uses the looper of the creating thread; here that is the thread
        // running onAttach or the permission result. onChange is delivered on that thread.
        return new ContentObserver(new Handler()) {
            @Override
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
                // A settings change triggers a refresh only when location is turned on; switching
                // it off leaves the last data on screen.
                if (LocationUtils.isLocationEnabled(activity)) {
                    setCoordinate();
                }
            }
        };
    }

    private void setupCurrentForecast(@NonNull LatLng coordinate) {
        VelocityWeatherAPI.requestMETAR(coordinate, new VelocityWeatherAPI.RequestMetarCallback() {
            @Override
            public void onResponse(Condition metar, Throwable error) {
                // An answer that arrives after the fragment was removed, or one with no
                // conditions, changes nothing, so the previous display stays.
                if (isAdded() && metar != null) {
                    binding.weatherIcon.setImageBitmap(getWeatherConditionBitmap(metar));

                    binding.skyCondition.setText(metar.weatherCodeText);

                    binding.temperature.setText(metar.temperature.getDescription(Units.Celsius, Units.Fahrenheit));

                    // The background changes only when the image loads. On failure the previous
                    // background stays.
                    // Picasso holds its Target weakly, so the fragment keeps it until the image arrives.
                    backgroundTarget = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            binding.root.setBackground(new BitmapDrawable(bitmap));
                        }

                        @Override
                        public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {

                        }
                    };
                    // The background image URL depends on both the weather code and the day or
                    // night flag, so the same code can give different backgrounds by day and by
                    // night.
                    Picasso.get().load(WeatherUtils.getImageUrlForWeatherCode(activity, metar.weatherCodeValue, metar.daylight)).into(backgroundTarget);
                }
            }
        });
    }

    private Bitmap getWeatherConditionBitmap(@NonNull Condition metar) {
        // Day or night comes from the observation's own flag, unlike the daily rows, which always
        // ask for the daytime icon.
        int conditionImageId = WeatherUtils.getWeatherConditionResourceId(metar.weatherCodeValue, metar.daylight);
        return BitmapFactory.decodeResource(getResources(), conditionImageId);
    }

    private void setupDailyForecasts(LatLng coordinate) {
        // Filled by the seven callbacks and read in onPostExecute once the latch has released.
        ArrayList<DailyForecast> dailyForecasts = new ArrayList<>();
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                // Wait until each of the seven daily requests has answered
                final CountDownLatch latch = new CountDownLatch(7);
                for (int i = 0; i < 7; i++) {
                    Date forecastDay = new Date();
                    // Each request is offset by i whole days from now. For example, i = 6 gives 6
                    // × 86,400,000 = 518,400,000 ms ahead, which is within int range for the
                    // multiplication.
                    forecastDay.setTime(System.currentTimeMillis() + ((i * 24 * 60 * 60 * 1000)));
                    VelocityWeatherAPI.requestNDFDBasic(coordinate, forecastDay, new VelocityWeatherAPI.RequestDailyCallback() {
                        @Override
                        public void onResponse(DailyForecast dailyForecast, Throwable error) {
                            // Only answers without an error are kept, so the list can hold fewer
                            // than seven days, and a failed day simply has no row.
                            if (error == null) {
                                dailyForecasts.add(dailyForecast);
                            }
                            // The count drops for failures as well as successes, so one failed
                            // request does not hold the wait open.
                            latch.countDown();
                        }
                    });
                }
                try {
                    // Blocks this background thread until all seven callbacks have counted down.
                    // An interrupt ends the wait early, and the list then holds whatever had
                    // arrived.
                    latch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // A cancelled task leaves the existing list on screen.
                if (!isCancelled()) {
                    // Orders days by the start of their daytime part. Any pair where either day
                    // lacks that start compares as equal, so those days keep no defined place.
                    Collections.sort(dailyForecasts, new Comparator<DailyForecast>() {
                        @Override
                        public int compare(DailyForecast o1, DailyForecast o2) {
                            if (o1.daytimeForecast != null && o1.daytimeForecast.validBegin != null
                                    && o2.daytimeForecast != null && o2.daytimeForecast.validBegin != null) {
                                return o1.daytimeForecast.validBegin.compareTo(o2.daytimeForecast.validBegin);
                            }
                            return 0;
                        }
                    });
                    // Each refresh installs a new adapter and layout manager, replacing the
                    // previous list in full.
                    DailyForecastsListAdapter dailyForecastsListAdapter = new DailyForecastsListAdapter(dailyForecasts);
                    binding.daily.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    binding.daily.setAdapter(dailyForecastsListAdapter);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void setupHourlyForecasts(LatLng coordinate) {
        // Filled by the 24 callbacks and sorted in onPostExecute, since answers can arrive in any
        // order.
        ArrayList<HourlyForecast> hourlyForecasts = new ArrayList<>();
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Wait until each of the next 24 hourly requests has answered
                final CountDownLatch latch = new CountDownLatch(24);
                for (int i = 1; i < 25; i++) {
                    Date forecastTime = new Date();
                    // i runs from 1 to 24, so the first request is one hour ahead and the last is
                    // 24 × 3,600,000 = 86,400,000 ms ahead; the current hour is not requested.
                    forecastTime.setTime(System.currentTimeMillis() + ((i * 60 * 60 * 1000)));
                    VelocityWeatherAPI.requestNDFDHourly(coordinate, forecastTime, new VelocityWeatherAPI.RequestHourlyCallback() {
                        @Override
                        public void onResponse(HourlyForecast hourlyForecast, Throwable error) {
                            // Unlike the daily load, an answer is kept whenever a forecast came
                            // back, whether or not an error was also reported.
                            if (hourlyForecast != null) {
                                hourlyForecasts.add(hourlyForecast);
                            }
                            latch.countDown();
                        }
                    });
                }
                try {
                    latch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (!isCancelled()) {
                    Collections.sort(hourlyForecasts, new Comparator<HourlyForecast>() {
                        @Override
                        public int compare(HourlyForecast o1, HourlyForecast o2) {
                            // Entries missing a start time compare as equal to everything, so only
                            // fully timed hours are reliably in order.
                            if (o1 != null && o1.validBegin != null && o2 != null && o2.validBegin != null) {
                                return o1.validBegin.compareTo(o2.validBegin);
                            }
                            return 0;
                        }
                    });
                    HourlyForecastsListAdapter hourlyForecastsListAdapter = new HourlyForecastsListAdapter(hourlyForecasts);
                    // Horizontal, so the hours scroll sideways, while the days above use a
                    // vertical list.
                    binding.hourly.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                    binding.hourly.setAdapter(hourlyForecastsListAdapter);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void setCoordinate() {
        // Resolved before the isAdded check, but used only when the fragment is attached.
        LatLng coordinate = LocationUtils.getCoordinate(activity, Variables.currentLocation);
        // Skips the refresh when the fragment is detached, since the binding and activity may no
        // longer be usable.
        if (isAdded()) {
            binding.location.setText(WeatherUtils.getCityFromLatLng(activity, coordinate));

            // The three loads start together and each fills its own views when it finishes, so the
            // sections can appear in any order.
            setupCurrentForecast(coordinate);

            setupHourlyForecasts(coordinate);

            setupDailyForecasts(coordinate);
        }
    }

    public static ForecastFragment newInstance() {
        // The arguments Bundle is empty; all state comes from the shared Variables and the
        // location callbacks.
        ForecastFragment forecastFragment = new ForecastFragment();
        Bundle args = new Bundle();

        forecastFragment.setArguments(args);
        return forecastFragment;
    }
}
