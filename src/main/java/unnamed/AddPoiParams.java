/*
 * Immutable holder for the three strings and POI that AddPoiTask passes, in this order, to the
 * service's addPoi call.
 */
package unnamed;

public final class AddPoiParams
{
  public final String listId;
  public final String poiId;
  public final BasePoi poi;
  
  public AddPoiParams(String paramString1, String paramString2, BasePoi paramBasePoi)
  {
    listId = paramString1;
    poiId = paramString2;
    poi = paramBasePoi;
  }
}
