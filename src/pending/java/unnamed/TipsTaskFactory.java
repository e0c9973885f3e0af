package unnamed;

/**
 * Creates a new TipsTask on each get(). The constructor is private, so instances come only from
 * create().
 */
public final class TipsTaskFactory implements Factory {
    public final Provider2 provider;

    private TipsTaskFactory(Provider2 provider2) {
        this.provider = provider2;
    }

    public static TipsTaskFactory create(Provider2 provider2) {
        return new TipsTaskFactory(provider2);
    }

    @Override
    public final Object get() {
        TipsTask tipsTask = new TipsTask();
        tipsTask.tipsService = (ResponseService) this.provider.get();
        return tipsTask;
    }
}
