/*
 * Static checks for pull and load-more gestures. target picks the view whose scroll state counts,
 * and isAtStart and isAtEnd then ask that view canScrollVertically, with -1 for up and 1 for down.
 * A touch point is needed only to look inside groups that cannot scroll themselves.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * Answers from a view's scroll state: at the start when it cannot scroll up, at the end when it
 * cannot scroll down. In a group that does not scroll itself, the child under the touch point
 * answers.
 */
public final class ScrollHelper {

    public static boolean isAtStart(View view, @Nullable PointF touchPoint) {
        return !target(view, touchPoint).canScrollVertically(-1);
    }

    /**
     * Content too short to scroll counts as at its end only when whenNotFull is set.
     */
    public static boolean isAtEnd(View view, @Nullable PointF touchPoint, boolean whenNotFull) {
        View target = target(view, touchPoint);
        // Content that fits without scrolling can scroll neither way, so the second test decides
        // it: such content returns whenNotFull itself. Content that is scrolled to its bottom
        // passes through the canScrollVertically(-1) branch and returns true.
        return !target.canScrollVertically(1) && (whenNotFull || target.canScrollVertically(-1));
    }

    public static View target(View view, @Nullable PointF touchPoint) {
        // A view that can scroll in either direction answers for itself. So does any view when no
        // touch point is given or when it is not a group.
        if (touchPoint == null || !(view instanceof ViewGroup)
                || view.canScrollVertically(1) || view.canScrollVertically(-1)) {
            return view;
        }
        ViewGroup group = (ViewGroup) view;
        // The last child is drawn on top, so it is the one under the finger.
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE
                    && touchPoint.x >= child.getLeft() && touchPoint.x < child.getRight()
                    && touchPoint.y >= child.getTop() && touchPoint.y < child.getBottom()) {
                // The point is moved into the child's coordinates before the search descends, e.g.
                // (150, 300) over a child at left 100 and top 200 becomes (50, 100).
                return target(child, new PointF(touchPoint.x - child.getLeft(), touchPoint.y - child.getTop()));
            }
        }
        // When no visible child contains the point, the group itself answers.
        return view;
    }
}
