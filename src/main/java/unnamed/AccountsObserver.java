package unnamed;

/**
 * An observer class that receives callbacks when the account model triggers
 * notifications of accounts and selected account change.
 */
public class AccountsObserver  {

  /**
   * Called when a range of accounts beginning at {@code positionStart} have changed.
   */
  public void onItemRangeChanged(int positionStart, int itemCount) {
  }

  /**
   * Called when the {@code selectedAccount}, first recently selected account, or second recently
   * selected account change.
   *
   * @param selectedAccount the currently selected account, which may be null
   */
  public void onSelectedChanged(Object selectedAccount) {
  }

  /**
   * Called when a range of accounts begins at {@code positionStart} for {@code itemCount} have been
   * inserted.
   */
  public void onItemRangeInserted(int positionStart, int itemCount) {
  }

  /**
   * Called when a range of accounts begins at {@code positionStart} for {@code itemCount} have been
   * removed.
   */
  public void onItemRangeRemoved(int positionStart, int itemCount) {
  }
}
