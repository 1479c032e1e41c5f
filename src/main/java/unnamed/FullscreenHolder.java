/*
 * Wraps the given view, stretched to fill the whole frame over a black background.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Black full-screen frame for a web page's video; it keeps touches from the page beneath.
 */
public class FullscreenHolder extends FrameLayout {
    public FullscreenHolder(Context context, View view) {
        super(context);
        setBackgroundColor(Color.BLACK);
        addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true claims every touch the video view does not handle itself, so none falls
        // through to the views behind.
        return true;
    }
}
