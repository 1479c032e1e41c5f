/*
 * Trims before parsing, so " 3.5 " gives 3.5; null text throws inside the try and also gives 0,
 * and parseFloat narrows the double.
 */
package unnamed;

/**
 * Text to number; text that is no number gives 0.
 */
public class NumberParser {
    public static double parseDouble(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static float parseFloat(String text) {
        return (float) parseDouble(text);
    }
}
