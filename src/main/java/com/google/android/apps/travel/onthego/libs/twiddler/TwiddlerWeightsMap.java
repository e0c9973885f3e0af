package com.google.android.apps.travel.onthego.libs.twiddler;

import android.support.v4.util.ArrayMap;

import java.util.Map;

/**
 * This class represents the the twiddler weights of a mood.
 *
 * <p>
 * The twiddler weight defines how strongly the weighted value
 * should impact the final score compared to the static score. Higher scores
 * mean that the weight has greater impact. 0.0 means that the static score has
 * direct impact on the ranking. Values in the range (0.0, inf] will always scale up
 * the static scores. Values in the range  (-inf, 0.0) will widen the gap between positive and
 * negative factors.
 *
 * <p>
 * The tourist score on the other hand defines a coefficient for a function
 * describing the degree to which we will take the static tourist score into
 * account. All positive values will lead to less polarization as the result of the
 * function will always be in the range (0, 1). Values less than zero will always
 * polarize, i.e. make the gap between popular and not so popular higher and vice versa.
 *
 */
final class TwiddlerWeightsMap {
  /**
   * Filled from Mood.touristScoreExponent when each mood is ranked.
   */
  final double touristScoreWeight;
  /**
   * The initial map is always replaced by the constructor argument. That argument is stored as
   * given, so later changes made by the caller are visible here.
   */
  Map<String, Double> twiddlerWeights = new ArrayMap<>();

  public TwiddlerWeightsMap(double touristScoreWeight, Map<String, Double> twiddlerWeights) {
    this.touristScoreWeight = touristScoreWeight;
    this.twiddlerWeights = twiddlerWeights;
  }

}
