/*
 * Fills a SettingsFragment's five fields from the component. Unlike the activity injectors, it
 * sets no androidInjector.
 */
package unnamed;

final class PreferencesMembersInjector implements FragmentInjectorHolder {
  public final AppComponentImpl component;

  PreferencesMembersInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void injectMembers(Object settingsFragment) {
    // Four values are resolved with get() during injection, while accountIdProvider stays a
    // provider that the fragment resolves later.
    SettingsFragment settingsFragment1 = (SettingsFragment) settingsFragment;
    settingsFragment1.developerMode = (Boolean) component.developerModeProvider.get();
    settingsFragment1.legalHelper = (PrimesHelper) component.legalHelperProvider.get();
    settingsFragment1.accountIdProvider = component.accountIdProvider;
    settingsFragment1.analyticsHelper = (UserManager) component.userManagerProvider.get();
    settingsFragment1.prefsHelper = (FeatureFlags) component.featureFlagsProvider.get();
  }
}
