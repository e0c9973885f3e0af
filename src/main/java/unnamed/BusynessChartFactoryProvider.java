/*
 * Dagger factory shared as one stateless instance; get builds a new BusynessChartFactory on every
 * call.
 */
package unnamed;

import dagger.internal.Factory;

public final class BusynessChartFactoryProvider implements Factory {
  public static final BusynessChartFactoryProvider INSTANCE = new BusynessChartFactoryProvider();

  public static BusynessChartFactoryProvider getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object get() {
    return new BusynessChartFactory();
  }
}
