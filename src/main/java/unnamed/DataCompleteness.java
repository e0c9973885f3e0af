/*
 * Three completeness levels, each with a numeric rank from 0 to 2 and its matching CoverageLevel.
 */
package unnamed;

public enum DataCompleteness {
    EMPTY(0, CoverageLevel.EMPTY),
    PARTIAL(1, CoverageLevel.PARTIAL),
    FULL(2, CoverageLevel.FULL);

    public final int rank;
    public final CoverageLevel state;

    private DataCompleteness(final int rank, final CoverageLevel state) {
        this.rank = rank;
        this.state = state;
    }
}
