package xox.labvorty.metrica.utils;

/**
 * Declares no members, so it currently provides no behavior.
 */
public class OsciloscopeUtils {
}
