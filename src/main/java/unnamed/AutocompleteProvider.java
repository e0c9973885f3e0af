package unnamed;

/** A source of autocomplete contacts, such as the device's contacts (DeviceContactsSource). */
public interface AutocompleteProvider {

  /** Whether the source may be read and has fields to give for the configured targets. */
  boolean isUsable();

  /** Loads the contacts for a query and hands a LoadResponse to the listener. */
  void query2(String query, Metadata queryOptions, Listener listener);

  boolean hasPermission();
}
