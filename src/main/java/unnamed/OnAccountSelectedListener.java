package unnamed;

/** A listener that receives an updated object. */
public interface OnAccountSelectedListener {
  /**
   * The value arrives untyped; implementations cast it themselves.
   */
  void onChanged(Object selectedAccount);
}
