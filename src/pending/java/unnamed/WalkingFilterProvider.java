package unnamed;

public final class WalkingFilterProvider implements ofb {

  public static final WalkingFilterProvider INSTANCE = new WalkingFilterProvider();

  @Override
  public final Object a() {
    // Returns a new filter on every call; the filter holds no state.
    return new WalkingDistanceFilter();
  }
}
