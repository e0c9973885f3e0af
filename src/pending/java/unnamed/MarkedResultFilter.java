package unnamed;

/** Keeps only results that are marked as matched. */
final class MarkedResultFilter implements juw {
  /**
   * Used after backend.match to split matched from unmatched counts.
   */
  public static final juw INSTANCE = new MarkedResultFilter();

  private MarkedResultFilter() {}

  @Override
  public final boolean a(Object candidate) {
    return ((CandidateContact) candidate).matched;
  }
}
