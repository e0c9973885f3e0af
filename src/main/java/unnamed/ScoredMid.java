package unnamed;

/** A place, by mid and name, with its ranking score. */
public final class ScoredMid {
    public final String mid;
    public final String name;
    public final double score;

    public ScoredMid(String mid, String name, double score) {
        this.mid = mid;
        this.name = name;
        this.score = score;
    }
}
