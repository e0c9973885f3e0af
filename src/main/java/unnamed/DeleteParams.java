package unnamed;

/** Contains params for {@link DeleteTripTask}. */
public final class DeleteParams {
  public final String key;
  public final int rowId;

  /**
   * key is used as the account id of the content uri. rowId is the _id to delete.
   */
  public DeleteParams(String str, int i) {
    this.key = str;
    this.rowId = i;
  }
}
