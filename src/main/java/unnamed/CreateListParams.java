package unnamed;

/**
 * Immutable arguments for CreateListTask: account, list id, list type, title and the first POI.
 */
public final class CreateListParams
{
  public final String accountName;
  public final String listId;
  public final int listType;
  public final String title;
  public final BasePoi poi;

  public CreateListParams(String paramString1, String paramString2, int paramInt, String paramString3, BasePoi paramBasePoi)
  {
    accountName = paramString1;
    listId = paramString2;
    listType = paramInt;
    title = paramString3;
    poi = paramBasePoi;
  }
}
