/*
 * Holds one named score table and an exponent, and turns a key's table entry into a ranking
 * factor.
 */
package unnamed;

import java.util.Map;

final class Multiplier {
    public final double exponent;
    public final String name;
    public final Map<String, Double> scores;

    public Multiplier(String str, double d, Map<String, Double> map) {
        this.name = str;
        this.exponent = d;
        this.scores = map;
    }

    final double multiplierFor(String str) {
        Double d = (Double) this.scores.get(str);
        // Keys absent from the table get a neutral 1.0; present keys give score^exponent, so
        // exponent 2 turns 0.5 into 0.25.
        return d == null ? 1.0d : Math.pow((double) d.doubleValue(), this.exponent);
    }
}
