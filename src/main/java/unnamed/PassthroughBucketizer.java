package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Passthrough bucketizer that just returns a bucket resolver that returns the entire set of items.
 */
final class PassthroughBucketizer extends Bucketizer {

  PassthroughBucketizer() {
  }

  @Override
  public final BucketResolver createResolver(ImmutableList items) {
    // No indexing at all, whatever the list size.
    return new SingleBucketResolver(items);
  }

}
