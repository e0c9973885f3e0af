package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * This class just returns the entire set of items. This avoids more expensive lookup and avoid
 * complicated branching in the callers.
 */
final class SingleBucketResolver implements BucketResolver {

  public final ImmutableList items;

  SingleBucketResolver(ImmutableList items) {
    this.items = items;
  }

  @Override
  public final ImmutableList resolve(String query) {
    // The query is ignored, and the same list is returned every time.
    return items;
  }

}
