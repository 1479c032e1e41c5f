/*
 * A mutable holder whose public drawable may be swapped or set to null at any time.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * The state of a {@link DrawableWrapper}: the drawable that it wraps.
 */
public class DrawableWrapperState {
   @Nullable
   public Drawable drawable;
}
