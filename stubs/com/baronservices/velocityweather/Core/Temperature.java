// Stand-in for the Baron Velocity Weather SDK's temperature value (not served here): a number that
// formats itself in a chosen unit.
package com.baronservices.velocityweather.Core;

public class Temperature {

    private final double value;

    public Temperature(double value) {
        this.value = value;
    }

    /**
     * Treats the value as being in {@code from}, converts it to {@code to} and formats it rounded
     * to a whole number with a degree sign and the unit letter, e.g. 20 Celsius to Fahrenheit
     * gives "68°F".
     */
    public String getDescription(Units from, Units to) {
        double converted = value;
        if (from == Units.Celsius && to == Units.Fahrenheit) {
            converted = value * 9 / 5 + 32;
        } else if (from == Units.Fahrenheit && to == Units.Celsius) {
            converted = (value - 32) * 5 / 9;
        }
        String letter = switch (to) {
            case Celsius -> "C";
            case Fahrenheit -> "F";
        };
        return Math.round(converted) + "°" + letter;
    }
}
