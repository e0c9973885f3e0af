package unnamed;

/** Key of a series style attribute. */
public final class StyleKey extends AttributeKey {
  public StyleKey(String name) {
    super(name);
  }
}
