package unnamed;

/**
 * A {@link Factory} for {@link FeedSectionViewModel}s.
 */
public final class FeedSectionViewModelFactory implements Factory {
    public final Provider2 itemsProvider;
    public final Provider2 playlistProvider;
    public final Provider2 titleProvider;
    public final Provider2 menuProvider;
    public final Provider2 accountProvider;
    public final Provider2 settingsProvider;

    public FeedSectionViewModelFactory(Provider2 itemsProvider,
                                Provider2 playlistProvider,
                                Provider2 titleProvider,
                                Provider2 menuProvider,
                                Provider2 accountProvider,
                                Provider2 settingsProvider) {
        this.itemsProvider = itemsProvider;
        this.playlistProvider = playlistProvider;
        this.titleProvider = titleProvider;
        this.menuProvider = menuProvider;
        this.accountProvider = accountProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object create() {
        FeedSectionViewModel section = new FeedSectionViewModel();
        section.itemProvider = this.itemsProvider;
        section.dataProvider = this.playlistProvider;
        section.actionsProvider = this.titleProvider;
        section.callbacksProvider = this.menuProvider;
        // Account and settings are resolved once. config, sourceName, items and excludedIds are
        // not set here and must be assigned before a rebuild.
        section.account = (PoiListManager) this.accountProvider.get();
        section.settings = (FormatHelper) this.settingsProvider.get();
        return section;
    }
}
