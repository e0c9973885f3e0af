package unnamed;

/**
 * The sharing sheet's settings: the session's key and client, and how the suggestion lists behave.
 */
public final class SettingsStore {
  public String sessionKey;
  public ClientId clientId;
  public ClientProduct clientProduct;
  public int columns;
  public boolean selectable;
  public boolean revealEnabled;
}
