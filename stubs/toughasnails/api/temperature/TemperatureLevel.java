// Stand-in for Tough As Nails' API TemperatureLevel.
package toughasnails.api.temperature;

public enum TemperatureLevel {
    ICY,
    COLD,
    NEUTRAL,
    WARM,
    HOT
}
