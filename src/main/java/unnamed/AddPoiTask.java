package unnamed;

import com.google.common.base.Preconditions;

/**
 * Adds one POI to a list in the background. It returns the POI id, or null when DataException is
 * caught.
 */
final class AddPoiTask
  extends LifecycleAsyncTask
{
  public final ConstellationService service;
  
  public AddPoiTask(ConstellationService paramConstellationService)
  {
    service = Preconditions.checkNotNull(paramConstellationService);
  }
  
  private final String addPoi(AddPoiParams... paramVarArgs)
  {
    // Only the first params element is read.
    AddPoiParams localAddPoiParams = paramVarArgs[0];
    try
    {
      service.addPoi(localAddPoiParams.listId, localAddPoiParams.poiId, localAddPoiParams.poi);
      String str = localAddPoiParams.poiId;
      return str;
    }
    catch (DataException localFetchException)
    {
      Logger.error("Failed to add POI to list.", localFetchException);
      return null;
    }
  }

  @Override
  public final Object doInBackground(Object[] paramArrayOfObject)
  {
    return addPoi((AddPoiParams[]) paramArrayOfObject);
  }
}
