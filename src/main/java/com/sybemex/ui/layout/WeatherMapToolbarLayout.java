package com.sybemex.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.baronservices.velocityweather.Core.ProductInstance;
import com.sybemex.R;
import com.sybemex.databinding.SybeMexMapToolbarBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Toolbar layout is inflated on the first attach, not in the constructor, so binding stays null
 * until the view is attached and every setter below must only be called after that.
 */
public class WeatherMapToolbarLayout extends RelativeLayout {

    // 2 = play, 0 = pause
    private int toolbarButtonState = 2;
    private SybeMexMapToolbarBinding binding;
    private OnToolbarClickListener toolbarClickListener;

    public interface OnToolbarClickListener {
        void onStateButtonClick(int state);
    }

    public WeatherMapToolbarLayout(Context context) {

        this(context, null);
    }

    public WeatherMapToolbarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeatherMapToolbarLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // inflate view, on the first attach only: a later attach keeps the toolbar it has
        if (binding == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // Inflates into the parent with attachToRoot true, so the toolbar views become siblings
            // of this view inside the parent rather than its children.
            binding = DataBindingUtil.inflate(inflater, R.layout.baron_weather_map_toolbar, (ViewGroup) getParent(), true);
        }

        setup();
    }

    private void setup() {
        binding.play.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {

                if (toolbarClickListener != null) {
                    // A click does not change the icon itself. It asks the listener for the
                    // opposite state (0 becomes 2, anything else becomes 0), and the listener is
                    // expected to call setButtonState. With no listener a click does nothing.
                    int state = toolbarButtonState == 0 ? 2 : 0;
                    toolbarClickListener.onStateButtonClick(state);
                }
            }
        });
    }

    public void setButtonState(int state) {

        // early exit (no change or unknown state)
        if(toolbarButtonState == state || state == -1) {
            return;
        }

        // based off the state of the map set the button image
        if(state == 0) {
            toolbarButtonState = 0;
            binding.play.setImageResource(R.drawable.stop);


        } else {
            toolbarButtonState = 2;
            binding.play.setImageResource(R.drawable.play);

        }
    }

    public void setTime(ProductInstance productInstance) {

        // set time text
        String time = "";
        if (productInstance != null) {
            // Locale.US keeps day, month and AM/PM text in English whatever the device locale. A
            // null instance clears the text.
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM dd, yyyy h:mm aa", Locale.US);
            time = dateFormat.format(productInstance.date);
        }

        binding.time.setText(time);
    }

    public void setProgress(int progress) {
        binding.progress.setProgress(progress);
    }

    public void setWeatherProduct(String weatherProduct) {
        binding.productText.setText(weatherProduct);
    }

    public void setOnToolbarClickListener(OnToolbarClickListener listener) {
        toolbarClickListener = listener;
    }
}
