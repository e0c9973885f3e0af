package unnamed;

import com.google.common.base.Preconditions;

/**
 * Represents a snapshot of current color states. The array may be
 * longer than the count of valid elements.
 */
public final class PixelValues {

    public final int[] pixels;
    public final int count;

    PixelValues(int[] pixels, int count) {
        Preconditions.checkNotNull(pixels, "pixelValues");
        // Count may be less than the array length. The array is kept by reference.
        Preconditions.checkArgument(pixels.length >= count, "Claiming to use more elements than provided");

        this.pixels = pixels;
        this.count = count;
    }
}
