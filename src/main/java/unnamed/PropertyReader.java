/*
 * Looks up a named property as a string, with a fallback value.
 */
package unnamed;

public interface PropertyReader {
    String getProperty(String key, String defaultValue);
}
