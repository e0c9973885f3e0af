/*
 * Scores a listing by its best contextual suggestion: 0.0 without a photo or without suggestions,
 * otherwise the maximum suggestion score.
 */
package unnamed;

import java.util.List;

public final class RecommendationsTwiddler implements Twiddler {
    @Override
    public final String getName() {
        return "RecommendationsTwiddler";
    }

    @Override
    public final double score(ScoringQuery scoringQuery, LocationHolder locationHolder) {
        // Because the maximum starts at 0.0, suggestions whose scores are all negative still yield
        // 0.0.
        double d = 0.0d;
        if (locationHolder.photo == null || locationHolder.photo.getContextualSuggestionsCount() == 0) {
            return 0.0;
        }
        for (ScoredItems score : (List<ScoredItems>) locationHolder.photo.getContextualSuggestions()) {
            d = Math.max(d, (double) score.getScore());
        }
        return d;
    }
}
