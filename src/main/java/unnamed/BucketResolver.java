package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Given a query string, resolves which bucket the query string will fall into.
 */
public interface BucketResolver {
  /**
   * Given a query string, resolves which bucket the query string will fall into.
   */
  ImmutableList resolve(String query);
}
