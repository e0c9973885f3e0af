package unnamed;

import com.google.common.base.Preconditions;

/** Asynchronously looks up entities for a key and stop id.
 *
 * <p>Parameters: entity lookup params.
 * Progress: no update.
 *
 */
public final class EntityLookupTask extends LifecycleAsyncTask {
  public DataStore repository;

  @Override
  protected final Object doInBackground(Object[] params) {
    EntityLookupParams[] array = (EntityLookupParams[]) params;
    // Both stop id and key are null-checked before the lookup. Only the first params object is used.
    StopId stopId = Preconditions.checkNotNull(array[0].stopId);
    String str = Preconditions.checkNotNull(array[0].key);
    return repository.getEntitiesForDestination(str, stopId);
  }
}
