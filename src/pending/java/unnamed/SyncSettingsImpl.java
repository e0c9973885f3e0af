/*
 * Sync settings reporting ApiConstants.SCOPE as their API scope.
 */
package unnamed;

public final class SyncSettingsImpl implements ClientWithResult, SyncSettings {

    @Override
    public final ApiScope getScope() {
        return ApiConstants.SCOPE;
    }
}
