/*
 * Builds one character per slot, so the text is always max characters long; n of 0 or less gives
 * all empty stars, and max of 0 or less gives an empty string.
 */
package unnamed;

public class NumberFormatHelper {
    /**
     * n filled stars then empty ones up to max, e.g. 2 of 3 gives "★★☆".
     */
    public static String formatStars(int n, int max) {
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < max; i++) {
            stars.append(i < n ? '★' : '☆');
        }
        return stars.toString();
    }
}
