/*
 * Orders targets by descending score, so higher-scored targets come first.
 */
package unnamed;

import java.util.Comparator;

 final class TargetScoreComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        TargetHolder firstHolder = (TargetHolder) first;
        TargetHolder secondHolder = (TargetHolder) second;

        double firstScore = firstHolder.getTarget().container.getValue();
        double secondScore = secondHolder.getTarget().container.getValue();

        // Negating Double.compare reverses the order: scores 0.8 and 0.3 give 1 × -1 = -1, so 0.8
        // sorts first.
        return Double.compare(firstScore, secondScore) * -1;
    }

}
