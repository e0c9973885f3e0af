/*
 * Contract for one ranking factor: a name, plus a score for a listing holder against a query.
 */
package unnamed;

public interface Twiddler {
    String getName();

    double score(ScoringQuery scoringQuery, LocationHolder locationHolder);
}
