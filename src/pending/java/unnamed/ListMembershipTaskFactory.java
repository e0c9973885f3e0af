package unnamed;

public final class ListMembershipTaskFactory implements Factory {
    public final Provider2 provider;

    public ListMembershipTaskFactory(Provider2 provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        // Returns a new ListMembershipTask on each call, with its membership service taken from
        // the provider.
        ListMembershipTask listMembershipTask = new ListMembershipTask();
        listMembershipTask.membershipService = (FeedStore) this.provider.get();
        return listMembershipTask;
    }
}
