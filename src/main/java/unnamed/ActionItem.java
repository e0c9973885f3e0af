package unnamed;

/**
 * A row with a title that opens url when tapped. kind is the view type of the row.
 */
public final class ActionItem implements Typed {
  public final String title;
  public final String url;
  public final int kind;

  public ActionItem(String title, String url, int kind) {
    this.title = title;
    this.url = url;
    this.kind = kind;
  }

  @Override
  public final int getKind() {
    return kind;
  }
}
