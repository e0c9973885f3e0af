/*
 * Orders landmark IDs by the score of their entities in the provider's map, highest first, because
 * Float.compare receives the second score before the first; e.g. 4.2 sorts ahead of 3.9. Every
 * compared ID must be a key of landmarksById.
 */
package unnamed;

import java.util.Comparator;

final class LandmarkRatingComparator implements Comparator<String> {
  public final LandmarkByCategoryProvider provider;

  LandmarkRatingComparator(LandmarkByCategoryProvider provider) {
    this.provider = provider;
  }

  @Override
  public int compare(String mid1, String mid2) {
    float rating1 = provider.landmarksById.get(mid1).info.score;
    float rating2 = provider.landmarksById.get(mid2).info.score;
    return Float.compare(rating2, rating1);
  }
}
