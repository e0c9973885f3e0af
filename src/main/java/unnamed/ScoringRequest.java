/*
 * Carries one ScoringQuery in a final field set at construction.
 */
package unnamed;

public final class ScoringRequest {
    public final ScoringQuery query;

    public ScoringRequest(ScoringQuery scoringQuery) {
        this.query = scoringQuery;
    }
}
