package unnamed;

import java.io.IOException;

import com.google.android.gms.auth.GoogleAuthException;

/**
 * Looks up the GAIA id of a device account by its name. The lookup may use the network, so it is
 * not called on the main thread.
 */
public interface AccountIdSource {
    String getAccountId(String accountName) throws GoogleAuthException, IOException;
}
