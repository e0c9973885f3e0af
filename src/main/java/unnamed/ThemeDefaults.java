package unnamed;

/**
 * The sharing sheet's default colors (SendKitConfig): background, accent and title text.
 */
public final class ThemeDefaults {
    public static final int DEFAULT = R.color.quantum_white_100;
    public static final int ACCENT = R.color.quantum_googblue;
    public static final int TITLE = R.color.quantum_black_100;

    private ThemeDefaults() {
    }
}
