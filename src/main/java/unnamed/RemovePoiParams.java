package unnamed;

/**
 * Immutable arguments for RemovePoiTask: account, list id and place id.
 */
public final class RemovePoiParams
{
  public final String accountName;
  public final String listId;
  public final String placeId;

  public RemovePoiParams(String paramString1, String paramString2, String paramString3)
  {
    accountName = paramString1;
    listId = paramString2;
    placeId = paramString3;
  }
}
