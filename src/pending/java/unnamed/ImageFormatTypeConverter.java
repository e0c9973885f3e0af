package unnamed;

final class ImageFormatTypeConverter implements ValueConverter {
    ImageFormatTypeConverter() {
    }

    @Override
    public final Object convert(Object value) {
        ImageFormat imageFormat = ImageFormat.forNumber(((Integer) value).intValue());
        return imageFormat == null ? ImageFormat.PNG : imageFormat;
    }
}
