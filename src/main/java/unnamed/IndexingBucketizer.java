/*
 * Turns an item list into a resolver. A small list gets a resolver that always returns the whole
 * list. A larger one gets an index that files each entry under every bucket key derived from its
 * terms, fields and notification targets. Keys come from the shared BucketKeyGenerator, so a query
 * resolved later with the same generator lands in a bucket holding each entry with a matching
 * token. Entries are visited in list order and added at most once per bucket, so each bucket lists
 * its entries without duplicates and in their original order.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Iterables;

/**
 * The bucketizer that generates grouped subsets using the BucketKeyGenerator.
 */
final class IndexingBucketizer extends Bucketizer {

  public final SearchMatcher tokenizer;
  public final PeopleMetricsLogger logger;
  public final BucketKeyGenerator bucketKeyGenerator;
  // Lists with at most this many items are not split into buckets.
  public final int threshold;

  IndexingBucketizer(SearchMatcher tokenizer, PeopleMetricsLogger logger,
      BucketKeyGenerator bucketKeyGenerator, int threshold) {
    this.tokenizer = tokenizer;
    this.logger = logger;
    this.bucketKeyGenerator = bucketKeyGenerator;
    this.threshold = threshold;
  }

  @Override
  public final BucketResolver createResolver(ImmutableList items) {
    // With the factory's threshold of 50, a list of 50 or fewer items is never indexed.
    if (items.size() <= threshold) {
      return new SingleBucketResolver(items);
    }
    Latency latency = Latency.start(logger.clock);
    ImmutableListMultimap bucketIndex;
    ImmutableList<TopNEntry> itemList = (ImmutableList) items;
    int size = itemList.size();
    int i = 0;

    ListMultimap indexSet = ArrayListMultimap.create();

    while (i < size) {
      TopNEntry topNEntry = itemList.get(i);
      i++;
      ImmutableList<ContactDetails> terms = topNEntry.getTerms();
      for (ContactDetails text : terms) {
        String name = text.getText();
        // Each term's text is split by TokenNormalizer, and every resulting token adds the entry
        // to that token's bucket.
        indexTokens(TokenNormalizer.tokenizeField(name, false), topNEntry, indexSet);
      }
      ImmutableList<QueryKey> names = topNEntry.getFields();
      for (QueryKey cd : names) {
        // Dispatch is by enum ordinal. Ordinal 0 goes through the normalizing tokenizer, and
        // ordinal 1 through the search matcher plus per-letter keys. Any other ordinal adds
        // nothing.
        switch (cd.getType().ordinal()) {
          case 0:
            indexNormalized(cd.getValue(), cd.getNormalizedValue(), topNEntry, indexSet);
            break;
          case 1:
            indexText(cd.getValue(), cd.getNormalizedValue(), topNEntry, indexSet);
            break;
        }
      }
      ImmutableList<InAppNotificationTarget> targets = topNEntry.getTargets();
      for (InAppNotificationTarget target : targets) {
        Iterable nameTargets = target.getRecipients();
        // For PROFILE_ID targets only the recipients are indexed, not the target itself.
        if (target.getKeyType() != KeyType.PROFILE_ID) {
          // The target itself is indexed along with its recipients.
          nameTargets = Iterables.concat(ImmutableList.of(target), nameTargets);
        }
        for (Name nameTarget : (Iterable<Name>) nameTargets) {
          // Ordinals 0 and 1 reuse the field paths with no normalized form; ordinal 2 tokenizes
          // the value the same way terms are.
          switch (nameTarget.getType().ordinal()) {
            case 0:
              indexNormalized(nameTarget.getValue().toString(), null, topNEntry, indexSet);
              break;
            case 1:
              indexText(nameTarget.getValue().toString(), null, topNEntry, indexSet);
              break;
            case 2:
              String name = nameTarget.getValue().toString();
              indexTokens(TokenNormalizer.tokenizeField(name, false), topNEntry, indexSet);
              break;
          }
        }
      }
    }

    // The grouped map is frozen into an immutable multimap.
    bucketIndex = ImmutableListMultimap.copyOf(indexSet);
    // The logged latency spans the indexing loop and the copy into the immutable multimap.
    logger.log(PipelineStep.TOPN_INDEX, latency);
    ImmutableList defaultBucket =
        (ImmutableList) bucketIndex.get(BucketKeyGenerator.DEFAULT_BUCKET);
    // Truncated percentage of items filed in the default bucket: 30 of 200 items gives 15.
    int defaultBucketSizeRatio = (int) ((defaultBucket.size() * 100.0f) / items.size());
    logger.log(LookupEvent.TOPN_INDEX_DEFAULT_BUCKET_RATIO, defaultBucketSizeRatio);
    return new BucketResolverImpl(logger, bucketKeyGenerator, items, bucketIndex);
  }

  private final void indexText(String name, String normalized, TopNEntry topNEntry,
      ListMultimap allBuckets) {
    Iterable<SearchToken> tokens;
    tokens = tokenizer.search(name);
    indexTokens(tokens, topNEntry, allBuckets);
    int length = name.length();
    int index = 0;
    while (index < length) {
      char c = name.charAt(index);
      // Every ASCII letter in the name, not only the first letter of each token, adds the key
      // generated for that single letter. So "Ann Lee" is also filed under the keys for A, n, L
      // and e, with the repeated n and e added once.
      if (c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z') {
        Character bucket = bucketKeyGenerator.bucketFor(String.valueOf(c));
        if (!allBuckets.containsEntry(bucket, topNEntry)) {
          allBuckets.put(bucket, topNEntry);
        }
      }
      index++;
    }
    // A normalized form that differs from the raw name is searched too, so the entry can be found
    // by either spelling; a null normalized value skips this step.
    if (normalized != null && !name.equals(normalized)) {
      tokens = tokenizer.search(normalized);
      indexTokens(tokens, topNEntry, allBuckets);
    }
  }

  private final void indexNormalized(String name, String normalized, TopNEntry topNEntry,
      ListMultimap allBuckets) {
    Iterable<SearchToken> tokens = TokenNormalizer.tokenizeField(name, true);
    indexTokens(tokens, topNEntry, allBuckets);
    // The normalized form is tokenized as well when it differs from the raw name.
    if (!name.equals(normalized)) {
      tokens = TokenNormalizer.tokenizeField(normalized, true);
      indexTokens(tokens, topNEntry, allBuckets);
    }
  }

  private final void indexTokens(Iterable<SearchToken> tokens, TopNEntry topNEntry,
      ListMultimap allBuckets) {
    for (SearchToken token : tokens) {
      String tokenStr = token.text;
      Character bucket = bucketKeyGenerator.bucketFor(tokenStr);
      // Several tokens often map to one key. This check keeps each entry once per bucket, so
      // bucket sizes equal entry counts and the logged ratios cannot exceed 100.
      if (!allBuckets.containsEntry(bucket, topNEntry)) {
        allBuckets.put(bucket, topNEntry);
      }
    }
  }
}
