/*
 * Singleton Factory whose get always returns Boolean false, which Boolean.valueOf hands back as
 * the shared Boolean.FALSE.
 */
package unnamed;

import dagger.internal.Factory;

public final class FalseProvider implements Factory {
  public static final FalseProvider INSTANCE = new FalseProvider();

  @Override
  public final Object get() {
    return Boolean.valueOf(false);
  }
}
