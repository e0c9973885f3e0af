/*
 * Exposes two attribute resource ids as static constants.
 */
package unnamed;

/** Attribute resource ids. */
public final class ViewAttrIds {
  public static final int slideAttr = R.attr.slide;
  public static final int slideDirectionAttr = R.attr.slideDirection;
}
