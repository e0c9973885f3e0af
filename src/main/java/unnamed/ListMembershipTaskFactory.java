/*
 * Each get() builds a new ListMembershipTask and fills its feed store from the provider, so tasks
 * share a store only if the provider hands back the same one.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListMembershipTaskFactory implements Factory {
    public final Provider provider;

    public ListMembershipTaskFactory(Provider provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        ListMembershipTask listMembershipTask = new ListMembershipTask();
        listMembershipTask.membershipService = (FeedStore) this.provider.get();
        return listMembershipTask;
    }
}
