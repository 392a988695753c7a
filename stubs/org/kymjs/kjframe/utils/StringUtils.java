// Stand-in for KJFrame (not served by any registry here): string helpers.
package org.kymjs.kjframe.utils;

public final class StringUtils {

    private StringUtils() {
    }

    /** true for null, "" and text made only of whitespace. */
    public static boolean isEmpty(CharSequence input) {
        if (input == null) {
            return true;
        }
        for (int i = 0; i < input.length(); i++) {
            if (!Character.isWhitespace(input.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
