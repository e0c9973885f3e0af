package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable holder of two lists, a score, a weight and a candidate, which start as empty, zero and
 * null.
 */
final class ScoreAccumulator {
    public final List primaryList;
    public final List secondaryList;
    public double score;
    public double weight;
    public Amount candidate;

    private ScoreAccumulator() {
        primaryList = new ArrayList();
        secondaryList = new ArrayList();
        score = 0.0;
        weight = 0.0;
        candidate = null;
    }

    /**
     * Ignores its argument and only runs the private constructor.
     */
    ScoreAccumulator(byte stringSearch) {
        this();
    }

}
