package unnamed;

import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Data source used to load entries through which the search is enabled.
 */
public interface TopNDataSource {

  /**
   * Gets the list of entries for the specified view type.
   */
  ImmutableList getItemsFor(QueryKey queryKey);

  /**
   * Gets the entry for the specified sort key.
   */
  TopNEntry getEntry(SortKey sortKey);

  /**
   * Reads a record from the specified table.
   */
  ListenableFuture getRecord(String table);

  /**
   * Writes the record with the specified table and listener.
   */
  void fetch(String table, Metadata record, Listener listener);

  /**
   * Gets the metadata for the data source.
   */
  DataCompleteness getConfig();

  /**
   * Gets the size of the data source.
   */
  int getSize();

  /**
   * Gets the list of entries backing the data source which forms the index.
   */
  List getEntries();

}
