/*
 * Adds to Lottie's Content a single accessor that returns a Path.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.Content;

/**
 * A content that has a path (Lottie keeps its own such type package-private, so its shapes do not
 * count here).
 */
public interface PathContent extends Content {
  Path getPath();
}
