// Stand-in for Cold Sweat's API Temperature (C = MC x 25; F = C x 1.8, + 32 when absolute).
package com.momosoftworks.coldsweat.api.util;

public class Temperature {
    public static final double CELSIUS_PER_MC = 25.0;

    public static double convert(double value, Units from, Units to, boolean absolute) {
        double celsius = switch (from) {
            case C -> value;
            case F -> (absolute ? value - 32.0 : value) / 1.8;
            case MC -> value * CELSIUS_PER_MC;
        };
        return switch (to) {
            case C -> celsius;
            case F -> celsius * 1.8 + (absolute ? 32.0 : 0.0);
            case MC -> celsius / CELSIUS_PER_MC;
        };
    }

    public enum Units {
        F,
        C,
        MC
    }
}
