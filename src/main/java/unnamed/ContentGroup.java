/*
 * Builds a drawable group of Lottie content from a shape group model, with an optional animated
 * transform shared by all children. The constructor turns models into contents and lets content
 * updaters absorb siblings. draw, getBounds and getPath combine the incoming matrix with the group
 * transform and walk the children from last to first. resolveKeyPath matches this group's name and
 * passes the key path on to child contents. The matrix, path and rect fields are scratch objects
 * reused by every call, so results such as the returned path are overwritten by the next call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.LPaint;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.DrawingContent;
import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.content.ShapeGroup;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of Content objects which are transformed together.
 */
public class ContentGroup implements DrawingContent, PathContent, BaseKeyframeAnimation.AnimationListener, KeyPathElementContent {
  /**
   * Reused on every draw and measure call, so no objects are allocated per frame; these methods
   * are not reentrant on one instance.
   */
  public final Paint paint = new LPaint();
  public final RectF rect = new RectF();
  public final Matrix matrix = new Matrix();
  public final Path path = new Path();
  public final RectF tempRect = new RectF();
  public final String name;
  public final LottieDrawable drawable;
  public final List<Content> contents;
  @Nullable public TransformKeyframeAnimation transform;
  public final boolean hidden;

  /**
   * Filled lazily by getPathContents and never rebuilt, even if contents changes later.
   */
  @Nullable public List<PathContent> pathContents;

  /**
   * Creates a ContentGroup from the provided shape group's contents and transform.
   *
   * The provided transform object will be bound to the ContentGroup.
   */
  public ContentGroup(LottieDrawable drawable, BaseLayer layer, ShapeGroup shapeGroup) {
    // The transform is the first AnimatableTransform among the items.
    this(drawable, layer, shapeGroup.getName(), shapeGroup.isHidden(),
        createContents(drawable, layer, shapeGroup.getItems()), findTransform(shapeGroup.getItems()));
  }

  public ContentGroup(LottieDrawable drawable, BaseLayer layer, String name, boolean hidden, List<Content> contents,
      @Nullable AnimatableTransform transform) {
    this.name = name;
    this.drawable = drawable;
    this.hidden = hidden;
    this.contents = contents;
    if (transform != null) {
      this.transform = transform.createAnimation();
      this.transform.addAnimationsToLayer(layer);
      // Registers this group as a listener so that transform changes reach onValueChanged.
      this.transform.addListener(this);
    } else {
      this.transform = null;
    }

    // The first loop collects updaters from last to first, and the second loop walks that list
    // backwards, so absorbContents runs in the forward order of contents. Each call gets a new
    // iterator placed after the last element, so it sees the list as the earlier calls left it.
    List<KeyPathElementContentUpdater> greedyContents = new ArrayList<>();
    for (int i = contents.size() - 1; i >= 0; i--) {
      Content content = contents.get(i);
      if (content instanceof KeyPathElementContentUpdater) {
        greedyContents.add((KeyPathElementContentUpdater) content);
      }
    }
    for (int i = greedyContents.size() - 1; i >= 0; i--) {
      greedyContents.get(i).absorbContents(contents.listIterator(contents.size()));
    }
  }

  /**
   * Models whose toContent returns null are skipped, so the result can be shorter than the model
   * list.
   */
  public static List<Content> createContents(LottieDrawable drawable, BaseLayer layer,
      List<ContentModel> mContentModels) {
    List<Content> contents = new ArrayList<>(mContentModels.size());
    for (int i = 0; i < mContentModels.size(); i++) {
      ContentModel contentModel = mContentModels.get(i);
      Content content = contentModel.toContent(drawable, layer);
      if (content != null) {
        contents.add(content);
      }
    }
    return contents;
  }

  /**
   * Returns only the first match; with none, the group has no transform and draws children with
   * the parent matrix alone.
   */
  @Nullable public static AnimatableTransform findTransform(List<ContentModel> contentModels) {
    for (int i = 0; i < contentModels.size(); i++) {
      ContentModel contentModel = contentModels.get(i);
      if (contentModel instanceof AnimatableTransform) {
        return (AnimatableTransform) contentModel;
      }
    }
    return null;
  }

  /**
   * Any transform keyframe change asks the drawable to redraw.
   */
  @Override public void onValueChanged() {
    drawable.invalidateSelf();
  }

  /**
   * Child i gets as "before" the outer contents plus the children after it, and as "after" the
   * children before it. For [a, b, c]: c gets outer and [a, b]; b gets outer+[c] and [a]; a gets
   * outer+[c, b] and []. The same myContentsBefore list is passed to every child and keeps
   * growing. contentsAfter is not used.
   */
  @Override public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    List<Content> myContentsBefore = new ArrayList<>(contentsBefore.size() + contents.size());
    myContentsBefore.addAll(contentsBefore);
    for (int i = contents.size() - 1; i >= 0; i--) {
      Content content = contents.get(i);
      content.setContents(myContentsBefore, contents.subList(0, i));
      myContentsBefore.add(content);
    }
  }

  /**
   * outBounds is only unioned, never cleared, so the caller must reset it first, as draw does.
   */
  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    matrix.set(parentMatrix);
    if (transform != null) {
      matrix.preConcat(transform.getMatrix());
    }
    tempRect.set(0, 0, 0, 0);
    for (int i = contents.size() - 1; i >= 0; i--) {
      Content content = contents.get(i);
      if (content instanceof DrawingContent) {
        ((DrawingContent) content).getBounds(tempRect, matrix, applyParents);
        outBounds.union(tempRect);
      }
    }
  }

  @Override public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (hidden) {
      return;
    }

    matrix.set(parentMatrix);
    if (transform != null) {
      matrix.preConcat(transform.getMatrix());
      // Scales alpha by opacity percent; e.g. opacity 50 and parentAlpha 200 give 0.5 * 200 / 255
      // * 255 = 100. A null opacity counts as 100 and leaves alpha unchanged.
      parentAlpha = (int) ((((float) (transform.getOpacity() == null ? 100 : transform.getOpacity().getValue())) / 100f) * parentAlpha / 255f * 255);
    }

    // An offscreen layer is used only when opacity goes to layers, there are at least two drawing children,
    // and alpha is below 255. Alpha is then applied once to the whole group instead of to each
    // overlapping child.
    boolean isRenderingWithLayers =
        drawable.isApplyingOpacityToLayersEnabled() && hasMultipleContents() && parentAlpha != 255;
    // getBounds gets parentMatrix because it applies the transform itself. It also rewrites matrix
    // to the same parent-times-transform value, so the children below still draw with the right
    // matrix.
    if (isRenderingWithLayers) {
      rect.set(0, 0, 0, 0);
      getBounds(rect, parentMatrix, true);
      paint.setAlpha(parentAlpha);
      Utils.saveLayerCompat(canvas, rect, paint);
    }

    // Apply off-screen rendering only when needed.
    int childAlpha = isRenderingWithLayers ? 255 : parentAlpha;

    // Children are drawn from last to first, so the first item in contents is painted last and
    // ends up on top.
    for (int i = contents.size() - 1; i >= 0; i--) {
      Object content = contents.get(i);
      if (content instanceof DrawingContent) {
        ((DrawingContent) content).draw(canvas, matrix, childAlpha);
      }
    }
    // Pairs with the saveLayer above, so the layer is composited with the group alpha.
    if (isRenderingWithLayers) {
      canvas.restore();
    }
  }

  /**
   * Counts only drawing children and stops at the second one; one drawing child plus any number of
   * others returns false.
   */
  public final boolean hasMultipleContents() {
    int total = 0;
    for (int i = 0; i < contents.size(); i++) {
      Content content = contents.get(i);
      if (content instanceof DrawingContent) {
        total++;
        if (total >= 2) {
          return true;
        }
      }
    }
    return false;
  }

  @Override public String getName() {
    return name;
  }

  /**
   * Only the group's own transform is applied, not any parent matrix. A hidden group returns an
   * empty path.
   */
  @Override
  public Path getPath() {
    matrix.reset();
    if (transform != null) {
      matrix.set(transform.getMatrix());
    }
    path.reset();
    if (hidden) {
      return path;
    }

    for (int i = contents.size() - 1; i >= 0; i--) {
      Content content = contents.get(i);
      if (content instanceof PathContent) {
        path.addPath(((PathContent) content).getPath(), matrix);
      }
    }
    return path;
  }

  /**
   * Callbacks reach only the group transform; a group without one ignores them.
   */
  @Override
  public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    if (transform != null) {
      transform.applyValueCallback(property, callback);
    }
  }

  /**
   * A group named "__container" is passed through: it neither blocks the match nor adds a key, but
   * its children may still be searched.
   */
  @Override public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    if (!keyPath.matches(getName(), depth)
        && !"__container".equals(getName())) {
      return;
    }

    if (!"__container".equals(getName())) {
      currentPartialKeyPath = currentPartialKeyPath.addKey(getName());

      if (keyPath.fullyResolvesTo(getName(), depth)) {
        accumulator.add(currentPartialKeyPath.resolve(this));
      }
    }

    if (keyPath.propagateToChildren(getName(), depth)) {
      int newDepth = depth + keyPath.incrementDepthBy(getName(), depth);
      for (int i = 0; i < contents.size(); i++) {
        Content content = contents.get(i);
        if (content instanceof KeyPathElementContent) {
          ((KeyPathElementContent) content).resolveKeyPath(keyPath, newDepth, accumulator, currentPartialKeyPath);
        }
      }
    }
  }

  public List<PathContent> getPathContents() {
    if (pathContents == null) {
      pathContents = new ArrayList<>();
      for (int i = 0; i < contents.size(); i++) {
        Content content = contents.get(i);
        if (content instanceof PathContent) {
          pathContents.add((PathContent) content);
        }
      }
    }
    return pathContents;
  }

  /**
   * With no transform, this returns the shared scratch matrix reset to identity, which later draw
   * or getPath calls overwrite.
   */
  public Matrix getTransformMatrix() {
    if (transform != null) {
      return transform.getMatrix();
    }
    matrix.reset();
    return matrix;
  }

  public List<Content> getContents() {
    return contents;
  }
}
