package unnamed;

/** What comes with a page of suggestions: whether more may follow, and the account searched. */
public final class SearchResultInfo {
  public final boolean hasMore;
  public final String accountName;

  public SearchResultInfo(boolean hasMore, String accountName) {
    this.hasMore = hasMore;
    this.accountName = accountName;
  }
}
