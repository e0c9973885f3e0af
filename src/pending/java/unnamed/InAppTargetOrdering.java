package unnamed;

import java.util.Map;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;

/**
 * Orders in-app targets by whether they are profile ids, then by their score, then by the best
 * score of their associated fields.
 */
final class InAppTargetOrdering extends Ordering {
  public final Map scores;

  InAppTargetOrdering(Map scores) {
    this.scores = scores;
  }

  /**
   * Profile ids are separated first. The score comparisons pass t2 before t1, so a higher target
   * score, then a higher best field score, sorts earlier. Example: scores 0.8 and 0.5 put 0.8
   * first.
   */
  @Override
  public final int compare(Object t1, Object t2) {
    InAppNotificationTarget t1AsTarget = (InAppNotificationTarget) t1;
    InAppNotificationTarget t2AsTarget = (InAppNotificationTarget) t2;
    return ComparisonChain.start().compareFalseFirst(
            t1AsTarget.getKeyType() == KeyType.PROFILE_ID,
            t2AsTarget.getKeyType() == KeyType.PROFILE_ID)
        .compare(
            t2AsTarget.getMetadata().weight,
            t1AsTarget.getMetadata().weight)
        .compare(ResultProcessor.maxScore(t2AsTarget, scores), ResultProcessor.maxScore(t1AsTarget, scores))
        .result();
  }
}
