/*
 * Shows one row per forecast day in a RecyclerView. The constructor copies the given days into the
 * adapter's own list. onCreateViewHolder inflates and binds a row layout, and onBindViewHolder
 * passes the day at a position to that row's holder. The holder fills in the weekday, condition
 * icon, and low and high temperatures. Nothing here changes the list after construction, so new
 * data needs a new adapter.
 */
package com.sybemex.ui.fragments.weather;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.baronservices.velocityweather.Core.DailyForecast;
import com.baronservices.velocityweather.Core.Units;
import com.sybemex.R;
import com.sybemex.databinding.BaronDailyForecastListItemBinding;
import com.sybemex.utilities.WeatherUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

class DailyForecastsListAdapter extends RecyclerView.Adapter<DailyForecastsListAdapter.DailyForecastViewHolder> {

    /**
     * The adapter's own list of days. The constructor copies the caller's elements into it, so
     * later adds or removals on the caller's list do not change what is shown.
     */
    private ArrayList<DailyForecast> mDailyForecasts = new ArrayList<>();

    /**
     * The argument must not be null, because addAll reads every element from it. Null elements are
     * copied as they are and handled when a row is bound.
     */
    DailyForecastsListAdapter(ArrayList<DailyForecast> dailyForecasts) {
        mDailyForecasts.addAll(dailyForecasts);
    }

    @Override
    public int getItemCount() {
        // The row count is the number of copied days, so an empty input gives an empty list with
        // no rows.
        return mDailyForecasts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DailyForecastViewHolder dailyForecastViewHolder, int i) {
        // Positions run from zero to getItemCount() minus one, so they index directly into the
        // copied list.
        dailyForecastViewHolder.bindDailyForecast(mDailyForecasts.get(i));
    }

    @NonNull
    @Override
    public DailyForecastViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; attaching
        // it here as well would fail.
        View dailyForecastListItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.baron_daily_forecast_list_item,
                viewGroup, false);
        return new DailyForecastViewHolder(dailyForecastListItem);
    }

    class DailyForecastViewHolder extends RecyclerView.ViewHolder {

        /**
         * Bound once per inflated row and reused on every bind, so binding only sets values and
         * never looks views up again.
         */
        private BaronDailyForecastListItemBinding binding;
        private Context context;

        DailyForecastViewHolder(@NonNull View itemView) {
            super(itemView);

            // Kept so that the icon bitmap can be decoded from this row's resources.
            context = itemView.getContext();
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Does nothing for a null day or a day with no daytime part. A missing value clears its
         * field, so a recycled row shows nothing of the day it held before.
         */
        void bindDailyForecast(DailyForecast dailyForecast) {
            if (dailyForecast != null && dailyForecast.daytimeForecast != null) {
                if (dailyForecast.daytimeForecast.validBegin != null) {
                    // The pattern EEEE gives the full weekday name in the device locale; for
                    // example, a day starting on a Monday reads Monday in English.
                    SimpleDateFormat daySDF = new SimpleDateFormat("EEEE", Locale.getDefault());
                    binding.day.setText(daySDF.format(dailyForecast.daytimeForecast.validBegin));
                } else {
                    binding.day.setText("");
                }

                // Null and empty codes clear the icon. The icon call passes true where the hourly row
                // passes the hour's daylight flag.
                if (dailyForecast.daytimeForecast.weatherCodeValue != null && !dailyForecast.daytimeForecast.weatherCodeValue.equals("")) {
                    // A fresh bitmap is decoded from the resource on every bind. Scrolling
                    // therefore decodes again each time a row comes back into view.
                    Bitmap conditionBitmap = BitmapFactory.decodeResource(context.getResources(), WeatherUtils.getWeatherConditionResourceId(dailyForecast.daytimeForecast.weatherCodeValue, true));
                    binding.icon.setImageBitmap(conditionBitmap);
                } else {
                    binding.icon.setImageDrawable(null);
                }

                if (dailyForecast.temperatureMin != null) {
                    // The text comes from the library's getDescription with Celsius and Fahrenheit
                    // passed in; the high below and the other temperatures in this package use the
                    // same call.
                    binding.temperatureMin.setText(dailyForecast.temperatureMin.getDescription(Units.Celsius, Units.Fahrenheit));
                } else {
                    binding.temperatureMin.setText("");
                }

                if (dailyForecast.temperatureMax != null) {
                    binding.temperatureMax.setText(dailyForecast.temperatureMax.getDescription(Units.Celsius, Units.Fahrenheit));
                } else {
                    binding.temperatureMax.setText("");
                }
            }
        }
    }
}
