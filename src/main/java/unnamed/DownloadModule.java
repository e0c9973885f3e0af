/*
 * Declares no members of its own and only extends EventListenerExtended.
 */
package unnamed;

public interface DownloadModule extends
        EventListenerExtended {
}
