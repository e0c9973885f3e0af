package unnamed;

/** One ranking feature: the value a contact has for it (see ContactRanker). */
public interface FeatureFunction {
    double score(ContactRankingInfo contactInfo, ScoringContext context);
}
