/*
 * Takes exactly one key string, rejecting any other count with IllegalArgumentException, and
 * returns FeedStore.getPendingItemIds for that key.
 */
package unnamed;

import com.google.common.base.Preconditions;

/** Fetches the repository's entities for a single key. */
public final class StringFetchTask extends LifecycleAsyncTask {
  public FeedStore repository;

  @Override
  protected final Object doInBackground(Object[] params) {
    String[] strArray = (String[]) params;
    Preconditions.checkArgument(strArray.length == 1);
    String str = strArray[0];
    return repository.getPendingItemIds(str);
  }
}
