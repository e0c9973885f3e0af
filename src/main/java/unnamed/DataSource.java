/*
 * Read-only indexed view of ItineraryHeader items, offering a count and lookup by position.
 */
package unnamed;

public abstract interface DataSource
{
  public abstract int size();

  public abstract ItineraryHeader get(int paramInt);
}
