/*
 * Carries the content endpoint, language and country, and a schema version that is fixed at
 * construction.
 */
package unnamed;

/**
 * Holds configuration necessary to fetch and display content.
 */
public final class ContentConfig {
    public final int schemaVersion;
    public final String endpoint;
    public final String locale;
    public final String region;

    public ContentConfig(String endpoint, String language, String country) {
        // Always 3, whatever arguments are passed.
        this.schemaVersion = 3;
        this.endpoint = endpoint;
        // The language is stored as the locale, which SubscriptionObserver uses as the key of the
        // subscription entry.
        this.locale = language;
        this.region = country;
    }
}
