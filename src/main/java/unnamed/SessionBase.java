package unnamed;

import java.util.UUID;

/**
 * What every session of a people client holds: the account it runs for, its config and the key
 * that names it in logs and in the autocomplete results.
 */
public abstract class SessionBase {
  public final String accountName;
  public final PeopleClientConfig config;
  public final String sessionKey = UUID.randomUUID().toString();

  SessionBase(String accountName, PeopleClientConfig config) {
    this.accountName = accountName;
    this.config = config;
  }
}
