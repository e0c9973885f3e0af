/*
 * Holds no members and cannot be instantiated outside itself.
 */
package unnamed;

public final class SyncUtils {

	private SyncUtils() {};
}
