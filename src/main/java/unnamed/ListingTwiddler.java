/*
 * Declares nothing beyond EventListenerExtended and serves only as a distinct named type.
 */
package unnamed;

public interface ListingTwiddler extends EventListenerExtended {
}
