/*
 * Turns a mood configuration proto into a holder of the mood's id, thumbnail URL, name, entry cap,
 * tourist score exponent and a twiddler-id-to-weight map. The private constructor is reached only
 * through from, which first builds the map from the proto's repeated twiddler weights and then
 * passes every field across.
 */
package com.google.android.apps.travel.onthego.libs.model;

import android.support.v4.util.ArrayMap;

import com.google.travel.onthego.proto.nano.MoodConfiguration;

import java.util.Map;

/** Represents a mood and its twiddler weights */
public final class Mood {
  public final String moodId;
  public final String thumbnailFifeUrl;
  public final String moodName;
  public final int maxEntries;
  public final double touristScoreExponent;
  /**
   * Final only as a reference: the map built in from is mutable and handed out as is.
   */
  public final Map<String, Double> twiddlerIdToWeight;

  private Mood(
      String moodId,
      String thumbnailFifeUrl,
      String moodName,
      int maxEntries,
      double touristScoreExponent,
      Map<String, Double> twiddlerIdToWeight) {
    this.moodId = moodId;
    this.thumbnailFifeUrl = thumbnailFifeUrl;
    this.moodName = moodName;
    this.maxEntries = maxEntries;
    this.touristScoreExponent = touristScoreExponent;
    this.twiddlerIdToWeight = twiddlerIdToWeight;
  }

  public static Mood from(MoodConfiguration.Mood protoMood) {
    Map<String, Double> twiddlerWeights = new ArrayMap<>();
    for (MoodConfiguration.TwiddlerWeight weight : protoMood.twiddlerWeight) {
      // The proto's exponent becomes the map's weight; if two entries share a twiddlerId the later
      // overwrites the earlier, so entries with ids a, b, a leave two keys.
      twiddlerWeights.put(weight.twiddlerId, weight.exponent);
    }
    return new Mood(
        protoMood.moodId,
        protoMood.thumbnailFifeUrl,
        protoMood.moodName,
        protoMood.maxEntries,
        protoMood.touristScoreExponent,
        twiddlerWeights);
  }
}
