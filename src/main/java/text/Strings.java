/*
 * Joins a message and a value's string form; a null value appears as the text null.
 */
package text;

public final class Strings {
    /**
     * The message followed by the value, e.g. for an error naming what was received.
     */
    public static String format(String message, Object value) {
        return message + value;
    }
}
