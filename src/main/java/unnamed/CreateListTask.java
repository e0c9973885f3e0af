/*
 * Background task that unpacks the first CreateListParams of its input into the service's
 * createList call, logging any DataException and absorbing it.
 */
package unnamed;

import com.google.common.base.Preconditions;

/**
 * Creates a list holding one POI. It returns the service's result, or null when DataException is
 * caught.
 */
public final class CreateListTask
  extends LifecycleAsyncTask
{
  public final ConstellationService service;
  
  public CreateListTask(ConstellationService paramConstellationService)
  {
    // Guava's checkNotNull throws NullPointerException for a null service at construction, not
    // later inside doInBackground.
    service = Preconditions.checkNotNull(paramConstellationService);
  }
  
  private final String createList(CreateListParams... paramVarArgs)
  {
    // Only the first element is read, so extra params are ignored and an empty array throws
    // ArrayIndexOutOfBoundsException.
    CreateListParams localCreateListParams = paramVarArgs[0];
    try
    {
      return service.createList(localCreateListParams.accountName, localCreateListParams.listId, localCreateListParams.listType, localCreateListParams.title, localCreateListParams.poi);
    }
    catch (DataException localFetchException)
    {
      Logger.error("Failed to create list.", localFetchException);
      return null;
    }
  }

  @Override
  public final Object doInBackground(Object[] paramArrayOfObject)
  {
    return createList((CreateListParams[]) paramArrayOfObject);
  }
}
