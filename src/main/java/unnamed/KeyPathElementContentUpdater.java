package unnamed;

import com.airbnb.lottie.animation.content.Content;

import java.util.ListIterator;

/**
 * A content that takes over contents of its group (Lottie keeps its own such type package-private).
 */
public interface KeyPathElementContentUpdater {
  /**
   * Walks backwards from the iterator's position and takes the contents it absorbs out of the group.
   */
  void absorbContents(ListIterator<Content> contents);
}
