package unnamed;

/** Drawable resource ids. */
public final class DrawableIds {

  /**
   * These are raw resource ids and must match the app's compiled resources.
   */
  public static final int avatarPlaceholder = 2130837591;
  public static final int accountIcon = 2130837895;

  public static final int dropdownArrow = 2130837914;
  public static final int closeIcon = 2130838043;
}
