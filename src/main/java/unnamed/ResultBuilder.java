/*
 * Abstract builder for ResultPage whose setters return the builder for chaining; build() supplies
 * a default SyncStatus when none was set, then delegates to the subclass's buildInternal().
 */
package unnamed;

import com.google.common.collect.ImmutableList;

abstract class ResultBuilder {
  abstract ResultBuilder setScope(RefreshResult value);

  abstract ResultBuilder setItems(ImmutableList value);

  abstract ResultBuilder setCompleted(boolean value);

  abstract ResultBuilder setFinal(boolean value);

  abstract ResultBuilder setRequest(AffinityContext value);

  abstract ResultBuilder setSource(PeopleDataSource value);

  abstract ResultBuilder setTimestamp(Long value);

  abstract ResultBuilder setStatus(SyncStatus value);

  abstract SyncStatus getStatus();

  abstract ResultPage buildInternal();

  final ResultPage build() {
    // An explicitly set status is kept; only a null status is replaced by the default.
    if (getStatus() == null) {
      setStatus(SyncStatus.defaultStatus().build());
    }
    return buildInternal();
  }
}
