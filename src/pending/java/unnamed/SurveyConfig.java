package unnamed;

/** Supplies the survey site ID. */
public final class SurveyConfig implements SiteIdSource {
  public InstanceProvider idProvider;
  public SessionTracker user;
  public FeatureFlags featureFlags;

  /**
   * Returns the same constant on every call.
   */
  @Override
  public final String getSiteId() {
    return "HATS_SITE_ID_PLACEHOLDER";
  }
}
