package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Utility class for splitting the data source into smaller subsets based on the input search text.
 */
abstract class Bucketizer {

  /**
   * The Bucket resolver for the case when there are no entries in the data source to resolve.
   */
  public static final BucketResolver EMPTY = new SingleBucketResolver(ImmutableList.of());

  /**
   * Creates a bucketizer that does not put the entries into any buckets.
   */
  public static Bucketizer passThrough() {
    // Every query resolves to the full item list.
    return new PassthroughBucketizer();
  }

  /**
   * Creates a bucketizer that splits the data into buckets depending on the number of entries
   * and the first character of the entry metadata.
   */
  public static Bucketizer create(SearchMatcher tokenizer, PeopleMetricsLogger logger,
      BucketKeyGenerator bucketKeyGenerator) {
    // Lists with 50 or fewer items are not indexed and resolve to the whole list.
    return new IndexingBucketizer(tokenizer, logger, bucketKeyGenerator, 50);
  }

  /**
   * Create a bucket resolver that can query the constructed buckets for contact metadata which
   * can be matched on.
   */
  public abstract BucketResolver createResolver(final ImmutableList items);

}
