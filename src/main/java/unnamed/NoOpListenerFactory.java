/*
 * Dagger factory with one shared static instance that returns a new NoOpListener from every get
 * call.
 */
package unnamed;

import dagger.internal.Factory;

public final class NoOpListenerFactory implements Factory {
  public static final NoOpListenerFactory instance = new NoOpListenerFactory();

  @Override
  public final Object get() {
    return new NoOpListener();
  }
}
