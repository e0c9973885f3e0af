package com.google.android.apps.travel.onthego.libs.twiddler;

import com.google.android.apps.travel.onthego.libs.model.Mood;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * A class for a simple deduplication algorithm which simply blacklist's top-ranked landmarks from
 * all mood rankings.
 */
public final class SimpleDeduper {

  private static final List<String> FIXED_MOODS = Arrays.asList("top_spots", "away");
  private static final List<String> IGNORED_MOODS = Arrays.asList("now", "nearby",
      "a_z");

  /**
   * Creates a new SimpleDeduper.
   */
  @Inject
  public SimpleDeduper() {
  }

  /**
   * Runs a basic deduplication algorithm on the given map. Fixed and ignored moods keep their
   * rankings; the top 5 landmarks of the fixed moods are removed from the rankings of all other
   * moods.
   * @param rankedMidsByMood The map containing mood id to ranked mention id lists
   * @param moods mood for which the ranked lists are to be created
   * @return A map of mood ids to mention id lists
   */
  public static Map<String, List<String>> dedup(List<Mood> moods,
      Map<String, List<String>> rankedMidsByMood) {
    Map<String, List<String>> result = new HashMap<>();

    Set<String> fixedMids = new HashSet<>();

    // The first pass. We do the first pass through the moods and save the top 5 so we
    // know which one's to dedupe other moods against.
    for (Mood mood : moods) {
      // Only fixed and ignored moods are taken in this pass; every other mood must wait until
      // fixedMids is complete.
      if (!IGNORED_MOODS.contains(mood.moodId) && !FIXED_MOODS.contains(mood.moodId)) {
        continue;
      }
      List<String> mids = rankedMidsByMood.get(mood.moodId);
      if (mood.maxEntries > 0) {
        // A maxEntries of 0 or less means no cap. subList is a view, so the stored list shares
        // elements with the caller's list.
        mids = mids.subList(0, Math.min(mood.maxEntries, mids.size()));
      }
      if (FIXED_MOODS.contains(mood.moodId)) {
        // The top 5 are taken after the cap, so a fixed mood capped at 3 entries removes only
        // those 3 from the others.
        fixedMids.addAll(mids.subList(0, Math.min(mids.size(), 5)));
      }
      result.put(mood.moodId, mids);
    }

    // The second pass. Remove the top landmarks of the fixed moods from all remaining moods.
    for (Mood mood : moods) {
      // Skips moods already kept unfiltered in the first pass, and any repeated moodId.
      if (result.containsKey(mood.moodId)) {
        continue;
      }

      // Filtering comes before the cap. For example, with maxEntries 10 and 3 of the top 10
      // already fixed, the next 3 move up and 10 are still kept.
      List<String> mids = filter(rankedMidsByMood.get(mood.moodId), fixedMids);
      if (mood.maxEntries > 0) {
        mids = mids.subList(0, Math.min(mood.maxEntries, mids.size()));
      }
      result.put(mood.moodId, mids);
    }
    return result;
  }

  /**
   * Filters all elements from {@code items} that are contained in {@code toFilter},
   * @param items List of items to be filtered
   * @param toFilter Collection conataining the items to be filtered out
   * @return A new list containing all elements of {@code items} that are not part of {@code
   *     toFilter}
   */
  private static <T> List<T> filter(List<T> items, Collection<T> toFilter) {
    // Keeps the original order and any repeated items that are not filtered out.
    List<T> result = new ArrayList<>();
    for (T item : items) {
      if (!toFilter.contains(item)) {
        result.add(item);
      }
    }
    return result;
  }
}
