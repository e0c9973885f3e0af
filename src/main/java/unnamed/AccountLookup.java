/*
 * Contract for resolving an account name to AccountInfo and for storing a resolved result.
 */
package unnamed;

public interface AccountLookup {
    AccountInfo resolve(String str);

    void store(AccountInfo accountInfo);
}
