/*
 * Dagger factory for TipsAndTricksProvider that fills its three fields from the freshness, remote
 * and local providers on each get().
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TipsAndTricksFactory implements Factory {
    public final Provider freshnessProvider;
    public final Provider localProvider;
    public final Provider remoteProvider;

    public TipsAndTricksFactory(Provider freshnessProvider2, Provider remoteProvider2, Provider localProvider2) {
        this.freshnessProvider = freshnessProvider2;
        this.remoteProvider = remoteProvider2;
        this.localProvider = localProvider2;
    }

    /**
     * Static helper equivalent to the constructor, taking the providers in the same order.
     */
    public static TipsAndTricksFactory create(Provider freshnessProvider2, Provider remoteProvider2, Provider localProvider2) {
        return new TipsAndTricksFactory(freshnessProvider2, remoteProvider2, localProvider2);
    }

    /**
     * A new provider object is built per call, and each cast throws ClassCastException if a
     * provider yields another type.
     */
    @Override
    public final Object get() {
        TipsAndTricksProvider tipsAndTricksProvider = new TipsAndTricksProvider();
        tipsAndTricksProvider.tipsFreshness = (TripStatusGateway) this.freshnessProvider.get();
        tipsAndTricksProvider.remoteTips = (TntStore) this.remoteProvider.get();
        tipsAndTricksProvider.localTips = (TipsRepository) this.localProvider.get();
        return tipsAndTricksProvider;
    }
}
