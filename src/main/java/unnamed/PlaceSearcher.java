/*
 * Suggests up to five places for a search keyword. search() takes candidate places from a small
 * in-memory cache, filling it on a miss through fetchPlaces, which gathers content IDs from
 * "food_and_drink" result lists and turns the matching entities into candidates. Candidates whose
 * mid passes the prefix match become PlaceEntry objects. If fewer than five result and extended
 * search is enabled, a database search fills the rest, skipping entries already present. Matching
 * splits text into words with a locale-aware BreakIterator.
 */
package unnamed;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Objects;
import android.util.LruCache;

public final class PlaceSearcher {

  /**
   * Upper bound on returned entries, also passed as the limit to the database search.
   */
  private static final int MAX_SIZE = 5;

  public ResponseService searchClient;
  public FeedService landmarkSource;
  public FeatureFlags networkStatus;
  public Locale locale; // eg. "en_US"

  /**
   * An Android LruCache of size 3 with the default one-per-entry sizing, so at most three
   * candidate lists are kept and the least recently used is evicted first.
   */
  public LruCache<SearchKey, List<SearchCandidate>> cache =
      new LruCache<>(3);

  public List<PlaceEntry> search(
      String accountId,
      String startMid,
      String mdid,
      StopId tripId,
      String searchKeyword,
      String categoryMid) {
    MainThreadChecks.checkNotMainThread();

    // Get appropriate candidate suggestions.
    SearchKey key = new SearchKey(accountId, startMid, mdid, tripId);
    // Only non-null lists are cached, so a failed fetch is retried on the next search with the
    // same key.
    List<SearchCandidate> candidates = cache.get(key);
    if (candidates == null) {
      candidates = fetchPlaces(accountId, startMid, mdid, tripId);
      if (candidates != null) {
        cache.put(key, candidates);
      }
    }

    List<PlaceEntry> results = new ArrayList<>();
    // Lowercased here with the default locale; matchesQuery lowercases again with the searcher's
    // locale.
    searchKeyword = searchKeyword.toLowerCase();

    // A null candidate list means fetchPlaces caught a DataException, and the whole search returns
    // null.
    if (candidates == null) {
      return null;
    }

    for (SearchCandidate candidate : candidates) {
      if (results.size() == MAX_SIZE) {
        break;
      }

      if (!matchesQuery(candidate.mid, searchKeyword)) {
        continue;
      }
      String mid = candidate.mid;
      String sublabel = candidate.subtitle;
      String label = candidate.title;
      Anchor entry = candidate.details;
      // Check for null since entry may be partial.
      InfoBuilder attractionsBuilder = Info.newBuilder();
      // Each part of the anchor that is present becomes one entry of the location proto; missing
      // parts are left out.
      if (entry.point != null) {
        attractionsBuilder.add(entry.point.toProto());
      }
      if (entry.range != null) {
        attractionsBuilder.add(entry.range.toProto());
      }
      if (entry.contentId != null) {
        attractionsBuilder.add(entry.contentId.toProto());
      }
      if (entry.key != null) {
        attractionsBuilder.setKey(entry.key);
      }
      Info location = (Info) attractionsBuilder.build();
      results.add(new PlaceEntry(mid, sublabel, label, location));
    }

    // Extended search runs only when the first pass produced fewer than MAX_SIZE entries and the
    // feature flag allows it.
    if (results.size() < MAX_SIZE && networkStatus.isExtendedSearchEnabled()) {
      // Also search for landmarks not in the result set above.
      List<? extends PlaceEntry> dbCandidates;
      try {
        dbCandidates =
                landmarkSource.searchPlaces(
                    accountId,
                    startMid,
                    tripId,
                    searchKeyword,
                    categoryMid,
                    MAX_SIZE);
      } catch (DataException e) {
        // A DataException here discards the entries already collected and returns null.
        return null;
      }
      findPotentialResults:
      for (PlaceEntry entry : dbCandidates) {
        if (results.size() == MAX_SIZE) {
          break;
        }

        // See if this entry matches the query.
        if (!matchesQuery(entry.label, searchKeyword)) {
          continue;
        }

        // Check if we already have this landmark from our previous search.
        for (PlaceEntry otherEntry : results) {
          // An entry counts as a duplicate when its key or its location content ID equals that of
          // a collected result. Objects.equal treats two nulls as equal, so two entries without
          // keys also match.
          if (Objects.equal(entry.key, otherEntry.key) || Objects.equal(entry.location != null ? entry.location.getContentId() : null,
              otherEntry.location != null ? otherEntry.location.getContentId() : null)) {
            // Skips to the next database entry rather than only leaving the inner loop.
            continue findPotentialResults;
          }
        }

        results.add(entry);
      }
    }

    return results;
  }

  /**
   * Returns whether every token of the query is a prefix of some token of the value.
   */
  private boolean matchesQuery(String value, String query) {
    // Both sides are split into words. For example, value "Blue Bottle Coffee" gives blue, bottle
    // and coffee. The query "bot cof" matches because each query word begins one value word, while
    // "ottle" would not.
    List<String> tokens = tokenize(value.toLowerCase(locale));
    List<String> queryTokens = tokenize(query.toLowerCase(locale));

    // An empty query has no tokens, so it matches every value.
    for (String queryToken : queryTokens) {
      boolean foundMatch = false;
      for (String token : tokens) {
        if (token.startsWith(queryToken)) {
          foundMatch = true;
          break;
        }
      }
      if (!foundMatch) {
        return false;
      }
    }
    return true;
  }

  private List<String> tokenize(String input) {
    // Get a BreakIterator for word-breaks.
    BreakIterator breakIterator = BreakIterator.getWordInstance(locale);
    breakIterator.setText(input.toLowerCase());

    // Loop through the text extracting words and determining whether they are search terms. Keep
    // track of the position before moving to the next word.
    List<String> tokens = new ArrayList<>();
    int prevBoundary = breakIterator.first();
    int boundary = breakIterator.next();
    while (boundary != BreakIterator.DONE) {
      // Each segment between consecutive boundaries becomes a token unless it is skipped below;
      // punctuation segments are kept.
      String word = input.substring(prevBoundary, boundary);

      // Skip individual spaces that UAX 29 counts as words.
      boolean isSpace = word.length() == 1 && Character.isWhitespace(word.charAt(0));
      if (!isSpace) {
        tokens.add(word);
      }

      prevBoundary = boundary;
      boundary = breakIterator.next();
    }

    return tokens;
  }

  /**
   * Collects content IDs from "food_and_drink" result lists, removing duplicates in first-seen
   * order, then looks up their entities. Returns null on DataException.
   */
  private List<SearchCandidate> fetchPlaces(
      String accountId, String startMid, String mdid, StopId tripId) {
    List<SearchCandidate> candidates = new ArrayList<>();
    try {
      ResponseResult response = searchClient.fetchResponse(accountId, startMid, mdid, tripId);
      Set<String> mids = new LinkedHashSet<>();
      for (TntCategory resultList : response.getItems()) {
        // Only lists whose getThird() equals "food_and_drink" contribute IDs.
        if (resultList.getThird().equals("food_and_drink")) {
          for (SearchGroup result : (List<SearchGroup>) resultList.getItems()) {
            for (SearchItem item : result.items()) {
              for (Info attraction : item.getPlaces()) {
                  if (attraction.hasContentId()) {
                      // Places without a content ID are skipped; the others are stored as the
                      // content ID's URL string.
                      mids.add(ContentId.fromProto(attraction.getContentId()).toCidUrl());
                  }
              }
            }
          }
        }
      }

      // The ordered, de-duplicated ID set is copied to an immutable list for a single getEntities
      // call.
      List<Itinerary> suggestions = landmarkSource
          .getEntities(accountId, startMid, tripId, ImmutableList.copyOf(mids));
      for (Itinerary entity : suggestions) {
        candidates.add(
            new SearchCandidate(
                entity.details.tripId,
                entity.details.tripName,
                entity.participants,
                entity.details.category));
      }
      return candidates;
    } catch (DataException e) {
      return null;
    }
  }
}
