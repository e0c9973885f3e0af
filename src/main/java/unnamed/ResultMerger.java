/*
 * Merges a batch of new candidate contacts against results already held and against each other.
 * Both lists go into separate ContactIndex instances. Each new result not yet absorbed is first
 * checked against existing results that share every one of its field and target labels, and it is
 * dropped if any exist. Otherwise it is compared with index candidates from its own batch. Exact
 * or partial matches are folded into it and marked removed, while a superseding match drops it.
 * Kept new results are returned in input order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.FluentIterable;
import com.google.common.base.Preconditions;

final class ResultMerger {
  /**
   * Merge matched results.
   *
   * @param matchedResults Existing results.
   * @param newResults Matched results to merge.
   * @return The new results that were kept, with the results they absorbed merged into them.
   */
  public static List merge(List matchedResults, List newResults) {
    // An empty batch returns the same list instance, not a new one.
    if (newResults.isEmpty()) {
      return newResults;
    }
    final List mergedResults = new ArrayList(newResults.size());
    final Set removedResults = new HashSet();
    final ContactIndex metadataIndex = new ContactIndex();
    final ContactIndex resultIndex = new ContactIndex();
    metadataIndex.addAll(matchedResults);
    resultIndex.addAll(newResults);
    for (CandidateContact result : (List<CandidateContact>) newResults) {
      // A result already absorbed by an earlier one is neither processed nor returned.
      if (!removedResults.contains(result)) {
        // Identify any existing metadata matching that may exist.
        Set matchedIds;
        // With no existing results indexed nothing can match, so the label intersection is
        // skipped.
        if (metadataIndex.labelIndex.isEmpty()) {
          matchedIds = ImmutableSet.of();
        } else {
          matchedIds = null;
          // Intersects the indexed entries for each label, e.g. label a→{1,2} and label b→{2,3}
          // leave {2}: only entry 2 carries both labels.
          for (Labeled dataPoint :
              (Iterable<Labeled>) FluentIterable.concat(result.getFields(), result.getTargets())) {
            if (matchedIds == null) {
              matchedIds = new HashSet(metadataIndex.labelIndex.get(dataPoint.getLabel()));
            } else {
              matchedIds.retainAll(metadataIndex.labelIndex.get(dataPoint.getLabel()));
            }
            if (matchedIds.isEmpty()) {
              // Once the intersection is empty, no later label can refill it.
              break;
            }
          }
          // A result with no fields or targets never enters the loop and leaves null, which counts
          // as no match.
          if (matchedIds == null) {
            matchedIds = ImmutableSet.of();
          }
        }
        // A result that matches existing metadata is dropped.
        boolean rejectResult = !matchedIds.isEmpty();
        // Try to find a match from current results if appropriate.
        if (matchedIds.isEmpty()) {
          // The match type against each same-batch candidate comes from getMatchType.
          for (CandidateContact otherResult :
              (Iterable<CandidateContact>) resultIndex.getCandidates(result)) {
            if (otherResult != result) {
              int matchType = result.getMatchType(otherResult);
              if (matchType == ValueUtils.MATCH_EXACT || matchType == ValueUtils.MATCH_PARTIAL) {
                // Merging requires both results to be of the same kind, otherwise
                // IllegalStateException is thrown.
                Preconditions.checkState(result.kind == otherResult.kind);
                // Take the other result's display name if this one has none.
                if (result.displayName == null || result.displayName.isEmpty()) {
                  if (otherResult.displayName != null && !otherResult.displayName.isEmpty()) {
                    result.displayName = otherResult.displayName;
                  }
                }
                result.containers = CandidateContact.mergeSorted(
                    result.containers,
                    otherResult.containers,
                    CandidateContact.CONTAINER_KEY,
                    CandidateContact.CONTAINER_ORDER);
                // Choose max strength among results.
                if (result.strength.getValue() < otherResult.strength.getValue()) {
                  result.strength = otherResult.strength;
                }
                result.weight = Math.max(result.weight, otherResult.weight);
                // Index the other result's fields by label.
                Map fieldsByLabel = new HashMap();
                for (QueryKey field : (List<QueryKey>) otherResult.getFields()) {
                  fieldsByLabel.put(field.getLabel(), field);
                }
                // Fields guarded by result.lock are updated together under it, and each memoized
                // cache is cleared so it is recomputed from the merged data.
                synchronized (result.lock) {
                  result.provenance = CandidateContact.mergeProvenance(result.provenance, otherResult);
                  result.sources = CandidateContact.mergeSorted(
                      result.getSources(),
                      otherResult.getSources(),
                      CandidateContact.SOURCE_KEY,
                      CandidateContact.SOURCE_ORDER);
                  // reset memoized recipient targets
                  result.cachedRecipients = null;
                  result.inAppTargets =
                      CandidateContact.mergeTargets(result.inAppTargets, otherResult.getTargets());
                  result.fieldMap = CandidateContact.mergeFields(result.fieldMap, fieldsByLabel);
                  result.cachedCountableKeys = null; // reset memoized countable keys
                  result.origins.addAll(otherResult.getOrigins());
                  result.cachedMatchedDataPoints = null; // reset memoized matched data points
                }
                // A group without members adopts the other result's group count, info and members.
                if (result.kind == ContactKind.GROUP && result.groupMembers.isEmpty()) {
                  result.groupCount = otherResult.groupCount;
                  result.groupInfo = otherResult.groupInfo;
                  result.groupMembers = otherResult.groupMembers;
                }

                // The absorbed result is skipped if the outer loop reaches it later.
                removedResults.add(otherResult);
              } else if (matchType == ValueUtils.MATCH_SUPERSEDED) {
                // A superseded result stops comparing and is dropped; merges already folded into
                // it and removals already marked stay as they are.
                rejectResult = true;
                break;
              }
            }
          }
        }
        if (!rejectResult) {
          mergedResults.add(result);
        }
      }
    }

    return mergedResults;
  }
}
