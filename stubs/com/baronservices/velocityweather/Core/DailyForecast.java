// Stand-in for the Baron Velocity Weather SDK's daily forecast (not served here): plain data for
// one day, with the daytime part's start and weather code.
package com.baronservices.velocityweather.Core;

import java.util.Date;

public class DailyForecast {

    public DaytimeForecast daytimeForecast;
    public Temperature temperatureMin;
    public Temperature temperatureMax;

    /** The daytime part of the day. */
    public static class DaytimeForecast {
        public Date validBegin;
        public String weatherCodeValue;
    }
}
