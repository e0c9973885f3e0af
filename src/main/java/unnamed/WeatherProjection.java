/*
 * Projection of a weather report's validity window and its pleasantness value column.
 */
package unnamed;

public final class WeatherProjection {
    public static final String[] projection = new String[]{"ValidFrom", "ValidUntil", "WeatherPleasantness"};
}
