/*
 * Background task that removes a list through the service using the first ListParams. It returns
 * the name string on success, and null after logging a DataException.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class RemoveListTask
  extends LifecycleAsyncTask
{
  public final ConstellationService service;
  
  public RemoveListTask(ConstellationService paramConstellationService)
  {
    service = Preconditions.checkNotNull(paramConstellationService);
  }
  
  private final String removeList(ListParams... paramVarArgs)
  {
    // Only the first element is read, and an empty array throws ArrayIndexOutOfBoundsException.
    ListParams localListParams = paramVarArgs[0];
    try
    {
      service.removeList(localListParams.listId, localListParams.name);
      String str = localListParams.name;
      return str;
    }
    catch (DataException localFetchException)
    {
      Logger.error("Failed to remove list.", localFetchException);
      return null;
    }
  }

  @Override
  public final Object doInBackground(Object[] paramArrayOfObject)
  {
    return removeList((ListParams[]) paramArrayOfObject);
  }
}
