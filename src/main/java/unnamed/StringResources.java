package unnamed;

/**
 * Fixed string id; it must match the packaged string resource.
 */
public final class StringResources {
  public static final int TITLE_TEXT = 2131951783;
}
