/*
 * Holds four int layout ids, set once in the static initializer.
 */
package unnamed;

/** Resource ids. */
public final class PoiLayoutIds {
  public static final int poiLayoutId;
  public static final int poiSheetLayoutId;
  public static final int poiCardLayoutId;
  public static final int poiMarkerId;

  static {
    poiLayoutId = 2131558760;
    poiSheetLayoutId = 2131558852;
    poiCardLayoutId = 2131558867;
    poiMarkerId = 2131558882;
  }
}
