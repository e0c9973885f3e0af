package unnamed;

public final class BusynessChartFactoryProvider implements Factory {
  public static final BusynessChartFactoryProvider INSTANCE = new BusynessChartFactoryProvider();

  public static BusynessChartFactoryProvider getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object create() {
    return new BusynessChartFactory();
  }
}
