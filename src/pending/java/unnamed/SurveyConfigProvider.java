package unnamed;

public final class SurveyConfigProvider implements InstanceFactory {
  public final InstanceProvider siteIdProvider;
  public final InstanceProvider userProvider;
  public final InstanceProvider featureFlagsProvider;

  public SurveyConfigProvider(InstanceProvider idProvider,
      InstanceProvider userProvider, InstanceProvider featureFlagsProvider) {
    this.siteIdProvider = idProvider;
    this.userProvider = userProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  /**
   * Same as the constructor; each call creates a new provider.
   */
  public static SurveyConfigProvider create(InstanceProvider idProvider,
      InstanceProvider userProvider, InstanceProvider featureFlagsProvider) {
    return new SurveyConfigProvider(idProvider, userProvider, featureFlagsProvider);
  }

  @Override
  public final Object get() {
    SurveyConfig surveyConfig = new SurveyConfig();
    // The site ID provider itself is stored, not a value from it. The user and flags are resolved
    // once per call.
    surveyConfig.idProvider = siteIdProvider;
    surveyConfig.user = (SessionTracker) userProvider.provide();
    surveyConfig.featureFlags = (FeatureFlags) featureFlagsProvider.provide();
    return surveyConfig;
  }
}
