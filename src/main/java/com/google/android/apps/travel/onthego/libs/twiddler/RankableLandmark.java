package com.google.android.apps.travel.onthego.libs.twiddler;

/**
 * Holds information about a named landmark to be used in the ranking functions.
 */
public final class RankableLandmark {

  /** MID of the entity in the knowledge graph */
  final String mid;

  /** Name of the landmark used for ordering landmarks with equal score */
  final String name;

  /** Score of the landmark when passed to the ranking function */
  final double score;

  /** Creates a new descriptor of a landmark */
  public RankableLandmark(String mid, String name, double score) {
    // All fields are final; LandmarkRanker creates new instances to carry the combined score
    // instead of changing the input.
    this.mid = mid;
    this.name = name;
    this.score = score;
  }
}
