// Stand-in for the Baron Velocity Weather SDK's temperature units (not served here).
package com.baronservices.velocityweather.Core;

public enum Units {
    Celsius,
    Fahrenheit
}
