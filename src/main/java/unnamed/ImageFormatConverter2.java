package unnamed;

final class ImageFormatConverter2 implements EnumLiteMap {
    @Override
    public final EnumValue findValueByNumber(int n) {
        return ImageFormat.forNumber(n);
    }
}
