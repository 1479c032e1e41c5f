/*
 * Wraps another drawable and can punch a transparent rectangle out of what it draws. The cutout is
 * painted with a DST_OUT paint, which erases only the wrapped drawable's own pixels when drawing
 * happens in an isolated layer. draw opens such a layer first, either by switching a hosting View
 * to a hardware layer or by saving a canvas layer, and closes it afterwards. drawWithCutout
 * instead isolates the drawing in an offscreen bitmap. cutoutRect is the shared state, and an
 * empty rectangle means no cutout.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CutoutDrawable extends DrawableWrapper {
   @NonNull
   public final Paint cutoutPaint;
   @NonNull
   public final RectF cutoutRect;
   /**
    * Save count returned by saveLayer and used by restoreLayer to pop that layer. It is only
    * meaningful when the callback is not a View.
    */
   public int saveCount;

   public CutoutDrawable() {
      this(null);
   }

   public CutoutDrawable(@Nullable DrawableWrapperState state) {
      super(state == null ? new DrawableWrapperState() : state);
      this.cutoutPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.initCutoutPaint();
      this.cutoutRect = new RectF();
   }

   @Override
   public void draw(@NonNull Canvas canvas) {
      this.beginLayer(canvas);
      // beginLayer and restoreLayer must bracket the wrapped drawing so the isolated layer is in
      // place whenever the cutout is erased.
      super.draw(canvas);
      this.restoreLayer(canvas);
   }

   @Override
   public void drawWithCutout(@NonNull Canvas canvas) {
      // RectF.isEmpty is true when left >= right or top >= bottom, so a cleared all-zero
      // rectangle, or one like (10, 10, 10, 50), takes the plain path.
      if (this.cutoutRect.isEmpty()) {
         super.drawWithCutout(canvas);
      } else {
         // Draw into an offscreen bitmap so the cutout only clears this drawable's pixels
         Bitmap cutoutBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
         Canvas cutoutCanvas = new Canvas(cutoutBitmap);
         super.drawWithCutout(cutoutCanvas);
         // Runs after the content is in the bitmap. DST_OUT with a fully opaque paint sets alpha
         // to zero inside the rectangle.
         cutoutCanvas.drawRect(this.cutoutRect, this.cutoutPaint);
         // The bitmap matches the full canvas size, so it is drawn at the origin.
         canvas.drawBitmap(cutoutBitmap, 0.0F, 0.0F, null);
      }

   }

   public final void restoreLayer(@NonNull Canvas canvas) {
      // Matches the check in beginLayer: with a View callback no canvas layer was saved, so
      // nothing is restored.
      if (!this.isViewCallback(this.getCallback())) {
         canvas.restoreToCount(this.saveCount);
      }

   }

   public final void beginLayer(@NonNull Canvas canvas) {
      Drawable.Callback callback = this.getCallback();
      if (this.isViewCallback(callback)) {
         View view = (View)callback;
         // The view's own hardware layer isolates DST_OUT, so no canvas layer is saved.
         if (view.getLayerType() != View.LAYER_TYPE_HARDWARE) {
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
         }
      } else {
         this.saveLayer(canvas);
      }

   }

   public final void initCutoutPaint() {
      this.cutoutPaint.setStyle(Paint.Style.FILL_AND_STROKE);
      // Under DST_OUT only the paint's alpha matters. Full alpha erases the destination
      // completely, and the colour itself never appears.
      this.cutoutPaint.setColor(Color.WHITE);
      this.cutoutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
   }

   public final boolean isViewCallback(Drawable.Callback callback) {
      return callback instanceof View;
   }

   public boolean hasCutout() {
      return !this.cutoutRect.isEmpty();
   }

   public void setCutoutBounds(float left, float top, float right, float bottom) {
      // Skipping unchanged bounds avoids an invalidate and redraw when the same rectangle is set
      // again.
      if (left != this.cutoutRect.left || top != this.cutoutRect.top || right != this.cutoutRect.right || bottom != this.cutoutRect.bottom) {
         this.cutoutRect.set(left, top, right, bottom);
         this.invalidateSelf();
      }

   }

   public void clearCutout() {
      this.setCutoutBounds(0.0F, 0.0F, 0.0F, 0.0F);
   }

   public final void saveLayer(@NonNull Canvas canvas) {
      // The layer spans the whole canvas, so any cutout position falls inside it.
      this.saveCount = canvas.saveLayer(0.0F, 0.0F, canvas.getWidth(), canvas.getHeight(), null);
   }

   public void setCutoutRect(@NonNull RectF cutoutRect) {
      this.setCutoutBounds(cutoutRect.left, cutoutRect.top, cutoutRect.right, cutoutRect.bottom);
   }
}
