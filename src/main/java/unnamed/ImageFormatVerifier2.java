package unnamed;

final class ImageFormatVerifier2 implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ImageFormatVerifier2();

    private ImageFormatVerifier2() {
    }

    @Override
    public final boolean isInEnum(int n) {
        return ImageFormat.forNumber(n) != null;
    }
}
