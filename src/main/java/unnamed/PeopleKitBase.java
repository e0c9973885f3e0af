/*
 * Abstract base whose package-private constructor lets only classes in this package extend it.
 */
package unnamed;

public abstract class PeopleKitBase {
  PeopleKitBase() {}
}
