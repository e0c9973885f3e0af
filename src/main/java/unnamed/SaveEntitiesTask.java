package unnamed;

import com.google.common.base.Preconditions;
import java.util.List;

/**
 * Params: a key and the entities to save.
 * Progress: no progress reported.
 * Result: the repository's entities for the key.
 */
public final class SaveEntitiesTask extends LifecycleAsyncTask {
  public FeedStore repository;

  @Override
  protected final Object doInBackground(Object[] params) {
    SaveEntitiesParams[] array = (SaveEntitiesParams[]) params;
    // Exactly one params object must be passed.
    Preconditions.checkArgument(array.length == 1);
    String str = array[0].key;
    List entities = array[0].entities;
    // An empty list skips the save, but the stored entities are still read and returned.
    if (!entities.isEmpty()) {
      this.repository.addPendingItems(str, entities);
    }
    return this.repository.getPendingItemIds(str);
  }
}
