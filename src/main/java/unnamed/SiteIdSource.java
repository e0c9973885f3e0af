package unnamed;

/**
 * Something that can provide a site's ID.
 */
public interface SiteIdSource {

  /**
   * Returns the site ID.
   */
  String getSiteId();
}
