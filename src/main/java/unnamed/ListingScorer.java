/*
 * Adds no members to ComponentBase and serves only as a distinct named type.
 */
package unnamed;

public interface ListingScorer extends ComponentBase {
}
