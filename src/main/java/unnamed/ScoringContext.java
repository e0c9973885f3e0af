package unnamed;

/** What features measure against: the ranking moment and the ranker's account. */
public interface ScoringContext {
    long getNowMillis();

    String getAccountName();
}
