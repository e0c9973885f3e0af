/*
 * Holds two fixed attribute ids, one for the primary style and one for the secondary style.
 */
package unnamed;

public final class StyleAttrIds
{
  public static final int PRIMARY_STYLE = 2130771993;
  public static final int SECONDARY_STYLE = 2130772006;
}
