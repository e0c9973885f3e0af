/*
 * Turns a boxed number into a TileImageFormat, substituting PNG for numbers that forNumber doesn't
 * recognise.
 */
package unnamed;

final class ImageFormatTypeConverter implements ValueConverter {
    ImageFormatTypeConverter() {
    }

    @Override
    public final Object convert(Object value) {
        TileImageFormat imageFormat = TileImageFormat.forNumber(((Integer) value).intValue());
        return imageFormat == null ? TileImageFormat.PNG : imageFormat;
    }
}
