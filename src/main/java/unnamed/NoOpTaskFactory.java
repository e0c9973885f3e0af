/*
 * Dagger factory with one shared static instance that returns a new NoOpTask from every get call.
 */
package unnamed;

import dagger.internal.Factory;

public final class NoOpTaskFactory implements Factory {
  public static final NoOpTaskFactory instance = new NoOpTaskFactory();

  @Override
  public final Object get() {
    return new NoOpTask();
  }
}
