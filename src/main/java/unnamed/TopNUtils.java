package unnamed;

import android.accounts.AuthenticatorException;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import java.util.List;

/** Helpers of the top-N cache loaders: connectivity, load logging and the legacy fetch. */
final class TopNUtils {
  static final String TAG = "TopNUtils";

  /** Whether the device has a connected network. */
  static boolean isConnected(Context context) {
    ConnectivityManager manager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
    return info != null && info.isConnected();
  }

  static void logLoadStatus(LoadStatus status, RequestCacheSize cacheType) {
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, String.format("%s load: %s", cacheType, status));
    }
  }

  /** Fetches the account's top-N people through the component's people fetcher. */
  static BatchStatus fetchTopN(
      LoggingComponent component,
      ClientVersion clientVersion,
      AccountInfo account,
      int maxAgeMillis,
      String pageToken,
      FeatureState settings,
      boolean cacheValid)
      throws AuthenticatorException {
    return component
        .getConfig()
        .fetchTopN(account, clientVersion, settings, maxAgeMillis, pageToken, cacheValid);
  }

  /** The people matching the query, through the component's people fetcher. */
  static EntryList autocomplete(
      LoggingComponent component,
      AccountInfo account,
      ClientFlag client,
      ClientVersion clientVersion,
      String query)
      throws AuthenticatorException {
    return component.getConfig().autocomplete(account, client, clientVersion, query);
  }

  /** The people with the given ids, through the component's people fetcher. */
  static LegacyKnownIdResponse listPeopleByKnownId(
      LoggingComponent component,
      AccountInfo account,
      ClientVersion clientVersion,
      PersonIdType idType,
      List ids,
      FeatureState settings)
      throws AuthenticatorException {
    return component.getConfig().listPeopleByKnownId(account, clientVersion, idType, ids, settings);
  }

  private TopNUtils() {}
}
