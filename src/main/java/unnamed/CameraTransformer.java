/*
 * Declares a camera animator that reports whether it is animating and computes a camera.
 */
package unnamed;

import javax.inject.Provider;
import com.google.android.m1p.maps.model.StreetViewPanoramaCamera;

public interface CameraTransformer {
  boolean isAnimating();

  public StreetViewPanoramaCamera animateCamera(StreetViewPanoramaCamera initialCam, Provider provider, int numCycles, double interval);
}
