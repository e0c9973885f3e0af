/*
 * Immutable pair of a changed flag, taken from the constructor's complete argument, and an account
 * name.
 */
package unnamed;

public final class FlagUpdate {
  public final boolean changed;
  public final String accountName;

  public FlagUpdate(boolean complete, String accountName) {
    this.changed = complete;
    this.accountName = accountName;
  }
}
