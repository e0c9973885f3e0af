package unnamed;

import com.google.common.base.Predicate;

/** Keeps only results that are marked as matched. */
final class MarkedResultFilter implements Predicate {
  /**
   * Used after backend.match to split matched from unmatched counts.
   */
  public static final Predicate INSTANCE = new MarkedResultFilter();

  private MarkedResultFilter() {}

  @Override
  public final boolean apply(Object candidate) {
    return ((CandidateContact) candidate).matched;
  }
}
