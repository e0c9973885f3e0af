/*
 * Adapts an OverlayClickCallback to PointFilter: taps and long taps ignore the point, call the
 * callback and return its boolean answer.
 */
package unnamed;

/** Perform the requested operation by invoking a supplied OverlayClickCallback. */
final class GestureForwarder implements PointFilter {
  public final OverlayClickCallback delegate;

  GestureForwarder(OverlayClickCallback delegate) {
    this.delegate = delegate;
  }

  @Override
  public final boolean matchesTap(ScreenPoint point) {
    return delegate.onOverlayTap();
  }

  @Override
  public final boolean matchesLongTap(ScreenPoint point) {
    return delegate.onOverlayLongTap();
  }
}
