/*
 * Answers scroll-edge checks for a view: a delegate, when set, decides both ends, otherwise
 * ScrollHelper uses the stored touch point, with enabled passed only to the end check.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public class ViewScrollFilter implements ScrollChecker {
    public PointF touchPoint;
    public ScrollChecker delegate;
    public boolean enabled = true;

    @Override
    public boolean isAtEnd(View view) {
        return delegate != null ? delegate.isAtEnd(view) : ScrollHelper.isAtEnd(view, touchPoint, enabled);
    }

    @Override
    public boolean isAtStart(View view) {
        return delegate != null ? delegate.isAtStart(view) : ScrollHelper.isAtStart(view, touchPoint);
    }
}
