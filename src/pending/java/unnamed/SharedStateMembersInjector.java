package unnamed;

final class SharedStateMembersInjector implements MoodHost {

  SharedStateMembersInjector(AppComponentImpl component, MoodFragment instance) {
    this.component = component;
    // Built once per injector, so every injection through this injector shares this one provider
    // object.
    this.provider = new PairFetchTaskFactory(component.pairProvider);
  }

  @Override
  public void injectMembers(Object o) {
    MoodFragment instance = (MoodFragment) o;
    instance.androidInjector = MapProvider.provideMap(MapBuilder.EMPTY, component.activityClassMap());
    instance.tripLogger = component.eventLogger.get();
    instance.imageLoader = component.imageLoader.get();
    instance.layoutFactory = component.displaySize.get();
    // The provider itself is passed, not a resolved value.
    instance.moodIdProvider = component.accountIdProvider;
    instance.taskFactory = provider;
  }

  public final AppComponentImpl component;

  public Provider2 provider;
}
