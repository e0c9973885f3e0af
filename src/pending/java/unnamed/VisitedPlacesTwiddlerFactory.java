package unnamed;

public final class VisitedPlacesTwiddlerFactory implements ofb {

  public static final VisitedPlacesTwiddlerFactory INSTANCE = new VisitedPlacesTwiddlerFactory();

  @Override
  public final Object a() {
    // Returns a new scorer on every call; the shared INSTANCE holds no state.
    return new VisitedPlacesTwiddler();
  }
}
