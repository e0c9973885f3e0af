/*
 * Holds a PanoInfo, a DepthPlane and a new StreetViewPanoramaOrientation in final fields, with
 * equality, hashing and the string form built from these three values; any of them may be null.
 */
package unnamed;

import com.google.android.m1p.maps.model.StreetViewPanoramaOrientation;

import java.util.Arrays;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

public class PanoramaPlaneUpdate {

    public static final String tag = PanoramaPlaneUpdate.class.getSimpleName();

    public final PanoInfo pano;
    public final DepthPlane plane;
    public final StreetViewPanoramaOrientation newOrientation;

    public PanoramaPlaneUpdate(PanoInfo pano, DepthPlane plane,
            StreetViewPanoramaOrientation newOrientation) {
        this.pano = pano;
        this.plane = plane;
        this.newOrientation = newOrientation;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal updates get equal hash
        // codes; a null field adds zero.
        return Arrays.hashCode(new Object[] { pano, plane, newOrientation });
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null and accepts subclasses.
        if (!(obj instanceof PanoramaPlaneUpdate)) {
            return false;
        }
        PanoramaPlaneUpdate other = (PanoramaPlaneUpdate) obj;
        // Objects.equal treats two nulls as equal and otherwise uses the field's own equals.
        return Objects.equal(pano, other.pano)
                && Objects.equal(plane, other.plane)
                && Objects.equal(newOrientation, other.newOrientation);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("pano", pano)
                .add("plane", plane)
                .add("newOrientation", newOrientation)
                .toString();
    }

}
