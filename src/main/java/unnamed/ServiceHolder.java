/*
 * Mutable holder for an ItineraryClient and a Provider, filled by field assignment.
 */
package unnamed;

import javax.inject.Provider;

public final class ServiceHolder {
    public ItineraryClient service;
    public Provider provider;

    public ServiceHolder() {
    }
}
