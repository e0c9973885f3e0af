/*
 * Creates a FeedSectionViewModel on each get, passing four providers through and resolving account
 * and settings once.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A {@link Factory} for {@link FeedSectionViewModel}s.
 */
public final class FeedSectionViewModelFactory implements Factory {
    public final Provider itemsProvider;
    public final Provider playlistProvider;
    public final Provider titleProvider;
    public final Provider menuProvider;
    public final Provider accountProvider;
    public final Provider settingsProvider;

    public FeedSectionViewModelFactory(Provider itemsProvider,
                                Provider playlistProvider,
                                Provider titleProvider,
                                Provider menuProvider,
                                Provider accountProvider,
                                Provider settingsProvider) {
        this.itemsProvider = itemsProvider;
        this.playlistProvider = playlistProvider;
        this.titleProvider = titleProvider;
        this.menuProvider = menuProvider;
        this.accountProvider = accountProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        FeedSectionViewModel section = new FeedSectionViewModel();
        section.itemProvider = this.itemsProvider;
        section.dataProvider = this.playlistProvider;
        // The title provider becomes actionsProvider, and the menu provider becomes
        // callbacksProvider; both are handed on to every item that rebuildItems builds.
        section.actionsProvider = this.titleProvider;
        section.callbacksProvider = this.menuProvider;
        section.account = (PoiListManager) this.accountProvider.get();
        section.settings = (FormatHelper) this.settingsProvider.get();
        // config, sourceName, items and excludedIds are not set here and must be assigned before
        // rebuildItems runs.
        return section;
    }
}
