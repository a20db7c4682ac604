/*
 * Shows one column per forecast hour in a RecyclerView. The constructor copies the given hours
 * into the adapter's own list. onCreateViewHolder inflates and binds a row layout, and
 * onBindViewHolder passes the hour at a position to that row's holder, which shows the time,
 * temperature and condition icon. The list is fixed once built, and a refresh replaces the whole
 * adapter.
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

import com.baronservices.velocityweather.Core.HourlyForecast;
import com.baronservices.velocityweather.Core.Units;
import com.sybemex.R;
import com.sybemex.databinding.BaronHourlyForecastListItemBinding;
import com.sybemex.utilities.WeatherUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

class HourlyForecastsListAdapter extends RecyclerView.Adapter<HourlyForecastsListAdapter.HourlyForecastViewHolder> {

    /**
     * The adapter's own list of hours. Copying means changes to the caller's list after
     * construction do not affect the rows shown.
     */
    private ArrayList<HourlyForecast> mHourlyForecasts = new ArrayList<>();

    /**
     * The argument must not be null, because addAll reads it in full. Null elements are kept and
     * skipped when bound.
     */
    HourlyForecastsListAdapter(ArrayList<HourlyForecast> hourlyForecasts) {
        mHourlyForecasts.addAll(hourlyForecasts);
    }

    @Override
    public int getItemCount() {
        // The number of columns equals the number of copied hours; an empty input shows nothing.
        return mHourlyForecasts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HourlyForecastViewHolder hourlyForecastViewHolder, int i) {
        // Each position indexes straight into the copied list.
        hourlyForecastViewHolder.bindHourlyForecast(mHourlyForecasts.get(i));
    }

    @NonNull
    @Override
    public HourlyForecastViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches each item view itself.
        View hourlyForecastListItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.baron_hourly_forecast_list_item,
                viewGroup, false);
        return new HourlyForecastViewHolder(hourlyForecastListItem);
    }

    class HourlyForecastViewHolder extends RecyclerView.ViewHolder {

        /**
         * Created once per inflated item and reused for every hour bound into it.
         */
        private BaronHourlyForecastListItemBinding binding;
        private Context context;

        HourlyForecastViewHolder(@NonNull View itemView) {
            super(itemView);

            // Used to load the icon bitmap from this item's resources.
            context = itemView.getContext();
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * A null entry leaves the row untouched. A missing value clears its field, so a recycled
         * row shows nothing of the hour it held before.
         */
        void bindHourlyForecast(HourlyForecast hourlyForecast) {
            if (hourlyForecast != null) {
                if (hourlyForecast.validBegin != null) {
                    // The pattern ha gives the hour on a 12-hour clock followed by the am/pm
                    // marker; for example, 15:00 reads 3PM in an English locale.
                    SimpleDateFormat hourSDF = new SimpleDateFormat("ha", Locale.getDefault());
                    binding.time.setText(hourSDF.format(hourlyForecast.validBegin));
                } else {
                    binding.time.setText("");
                }

                if (hourlyForecast.temperature != null) {
                    // Formatted with the same Celsius and Fahrenheit arguments as the daily rows
                    // and the current temperature.
                    binding.temperature.setText(hourlyForecast.temperature.getDescription(Units.Celsius, Units.Fahrenheit));
                } else {
                    binding.temperature.setText("");
                }

                // Only a null code clears the icon here, whereas the daily row also clears it for an
                // empty one. The icon follows this hour's own daylight flag.
                if (hourlyForecast.weatherCodeValue != null) {
                    int resId = WeatherUtils.getWeatherConditionResourceId(hourlyForecast.weatherCodeValue, hourlyForecast.daylight);
                    // A new bitmap is decoded from the resource on every bind, including when a
                    // recycled item shows a new hour.
                    Bitmap conditionBitmap = BitmapFactory.decodeResource(context.getResources(), resId);
                    binding.icon.setImageBitmap(conditionBitmap);
                } else {
                    binding.icon.setImageDrawable(null);
                }
            }
        }
    }
}
