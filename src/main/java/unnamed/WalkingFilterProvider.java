/*
 * Dagger factory returning a new WalkingDistanceFilter on each get(), from one shared INSTANCE.
 */
package unnamed;

import dagger.internal.Factory;

public final class WalkingFilterProvider implements Factory {

  public static final WalkingFilterProvider INSTANCE = new WalkingFilterProvider();

  @Override
  public final Object get() {
    return new WalkingDistanceFilter();
  }
}
