package unnamed;

/**
 * A category offered by the place search: its mid and its text. Its size is always 2, which tells
 * it apart from a PlaceEntry (1).
 */
public final class CategorySuggestion implements Sized {
  public final String mid;
  public final String text;

  public CategorySuggestion(String mid, String text) {
    this.mid = mid;
    this.text = text;
  }

  @Override
  public String toString() {
    return text;
  }

  @Override
  public int getSize() {
    return 2;
  }
}
