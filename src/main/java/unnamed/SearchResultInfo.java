package unnamed;

/** What comes with a page of suggestions: whether it is the query's last (FlagUpdate.changed), and the query. */
public final class SearchResultInfo {
  public final boolean hasMore;
  public final String accountName;

  public SearchResultInfo(boolean hasMore, String accountName) {
    this.hasMore = hasMore;
    this.accountName = accountName;
  }
}
