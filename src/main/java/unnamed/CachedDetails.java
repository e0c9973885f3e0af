/*
 * Abstract pair of entity details and the time they were cached.
 */
package unnamed;

abstract class CachedDetails {
    abstract EntityDetails getDetails();

    abstract long getTimestamp();
}
