/*
 * Dagger factory that wraps the dependency's CounterLogger in a new LoggerHolder on every get
 * call; of is a constructor shortcut.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ItemProvider implements Factory {
  public final Provider dependency;

  public ItemProvider(Provider dependency) {
    this.dependency = dependency;
  }

  public static ItemProvider of(Provider dependency) {
    return new ItemProvider(dependency);
  }

  @Override public Object get() {
    return new LoggerHolder((CounterLogger) dependency.get());
  }
}
