package unnamed;

/**
 * Starts the lookup of the contacts of a picked recipient; the share sheet calls it when a row
 * needs its recipient resolved first.
 */
public interface ContactsQuery {
  void startLookup();

  /** Notes that a listed contact was shown. */
  void recordShown();
}
