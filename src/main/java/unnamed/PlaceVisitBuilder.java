/*
 * Builder for PlaceVisit, seeded with PlaceVisit's shared default instance; the byte constructor
 * only delegates.
 */
package unnamed;

public final class PlaceVisitBuilder extends
    MessageBuilder
    implements
   MessageOrBuilder {
  private PlaceVisitBuilder() {
    super(PlaceVisit.DEFAULT_INSTANCE);
  }

  PlaceVisitBuilder(byte marker) {
    this();
  }
}
