package unnamed;

import java.util.Map;

final class RankingWeights {
    public final double exponent;
    public Map<String, Double> scores;

    /**
     * exponent applies to every base score. scores maps twiddler names to the exponents applied to
     * their multipliers.
     */
    public RankingWeights(double d, Map<String, Double> map) {
        this.scores = new SharedElementMap();
        this.exponent = d;
        this.scores = map;
    }
}
