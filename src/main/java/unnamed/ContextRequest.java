/*
 * Carries the key, locale and origin mode for one context fetch, which rejects null fields.
 */
package unnamed;

public final class ContextRequest {
    public final String key;
    public final String locale;
    public final RouteMode origin;

    public ContextRequest(String key, String locale, RouteMode origin) {
        this.key = key;
        this.locale = locale;
        this.origin = origin;
    }
}
