package unnamed;

import android.accounts.AuthenticatorException;
import java.util.List;

/** Fetches an account's top-N people from the people service. */
public interface SharingConfig {
  /**
   * The account's people, best first, for the client and settings; cacheValid tells whether the
   * caller still holds unexpired data.
   */
  BatchStatus fetchTopN(
      AccountInfo account,
      ClientVersion clientVersion,
      FeatureState settings,
      int maxAgeMillis,
      String pageToken,
      boolean cacheValid)
      throws AuthenticatorException;

  /** The people matching the query, for the client. */
  EntryList autocomplete(
      AccountInfo account, ClientFlag client, ClientVersion clientVersion, String query)
      throws AuthenticatorException;

  /** The people with the given ids of one type. */
  LegacyKnownIdResponse listPeopleByKnownId(
      AccountInfo account,
      ClientVersion clientVersion,
      PersonIdType idType,
      List ids,
      FeatureState settings)
      throws AuthenticatorException;
}
