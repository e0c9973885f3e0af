/*
 * Created only through create(). Each get() makes a new EntitySuggestionTask and assigns it the
 * feed service the provider returns at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EntitySuggestionTaskFactory implements Factory {
    public final Provider provider;

    private EntitySuggestionTaskFactory(Provider provider2) {
        this.provider = provider2;
    }

    public static EntitySuggestionTaskFactory create(Provider provider2) {
        return new EntitySuggestionTaskFactory(provider2);
    }

    @Override
    public final Object get() {
        EntitySuggestionTask entitySuggestionTask = new EntitySuggestionTask();
        entitySuggestionTask.suggestionService = (FeedService) this.provider.get();
        return entitySuggestionTask;
    }
}
