/*
 * Every call is passed on to state.drawable and does nothing while it is null. draw goes through
 * drawWithCutout, so a subclass can change only the drawing and keep the forwarding of bounds,
 * alpha and colour filter.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws the drawable held in its state, in its own bounds. Subclasses change how it is drawn
 * through drawWithCutout.
 */
public class DrawableWrapper extends Drawable {
   @NonNull
   public final DrawableWrapperState state;

   public DrawableWrapper(@NonNull DrawableWrapperState state) {
      this.state = state;
   }

   @Override
   public void draw(@NonNull Canvas canvas) {
      this.drawWithCutout(canvas);
   }

   public void drawWithCutout(@NonNull Canvas canvas) {
      if (this.state.drawable != null) {
         this.state.drawable.draw(canvas);
      }
   }

   @Override
   protected void onBoundsChange(Rect bounds) {
      if (this.state.drawable != null) {
         // Copies the wrapper's bounds onto the wrapped drawable so both cover the same rectangle;
         // a drawable placed into the state later gets bounds only at the next bounds change.
         this.state.drawable.setBounds(bounds);
      }
   }

   @Override
   public void setAlpha(int alpha) {
      if (this.state.drawable != null) {
         // Alpha and colour filter go to the wrapped drawable and are not stored here, so a
         // drawable swapped in later does not receive them.
         this.state.drawable.setAlpha(alpha);
      }
   }

   @Override
   public void setColorFilter(@Nullable ColorFilter colorFilter) {
      if (this.state.drawable != null) {
         this.state.drawable.setColorFilter(colorFilter);
      }
   }

   @Override
   public int getOpacity() {
      // Parts of it may be cleared or left undrawn, so it is never opaque.
      return PixelFormat.TRANSLUCENT;
   }
}
