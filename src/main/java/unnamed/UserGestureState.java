/*
 * Camera transformer value that records only whether a gesture came from the user; it reports
 * itself as animating but supplies no camera, and it compares, hashes and prints by that single
 * flag.
 */
package unnamed;

import com.google.common.base.MoreObjects;
import javax.inject.Provider;

import com.google.android.m1p.maps.model.StreetViewPanoramaCamera;

import java.util.Arrays;
import com.google.common.base.Objects;

public class UserGestureState implements CameraTransformer {
    public static final String TAG = UserGestureState.class.getSimpleName();
    public final boolean userGesture;

    public UserGestureState(boolean userGesture) {
        this.userGesture = userGesture;
    }

    /**
     * Always true, whatever the flag holds.
     */
    @Override
    public boolean isAnimating() {
        return true;
    }

    /**
     * Returns null for every input, so callers receive no camera from this transformer.
     */
    @Override
    public StreetViewPanoramaCamera animateCamera(StreetViewPanoramaCamera source,
                                                  Provider transition,
                                                  int duration,
                                                  double fraction) {
        return null;
    }

    /**
     * Two instances are equal exactly when their flags match; hashCode hashes the same single
     * value, so the two stay consistent.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserGestureState)) {
            return false;
        }
        UserGestureState that = (UserGestureState) other;
        return Objects.equal(userGesture, that.userGesture);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(userGesture)});
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("isUserGesture", userGesture)
                .toString();
    }
}
