/*
 * Deprecated marker interface with no methods; it only tags implementing types.
 */
package unnamed;

@Deprecated
public interface LegacyMarker {
}
