// Stand-in for the Baron Velocity Weather SDK's data server (not served here): answers requests
// from data that tests put in with the stand-in-only add* calls, synchronously on the calling
// thread.
package com.baronservices.velocityweather.Core;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.function.Predicate;

public final class VelocityWeatherAPI {

    public interface RequestMetarCallback {
        void onResponse(Condition metar, Throwable error);
    }

    public interface RequestHourlyCallback {
        void onResponse(HourlyForecast forecast, Throwable error);
    }

    public interface RequestDailyCallback {
        void onResponse(DailyForecast forecast, Throwable error);
    }

    private static final long HOUR_MILLIS = 60L * 60L * 1000L;

    // Callers request from background threads while tests add from the main thread, so every
    // access to the stored data holds this lock.
    private static final Object LOCK = new Object();
    private static final List<Stored<Condition>> CONDITIONS = new ArrayList<>();
    private static final List<Stored<HourlyForecast>> HOURLY_FORECASTS = new ArrayList<>();
    private static final List<Stored<DailyForecast>> DAILY_FORECASTS = new ArrayList<>();
    private static final Map<String, List<ProductInstance>> PRODUCT_INSTANCES = new HashMap<>();
    private static final Map<String, List<String[]>> ALERTS = new HashMap<>();

    private VelocityWeatherAPI() {
    }

    // ----- Requests -----

    /** Answers the condition stored nearest to the coordinate. */
    public static void requestMETAR(LatLng coordinate, RequestMetarCallback callback) {
        Condition found;
        synchronized (LOCK) {
            found = nearest(CONDITIONS, coordinate, condition -> true);
        }
        if (found == null) {
            callback.onResponse(null, new NoSuchElementException("No condition found near " + coordinate));
        } else {
            callback.onResponse(found, null);
        }
    }

    /**
     * Answers, among the hourly forecasts whose hour holds the date
     * (validBegin <= date < validBegin + 1 hour), the one stored nearest to the coordinate.
     */
    public static void requestNDFDHourly(LatLng coordinate, Date date, RequestHourlyCallback callback) {
        HourlyForecast found = null;
        if (date != null) {
            long time = date.getTime();
            synchronized (LOCK) {
                found = nearest(HOURLY_FORECASTS, coordinate, forecast -> forecast.validBegin != null
                        && forecast.validBegin.getTime() <= time
                        && time < forecast.validBegin.getTime() + HOUR_MILLIS);
            }
        }
        if (found == null) {
            callback.onResponse(null, new NoSuchElementException(
                    "No hourly forecast found for " + date + " near " + coordinate));
        } else {
            callback.onResponse(found, null);
        }
    }

    /**
     * Answers, among the daily forecasts whose daytimeForecast.validBegin falls on the date's
     * calendar day (default time zone), the one stored nearest to the coordinate.
     */
    public static void requestNDFDBasic(LatLng coordinate, Date date, RequestDailyCallback callback) {
        DailyForecast found = null;
        if (date != null) {
            synchronized (LOCK) {
                found = nearest(DAILY_FORECASTS, coordinate, forecast -> forecast.daytimeForecast != null
                        && forecast.daytimeForecast.validBegin != null
                        && sameDay(forecast.daytimeForecast.validBegin, date));
            }
        }
        if (found == null) {
            callback.onResponse(null, new NoSuchElementException(
                    "No daily forecast found for " + date + " near " + coordinate));
        } else {
            callback.onResponse(found, null);
        }
    }

    // ----- Stand-in-only calls: put data in, read it back, forget it -----

    public static void addCondition(LatLng at, Condition condition) {
        synchronized (LOCK) {
            CONDITIONS.add(new Stored<>(at, condition));
        }
    }

    public static void addHourlyForecast(LatLng at, HourlyForecast forecast) {
        synchronized (LOCK) {
            HOURLY_FORECASTS.add(new Stored<>(at, forecast));
        }
    }

    public static void addDailyForecast(LatLng at, DailyForecast forecast) {
        synchronized (LOCK) {
            DAILY_FORECASTS.add(new Stored<>(at, forecast));
        }
    }

    public static void addProductInstance(String productCode, ProductInstance instance) {
        synchronized (LOCK) {
            PRODUCT_INSTANCES.computeIfAbsent(productCode, code -> new ArrayList<>()).add(instance);
        }
    }

    public static void addAlert(String alertsProduct, String title, String text) {
        synchronized (LOCK) {
            ALERTS.computeIfAbsent(alertsProduct, product -> new ArrayList<>()).add(new String[] {title, text});
        }
    }

    /** A new list of the product's frames, oldest first by date (null dates first); empty when none. */
    public static List<ProductInstance> getProductInstances(String productCode) {
        List<ProductInstance> instances;
        synchronized (LOCK) {
            List<ProductInstance> stored = PRODUCT_INSTANCES.get(productCode);
            instances = stored == null ? new ArrayList<>() : new ArrayList<>(stored);
        }
        instances.sort(Comparator.comparing((ProductInstance instance) -> instance.date,
                Comparator.nullsFirst(Comparator.naturalOrder())));
        return instances;
    }

    /** {title, text} of the first alert added for the product, or null when it has none. */
    public static String[] getFirstAlert(String alertsProduct) {
        synchronized (LOCK) {
            List<String[]> alerts = ALERTS.get(alertsProduct);
            return alerts == null || alerts.isEmpty() ? null : alerts.get(0).clone();
        }
    }

    /** Forgets everything put in. */
    public static void clear() {
        synchronized (LOCK) {
            CONDITIONS.clear();
            HOURLY_FORECASTS.clear();
            DAILY_FORECASTS.clear();
            PRODUCT_INSTANCES.clear();
            ALERTS.clear();
        }
    }

    // ----- Helpers -----

    /** A value and the coordinate it was stored at. */
    private static final class Stored<T> {
        final LatLng at;
        final T value;

        Stored(LatLng at, T value) {
            this.at = at;
            this.value = value;
        }
    }

    /**
     * The fitting value stored nearest to the coordinate, or null when none fits or the coordinate
     * is null. "Nearest" is the smallest squared difference in degrees (latitude plus longitude,
     * no wrap-around at the antimeridian); on a tie the one stored first wins. Call with LOCK held.
     */
    private static <T> T nearest(List<Stored<T>> entries, LatLng coordinate, Predicate<T> fits) {
        if (coordinate == null) {
            return null;
        }
        T best = null;
        double bestDistance = Double.POSITIVE_INFINITY;
        for (Stored<T> entry : entries) {
            if (entry.value == null || entry.at == null || !fits.test(entry.value)) {
                continue;
            }
            double dLat = entry.at.latitude - coordinate.latitude;
            double dLng = entry.at.longitude - coordinate.longitude;
            double distance = dLat * dLat + dLng * dLng;
            if (best == null || distance < bestDistance) {
                best = entry.value;
                bestDistance = distance;
            }
        }
        return best;
    }

    /** Whether both dates fall on the same calendar day in the default time zone. */
    private static boolean sameDay(Date a, Date b) {
        Calendar first = Calendar.getInstance();
        first.setTime(a);
        Calendar second = Calendar.getInstance();
        second.setTime(b);
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }
}
