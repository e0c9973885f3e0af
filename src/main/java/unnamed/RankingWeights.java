/*
 * Pairs the exponent applied to base scores with per-table weights, which Ranker uses as each
 * Multiplier's exponent.
 */
package unnamed;

import android.support.v4.util.ArrayMap;
import java.util.Map;

final class RankingWeights {
    public final double exponent;
    public Map<String, Double> scores;

    public RankingWeights(double d, Map<String, Double> map) {
        this.scores = new ArrayMap();
        this.exponent = d;
        this.scores = map;
    }
}
