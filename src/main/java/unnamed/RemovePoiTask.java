/*
 * Takes the first RemovePoiParams of its input and passes its account name, list id and place id,
 * in that order, to the service's removePoi call.
 */
package unnamed;

import com.google.common.base.Preconditions;

/**
 * Removes a place from a list. It returns the list id on success, or null when DataException is
 * caught.
 */
final class RemovePoiTask
  extends LifecycleAsyncTask
{
  public final ConstellationService service;
  
  public RemovePoiTask(ConstellationService paramConstellationService)
  {
    // Guava's checkNotNull throws NullPointerException for a null service at construction, before
    // any task runs.
    service = Preconditions.checkNotNull(paramConstellationService);
  }
  
  private final String removePoi(RemovePoiParams... paramVarArgs)
  {
    // Extra params are ignored, and an empty array fails here.
    RemovePoiParams localRemovePoiParams = paramVarArgs[0];
    try
    {
      service.removePoi(localRemovePoiParams.accountName, localRemovePoiParams.listId, localRemovePoiParams.placeId);
      String str = localRemovePoiParams.listId;
      return str;
    }
    catch (DataException localFetchException)
    {
      Logger.error("Failed to remove POI from list.", localFetchException);
      return null;
    }
  }

  @Override
  public final Object doInBackground(Object[] paramArrayOfObject)
  {
    return removePoi((RemovePoiParams[]) paramArrayOfObject);
  }
}
