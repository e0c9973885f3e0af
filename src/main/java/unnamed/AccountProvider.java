/*
 * Declares a source of accounts, returned as a raw List.
 */
package unnamed;

import java.util.List;

public interface AccountProvider {
    List getAccounts();
}
