package unnamed;

/**
 * Lookup tables for placing text at an anchor.
 */
public final class TextAlignTables {
  /**
   * Vertical alignment for each gravity code, indexed by gravity - 1: 1 hangs the text below the
   * anchor, 2 centers it on the anchor and 3 stands it on the anchor. Labels of a bottom axis
   * (GRAVITY_START) stand on its outer edge, labels of a top axis (GRAVITY_END) hang from it.
   */
  public static final int[] verticalAlignments = new int[] {3, 2, 1};

  private TextAlignTables() {
  }
}
