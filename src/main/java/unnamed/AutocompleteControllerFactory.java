/*
 * Creates an AutocompleteController for each request, turning the integer client id into a
 * ClientId.
 */
package unnamed;

import android.content.Context;
import com.google.common.base.Optional;

/** Factory for {@link AutocompleteController} clients. */
public final class AutocompleteControllerFactory extends PeopleKitFactory {
  @Override
  public final PeopleKitDelegate createClient(
      Context context,
      String accountName,
      String callerId,
      int clientId,
      String packageName) {
    // A code for which fromCode returns null falls back to CLIENTID_UNKNOWN, so the controller
    // never gets a null client type.
    return new AutocompleteController(
        context,
        accountName,
        callerId,
        (ClientId) Optional.fromNullable(ClientId.fromCode(clientId)).or(ClientId.CLIENTID_UNKNOWN),
        packageName);
  }
}
