/*
 * Keeps one cached registry with its key and starts list edits as background tasks over the
 * service. getRegistry must run off the main thread. addPoi expects getRegistry to have already
 * cached the registry for its first argument.
 */
package unnamed;

public final class PoiListManager
{
  public ConstellationService service;
  public ListRepository registry;
  public String registryKey;

  public final ListRepository getRegistry(String paramString)
  {
    // Loading a different key replaces the single cached registry, so alternating between keys
    // reloads each time.
    MainThreadChecks.checkNotMainThread();
    if (getCachedRegistry(paramString) == null)
    {
      ListRepository localTripRegistry = service.loadRegistry(paramString);
      registryKey = paramString;
      registry = localTripRegistry;
    }
    // If loadRegistry returned null, this returns null as well.
    return getCachedRegistry(paramString);
  }
  
  public final ListRepository getCachedRegistry(String paramString)
  {
    if ((registry != null) && (registryKey.equals(paramString))) {
      return registry;
    }
    return null;
  }
  
  public final void addPoi(String paramString1, String paramString2, String paramString3, BasePoi paramBasePoi, Consumer paramConsumer1, Consumer paramConsumer2)
  {
    // An existing list receives the POI. Otherwise a new list is created with type 3, with the
    // third argument as its title and the POI in it.
    if (getCachedRegistry(paramString1).get(paramString2) != null)
    {
      addPoiToList(paramString1, paramString2, paramBasePoi, paramConsumer1, paramConsumer2);
      return;
    }
    LifecycleAsyncTask localTask = new CreateListTask(service);
    localTask.callback = paramConsumer1;
    // On cancel, the create path reports null, while the add path below reports its second
    // argument.
    localTask.cancelAction = new PrivateResultRunnable(paramConsumer2);
    localTask.execute(new CreateListParams[] { new CreateListParams(paramString1, paramString2, 3, paramString3, paramBasePoi) });
  }
  
  public final void addPoiToList(String paramString1, final String paramString2, BasePoi paramBasePoi, Consumer paramConsumer1, final Consumer paramConsumer2)
  {
    LifecycleAsyncTask localTask = new AddPoiTask(service);
    localTask.callback = paramConsumer1;
    localTask.cancelAction = () -> paramConsumer2.accept(paramString2);
    localTask.execute(new AddPoiParams[] { new AddPoiParams(paramString1, paramString2, paramBasePoi) });
  }
  
  public final void removePoi(String paramString1, final String paramString2, String paramString3, Consumer paramConsumer1, final Consumer paramConsumer2)
  {
    LifecycleAsyncTask localTask = new RemovePoiTask(service);
    localTask.callback = paramConsumer1;
    localTask.cancelAction = () -> paramConsumer2.accept(paramString2);
    localTask.execute(new RemovePoiParams[] { new RemovePoiParams(paramString1, paramString2, paramString3) });
  }
}
