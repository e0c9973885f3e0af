package unnamed;

public final class ItemProvider implements BindingFactory {
  public final ValueProvider dependency;

  public ItemProvider(ValueProvider dependency) {
    this.dependency = dependency;
  }

  public static ItemProvider of(ValueProvider dependency) {
    return new ItemProvider(dependency);
  }

  /**
   * A new tracker is built on every call, so instances are never shared.
   */
  @Override public Object provide() {
    return new StatsTracker((AnalyticsLogger) dependency.get());
  }
}
