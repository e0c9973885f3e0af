/*
 * Answers a query with the pre-built list of entries filed under the query's bucket key. A null or
 * empty query falls back to the full item list. It logs when the default bucket is hit and how
 * large the chosen bucket is next to the whole list.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.base.Strings;

/**
 * This resolver decides which bucket the query string should be applied against based on the
 * bucketizer.
 */
final class BucketResolverImpl implements BucketResolver {

  public final PeopleMetricsLogger logger;
  public final BucketKeyGenerator bucketKeyGenerator;
  public final ImmutableList allItems;
  public final ImmutableListMultimap bucketIndex;

  BucketResolverImpl(PeopleMetricsLogger logger, BucketKeyGenerator bucketKeyGenerator,
      ImmutableList allItems, ImmutableListMultimap bucketIndex) {
    this.logger = logger;
    this.bucketKeyGenerator = bucketKeyGenerator;
    this.allItems = allItems;
    this.bucketIndex = bucketIndex;
  }

  @Override
  public final ImmutableList resolve(String query) {
    // Null or empty queries skip key generation and logging and get the full list.
    if (Strings.isNullOrEmpty(query)) {
      return this.allItems;
    }
    Character bucketKey = this.bucketKeyGenerator.bucketFor(query);
    // A key with no entries yields an empty list from the multimap, not null.
    ImmutableList bucket = (ImmutableList) this.bucketIndex.get(bucketKey);
    if (bucketKey.equals(BucketKeyGenerator.DEFAULT_BUCKET)) {
      logger.log(LookupEvent.TOPN_INDEX_DEFAULT_BUCKET_USED);
    }
    // Truncated percentage of all items held by the chosen bucket: a bucket of 12 entries out of
    // 60 items logs 20.
    int querySizeRatio = (int) ((bucket.size() * 100.0f) / this.allItems.size());
    logger.log(LookupEvent.TOPN_INDEX_QUERY_RATIO, querySizeRatio);
    return bucket;
  }
}
