/*
 * Static holder of the owner-change notifier that the accounts controller registers with.
 */
package unnamed;

public final class GlobalConfig {
    public static OwnerChangeNotifier logger = OwnerApis.notifications;

    private GlobalConfig() {
    }
}
