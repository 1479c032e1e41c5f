/*
 * A contract for asking a view whether it sits at the start or at the end of its scrollable
 * content.
 */
package unnamed;

import android.view.View;

/**
 * Tells whether a view is at the start or at the end of its content.
 */
public interface ScrollChecker {
    boolean isAtEnd(View view);

    boolean isAtStart(View view);
}
