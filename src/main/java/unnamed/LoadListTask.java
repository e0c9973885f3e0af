/*
 * Background task that loads, through PoiListManager.getRegistry, the registry for the first
 * string of its input, which keeps that call off the main thread.
 */
package unnamed;

public final class LoadListTask
  extends LifecycleAsyncTask
{
  public final PoiListManager manager;
  
  public LoadListTask(PoiListManager paramPoiListManager)
  {
    manager = paramPoiListManager;
  }

  @Override
  public final Object doInBackground(Object[] paramArrayOfObject)
  {
    String[] arrayOfString = (String[]) paramArrayOfObject;
    return manager.getRegistry(arrayOfString[0]);
  }
}
