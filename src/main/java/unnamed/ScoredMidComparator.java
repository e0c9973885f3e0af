/*
 * Orders scored mids by descending score, and falls back to Ranker's primary-strength collator on
 * names when scores are equal.
 */
package unnamed;

import java.util.Comparator;

final class ScoredMidComparator implements Comparator {
    ScoredMidComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        ScoredMid scoredMid = (ScoredMid) obj;
        ScoredMid scoredMid2 = (ScoredMid) obj2;
        return scoredMid2.score < scoredMid.score ? -1 : scoredMid2.score > scoredMid.score ? 1 : Ranker.COLLATOR.compare(scoredMid.name, scoredMid2.name);
    }
}
