// Stand-in for the Baron Velocity Weather SDK's current observation (not served here): plain data
// that tests put into VelocityWeatherAPI.
package com.baronservices.velocityweather.Core;

public class Condition {

    public String weatherCodeText;
    public String weatherCodeValue;
    public boolean daylight;
    public Temperature temperature;

    public Condition() {
    }
}
