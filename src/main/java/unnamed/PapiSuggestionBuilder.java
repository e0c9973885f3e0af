package unnamed;

import com.google.common.base.Optional;

public abstract class PapiSuggestionBuilder implements NameBuilder {
    PapiSuggestionBuilder() {
    }

    @Override
    public NameBuilder applyContext(SharingContext sharingContext) {
        return setContext(sharingContext);
    }

    /**
     * When getMetadata().isPresent() is false, a default context flagged PAPI_TOPN is applied first. This
     * goes through applyContext, so overrides take effect.
     */
    @Override
    public final Name buildName() {
        if (!getMetadata().isPresent()) {
            applyContext(SharingContext.newBuilder().addFlag(ContactOrigin.PAPI_TOPN).build());
        }
        return build();
    }

    public abstract ProfileIdSuggestion build();

    public abstract Optional getMetadata();

    public abstract PapiSuggestionBuilder setContext(SharingContext sharingContext);

    public abstract PapiSuggestionBuilder setDisplayName(CharSequence charSequence);

    public abstract PapiSuggestionBuilder setValue(CharSequence charSequence);
}
