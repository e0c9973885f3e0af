package com.google.android.apps.travel.onthego.libs.twiddler;

import android.text.TextUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Ranks landmarks by their score combined with the multipliers of the twiddlers.
 */
final class LandmarkRanker {

  /**
   * PRIMARY strength ignores case and accent differences, so such tied names compare as equal.
   */
  static final Collator PRIMARY_COLLATOR = Collator.getInstance();
  static {
    PRIMARY_COLLATOR.setStrength(Collator.PRIMARY);
  }

  private LandmarkRanker() {}

  /**
   * Ranks the landmarks by their score raised to the tourist score weight, multiplied by the
   * multiplier of every twiddler raised to the weight of that twiddler. Landmarks missing in a
   * multiplier map get a multiplier of 1; twiddlers without a weight get a weight of 0. Landmarks
   * whose resulting score is not positive are dropped.
   *
   * @param twiddlerWeights weights of the twiddlers, keyed by their ID, and the tourist score
   *     weight
   * @param twiddledFeatures multipliers keyed by landmark MID, grouped by twiddler ID
   * @return MIDs of the landmarks ordered by their resulting score in descending order
   */
  public static List<String> rank(
      List<RankableLandmark> landmarks,
      TwiddlerWeightsMap twiddlerWeights,
      Map<String, Map<String, Double>> twiddledFeatures) {

    List<WeightedMultiplierMap> weightedFeatures = new ArrayList<>();
    for (Map.Entry<String, Map<String, Double>> entry : twiddledFeatures.entrySet()) {
      String id = entry.getKey();
      Double weightObj = twiddlerWeights.twiddlerWeights.get(id);
      // A twiddler with multipliers but no weight gets weight 0, and pow(x, 0) turns all its
      // multipliers into 1, so it has no effect.
      double weight = (weightObj != null) ? (double) weightObj : 0D;
      weightedFeatures.add(new WeightedMultiplierMap(entry.getKey(), weight, entry.getValue()));
    }

    List<RankableLandmark> sorted = new ArrayList<>();
    for (RankableLandmark candidate : landmarks) {
      String mid = candidate.mid;
      // With a tourist score weight of 0 the base score is 1, so only the multipliers decide the
      // order.
      double score = Math.pow(candidate.score, twiddlerWeights.touristScoreWeight);
      for (WeightedMultiplierMap weightedMap : weightedFeatures) {
        double weightedMultiplier = weightedMap.getWeightedMultiplier(mid);
        score *= weightedMultiplier;
      }
      // A score of 0 or NaN fails this test; e.g. a filter multiplier of 0 with weight 1 drops the
      // landmark.
      if (score > 0) {
        sorted.add(new RankableLandmark(mid, candidate.name, score));
      }
    }

    // Ties on score are broken by name, so landmarks with equal scores come out in collation
    // order.
    Collections.sort(sorted, SCORE_COMPARATOR);

    List<String> result = new ArrayList<>();
    for (RankableLandmark summary : sorted) {
      result.add(summary.mid);
    }

    // Summaries of the top scores are built but not used further.
    if (!result.isEmpty()) {
      CharSequence twiddlerIds = TextUtils.join(", ", extractTwiddlerIds(weightedFeatures));
      String twiddlersUsed = "Twiddlers used:\n" + twiddlerIds;
      for (int i = 0; i < 5 && i < sorted.size(); i++) {
        String mid = sorted.get(i).mid;
        List<Double> weightedMultipliers = new ArrayList<>();
        for (WeightedMultiplierMap weightedMap : weightedFeatures) {
          weightedMultipliers.add(weightedMap.getWeightedMultiplier(mid));
        }
        String scoreSummary = String.format(
            "Overall score for %s is %f. Multipliers:\n%s.",
            mid, sorted.get(i).score, TextUtils.join(", ", weightedMultipliers));
      }
    }

    return result;
  }

  /** Returns twiddler IDs extracted from the map */
  private static Collection<String> extractTwiddlerIds(Collection<WeightedMultiplierMap> features) {
    Collection<String> ids = new ArrayList<>();
    for (WeightedMultiplierMap feature : features) {
      ids.add(feature.twiddlerId);
    }
    return ids;
  }

  /** Holds information about ranking weights for a certain twiddler. */
  static final class WeightedMultiplierMap {

    /** ID of {@link Twiddler} corresponding to this map */
    final String twiddlerId;

    private final double mapWeight;
    private final Map<String, Double> multipliers;

    /** Creates new weighted twiddler */
    public WeightedMultiplierMap(
        String id, double weight, Map<String, Double> twiddlerMultipliers) {
      this.twiddlerId = id;
      this.mapWeight = weight;
      this.multipliers = twiddlerMultipliers;
    }

    /** Returns the multiplier for a given landmark MID weighted by weight of the multiplier. */
    double getWeightedMultiplier(String mid) {
      Double value = multipliers.get(mid);
      // A landmark this twiddler did not score is neutral.
      if (value == null) {
        return 1.0D;
      } else {
        // E.g. a multiplier of 4 with weight 0.5 yields 2; a weight of 0 always yields 1.
        return Math.pow(value, mapWeight);
      }
    }
  }

  /**
   * Orders landmarks by score in descending order. If the score is equal, orders them by name
   * in ascending order using the primary-strength collator.
   */
  private static final Comparator<RankableLandmark> SCORE_COMPARATOR =
      new Comparator<RankableLandmark>() {
        @Override
        public int compare(RankableLandmark a1, RankableLandmark a2) {
          // Higher scores sort first; equal scores fall through to the name comparison.
          if (a2.score < a1.score) {
            return -1;
          } else if (a2.score > a1.score) {
            return 1;
          } else {
            return PRIMARY_COLLATOR.compare(a1.name, a2.name);
          }
        }
      };
}
