/*
 * Account-state callbacks: enable toggle, name validity, loading and sign-in queries, name setter.
 */
package unnamed;

public interface AccountCallbacks {
    void setEnabled(boolean z);

    boolean isAccountValid(String str);

    boolean isLoading();

    boolean isSignedIn();

    void setAccountName(String str);
}
