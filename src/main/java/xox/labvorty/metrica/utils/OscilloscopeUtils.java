/*
 * Declares a public class with no fields, methods or constructors of its own.
 */
package xox.labvorty.metrica.utils;

public class OscilloscopeUtils {
}
