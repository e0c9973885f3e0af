/*
 * Settings reporting ScopeHolder.SCOPE; outside this class, instances come only from the byte
 * constructor.
 */
package unnamed;

public final class DefaultSettings implements ClientWithResult, RequestClientSettings {

    @Override
    public final ApiScope getScope() {
        return ScopeHolder.SCOPE;
    }

    private DefaultSettings() {
    }

    DefaultSettings(byte unused) {
        this();
    }

}
