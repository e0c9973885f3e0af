package unnamed;

final class AppStateConverter implements EnumValueMap {
    AppStateConverter() {
    }

    @Override
    public final NumberedEnum forNumber(int i) {
        return AppState.forNumber(i);
    }
}
