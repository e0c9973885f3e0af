package unnamed;

import com.google.common.base.Optional;

public abstract class DeviceSuggestionBuilder implements NameBuilder {
    DeviceSuggestionBuilder() {
    }

    @Override
    public NameBuilder applyContext(SharingContext sharingContext) {
        return setContext(sharingContext);
    }

    /**
     * When getMetadata().isPresent() is false, a default context flagged DEVICE is applied first. This
     * goes through applyContext, so an override of that method is honored.
     */
    @Override
    public final Name buildName() {
        if (!getMetadata().isPresent()) {
            applyContext(SharingContext.newBuilder().addFlag(ContactOrigin.DEVICE).build());
        }
        return build();
    }

    public abstract PhoneSuggestion build();

    public abstract Optional getMetadata();

    public abstract DeviceSuggestionBuilder setContext(SharingContext sharingContext);

    public abstract DeviceSuggestionBuilder setDisplayName(CharSequence charSequence);

    public abstract DeviceSuggestionBuilder setValue(CharSequence charSequence);
}
