/*
 * Integer dimension resource ids for small, medium and large spacing.
 */
package unnamed;

public final class DimenIds {
  public static final int spacingSmall = 2131165286;
  
  public static final int spacingMedium = 2131165287;
  
  public static final int spacingLarge = 2131165288;
}
