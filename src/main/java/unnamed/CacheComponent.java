/*
 * Declares no members of its own and only extends EventListenerExtended.
 */
package unnamed;

public interface CacheComponent extends
        EventListenerExtended {
}
