/*
 * Dagger factory that builds a new SurveyConfig on each get, passing the id provider on as is and
 * resolving the user and feature flags at that moment.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SurveyConfigProvider implements Factory {
  public final Provider siteIdProvider;
  public final Provider userProvider;
  public final Provider featureFlagsProvider;

  public SurveyConfigProvider(Provider idProvider,
      Provider userProvider, Provider featureFlagsProvider) {
    // The constructor's idProvider parameter is stored as siteIdProvider.
    this.siteIdProvider = idProvider;
    this.userProvider = userProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static SurveyConfigProvider create(Provider idProvider,
      Provider userProvider, Provider featureFlagsProvider) {
    return new SurveyConfigProvider(idProvider, userProvider, featureFlagsProvider);
  }

  @Override
  public final Object get() {
    SurveyConfig surveyConfig = new SurveyConfig();
    // Passed unresolved, so the config can query it later.
    surveyConfig.idProvider = siteIdProvider;
    surveyConfig.user = (SessionTracker) userProvider.get();
    surveyConfig.featureFlags = (FeatureFlags) featureFlagsProvider.get();
    return surveyConfig;
  }
}
