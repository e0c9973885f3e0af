/*
 * Dagger factory whose get() returns a new VisitedPlacesTwiddler each time, from one shared
 * INSTANCE.
 */
package unnamed;

import dagger.internal.Factory;

public final class VisitedPlacesTwiddlerFactory implements Factory {

  public static final VisitedPlacesTwiddlerFactory INSTANCE = new VisitedPlacesTwiddlerFactory();

  @Override
  public final Object get() {
    return new VisitedPlacesTwiddler();
  }
}
