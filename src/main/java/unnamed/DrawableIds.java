/*
 * Holds drawable resource ids. The first four are fixed integer literals, and the rest refer to
 * the matching R.drawable fields, so those follow whatever values R defines.
 */
package unnamed;

/** Drawable resource ids. */
public final class DrawableIds {

  public static final int avatarPlaceholder = 2130837591;
  public static final int accountIcon = 2130837895;

  public static final int dropdownArrow = 2130837914;
  public static final int closeIcon = 2130838043;
  public static final int checkSelected = R.drawable.checkSelected;
  public static final int checkUnselected = R.drawable.checkUnselected;
  public static final int checkUnselectedLegacy = R.drawable.checkUnselectedLegacy;
  public static final int dropdownIconLollipop = R.drawable.dropdownIconLollipop;
  public static final int dropdownIconPreLollipop = R.drawable.dropdownIconPreLollipop;
  public static final int footerIcon = R.drawable.footerIcon;
}
