package unnamed;

/**
 * Scores places lower the more progress has been recorded for them.
 */
public final class VisitedPlacesTwiddler implements Twiddler {

  @Override
  public double score(ScoringQuery query, LocationHolder place) {
    double progress2 = 1;

    Integer progress = (Integer) query.visitedProgress.get(place.name);
    if (progress != null) {
      // Example: progress 30 gives 0.7 squared, which is 0.49; 100 gives 0. A place with no entry
      // scores 1.
      progress2 = (100.d - progress) / 100;
      progress2 = Math.pow(progress2, 2);
    }

    return progress2;
  }

  @Override
  public String getName() {
    return "VisitedPlacesTwiddler";
  }
}
