/*
 * Maps a number to an AppState by delegating to AppState.forNumber.
 */
package unnamed;

final class AppStateConverter implements EnumLiteMap {
    AppStateConverter() {
    }

    @Override
    public final EnumValue forNumber(int i) {
        return AppState.forNumber(i);
    }
}
