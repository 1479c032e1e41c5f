/*
 * Exposes the R.layout.layout resource id as a plain int constant.
 */
package unnamed;

import com.belrenia.cooking.R;

public final class LayoutIds {
  public static final int layout = R.layout.layout;
}
