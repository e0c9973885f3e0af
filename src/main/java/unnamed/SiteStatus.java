package unnamed;

/**
 * Interface to provide the latest known status of a site.
 */
public interface SiteStatus {
    int getResponseCode();
    int getVersion();
}
