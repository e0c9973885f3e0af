package unnamed;

/**
 * Builder of a Name. Each builder overrides one of the two pairs; the other pair delegates to it.
 */
public interface NameBuilder {
  default NameBuilder applyContext(SharingContext sharingContext) {
    return withIdentity(sharingContext);
  }

  default NameBuilder withIdentity(SharingContext sharingContext) {
    return applyContext(sharingContext);
  }

  default Name buildName() {
    return finish();
  }

  default Name finish() {
    return buildName();
  }
}
