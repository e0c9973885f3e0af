/*
 * Site ID source that returns the same fixed string on every call and holds the injected providers
 * and flags as fields.
 */
package unnamed;

import javax.inject.Provider;

/** Supplies the survey site ID. */
public final class SurveyConfig implements SiteIdSource {
  public Provider idProvider;
  public SessionTracker user;
  public FeatureFlags featureFlags;

  @Override
  public final String getSiteId() {
    return "HATS_SITE_ID_PLACEHOLDER";
  }
}
