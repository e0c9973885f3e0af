package unnamed;

import com.google.common.base.Optional;

public abstract class EmailFieldBuilder implements NameBuilder {
  EmailFieldBuilder() {}

  @Override
  public NameBuilder applyContext(SharingContext sharingContext) {
    return setContext(sharingContext);
  }

  /** Without a context, a default one flagged DEVICE is applied first, as for phone fields. */
  @Override
  public final Name buildName() {
    if (!getMetadata().isPresent()) {
      applyContext(SharingContext.newBuilder().addFlag(ContactOrigin.DEVICE).build());
    }
    return build();
  }

  public abstract EmailField build();

  public abstract Optional getMetadata();

  public abstract EmailFieldBuilder setContext(SharingContext sharingContext);

  public abstract EmailFieldBuilder setValue(CharSequence charSequence);
}
