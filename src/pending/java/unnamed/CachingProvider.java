/*
 * Wraps a DataProvider and, while useCache is set, returns the last result instead of calling the
 * delegate again; PanController turns the flag on for the length of a pan.
 */
package unnamed;

import java.util.List;

final class CachingProvider implements DataProvider {

  public final DataProvider delegate;

  public List cachedResult;

  public boolean useCache = false;

  public CachingProvider(DataProvider delegate) {
    this.delegate = delegate;
  }

  @Override
  public final List load(List loadedRecords, ValueRange loadedRange, int requestedRecordCount,
      MutablePoint rangeBuffer, DataRange range, VisibleRange
      visibleRange, AxisInfo dimension, boolean changedRange) {
    // Arguments of a cached call are not compared, and any stored non-null result is returned as
    // is; with useCache false every call reloads and replaces the cache.
    if (!useCache || cachedResult == null) {
      cachedResult = delegate.load(loadedRecords, loadedRange, requestedRecordCount, rangeBuffer,
          range, visibleRange, dimension, changedRange);
    }

    return cachedResult;
  }
}
