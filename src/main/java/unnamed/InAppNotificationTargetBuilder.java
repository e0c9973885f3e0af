/*
 * Abstract builder for InAppNotificationTarget that fits the NameBuilder contract: withIdentity
 * forwards to setIdentity, and finish fills a zero identity and an empty recipient list when they
 * are unset before calling build.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.base.Optional;

/** Builder for {@link InAppNotificationTarget} instances. */
public abstract class InAppNotificationTargetBuilder implements NameBuilder {
  public abstract InAppNotificationTargetBuilder setKeyType(KeyType type);

  public abstract InAppNotificationTargetBuilder setIdentity(SharingContext identity);

  @Override
  public NameBuilder withIdentity(SharingContext identity) {
    return setIdentity(identity);
  }

  public abstract InAppNotificationTargetBuilder setLabel(CharSequence label);

  public abstract InAppNotificationTargetBuilder setRecipients(ImmutableList recipients);

  public abstract Optional getIdentityOpt();

  public abstract Optional getRecipientsOpt();

  public abstract InAppNotificationTarget build();

  @Override
  public final Name finish() {
    // Default identity has container Amount.ZERO and weight 0.0, the zero amount's value.
    if (!getIdentityOpt().isPresent()) {
      SharingContextBuilder identity = SharingContext.newBuilder();
      identity.container = Amount.ZERO;
      identity.weight = Amount.ZERO.getValue();
      withIdentity(identity.build());
    }
    if (!getRecipientsOpt().isPresent()) {
      setRecipients(ImmutableList.of());
    }
    return build();
  }

  InAppNotificationTargetBuilder() {}
}
