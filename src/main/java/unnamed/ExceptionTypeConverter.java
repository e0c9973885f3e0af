/*
 * Maps a number to an ExceptionType through ExceptionType.forNumber, returning null when the
 * number is unknown.
 */
package unnamed;

final class ExceptionTypeConverter implements EnumLiteMap {
    ExceptionTypeConverter() {
    }

    @Override
    public final EnumValue forNumber(int i) {
        return ExceptionType.forNumber(i);
    }
}
