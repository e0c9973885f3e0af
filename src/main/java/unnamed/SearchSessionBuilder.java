package unnamed;

import android.content.Context;
import com.google.common.base.Supplier;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Builds the people client of the autocomplete controller on the app's own account lookup,
 * clearcut and config unless others are set. With debugEnabled, clients are shared per
 * configuration key across builders.
 */
public final class SearchSessionBuilder extends PeopleClientBuilder {
  public static final ConcurrentMap<String, Supplier<PeopleClient>> clients = new ConcurrentHashMap<>();

  /** The client of a session restored from a parcel: the session's account, logged in, and config. */
  public static PeopleClient restore(Context context, PeopleSession session) {
    SearchSessionBuilder builder = new SearchSessionBuilder();
    builder.accountInfo =
        AccountInfo.create(session.accountName, LoginState.SUCCESS_LOGGED_IN, context.getPackageName());
    PeopleClientBuilder contextBuilder = builder.setContext(context);
    contextBuilder.clientOptionsBuilder = ContextualSettings.of(session.config.getClientFlag());
    return (PeopleClient) contextBuilder.buildClient();
  }

  @Override
  protected void applyDefaults() {
    if (this.authenticatorFactory == null) {
      this.authenticatorFactory = new DefaultLoggingComponent(this.context);
    }
    super.applyDefaults();
  }

  @Override
  protected PeopleClient createClient() {
    return new PeopleClient(this);
  }

  @Override
  protected ConcurrentMap<String, Supplier<PeopleClient>> getClientCache() {
    return clients;
  }
}
