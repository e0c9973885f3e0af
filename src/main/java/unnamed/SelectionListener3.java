package unnamed;

/** A listener that receives an updated object. */
public interface SelectionListener3 {
  /**
   * The value arrives untyped; implementations cast it themselves.
   */
  void onChanged(Object selectedAccount);
}
