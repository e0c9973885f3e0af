/*
 * Drawable resource id set as the list background when a destination row is shown above the list.
 */
package unnamed;

public final class StarredPlaceResIds
{
  public static final int BACKGROUND_DRAWABLE = 2131558709;
}
