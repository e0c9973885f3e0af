/*
 * Converts a boxed number to an ImageFormat and substitutes COMPACT_0 whenever
 * ImageFormat.forNumber returns null for it.
 */
package unnamed;

final class ImageFormatMap implements ValueConverter {
    @Override
    public final Object convert(Object v) {
        ImageFormat result = ImageFormat.forNumber((Integer)v);
        if (result == null) {
            result = ImageFormat.COMPACT_0;
        }
        return result;
    }
}
