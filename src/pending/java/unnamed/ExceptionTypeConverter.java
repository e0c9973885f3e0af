package unnamed;

final class ExceptionTypeConverter implements EnumValueMap {
    ExceptionTypeConverter() {
    }

    @Override
    public final NumberedEnum forNumber(int i) {
        return ExceptionType.forNumber(i);
    }
}
