// Stand-in for the Baron Velocity Weather SDK's hourly forecast (not served here): plain data for
// the hour starting at validBegin.
package com.baronservices.velocityweather.Core;

import java.util.Date;

public class HourlyForecast {

    public Date validBegin;
    public Temperature temperature;
    public String weatherCodeValue;
    public boolean daylight;
}
