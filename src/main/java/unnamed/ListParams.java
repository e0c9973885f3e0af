/*
 * Immutable pair of strings that RemoveListTask passes, in this order, to the service's
 * removeList.
 */
package unnamed;

public final class ListParams
{
  public final String listId;
  public final String name;
  
  public ListParams(String paramString1, String paramString2)
  {
    listId = paramString1;
    name = paramString2;
  }
}
