package unnamed;

/** Builder for {@link InAppNotificationTarget} instances. */
public abstract class InAppNotificationTargetBuilder implements NameBuilder {
  public abstract InAppNotificationTargetBuilder setKeyType(KeyType type);

  public abstract InAppNotificationTargetBuilder setIdentity(SharingContext identity);

  /**
   * Delegates so that NameBuilder callers set the identity through setIdentity.
   */
  @Override
  public NameBuilder withIdentity(SharingContext identity) {
    return setIdentity(identity);
  }

  public abstract InAppNotificationTargetBuilder setLabel(CharSequence label);

  public abstract InAppNotificationTargetBuilder setRecipients(jye recipients);

  public abstract jut getIdentityOpt();

  public abstract jut getRecipientsOpt();

  public abstract InAppNotificationTarget build();

  @Override
  public final Name finish() {
    if (!getIdentityOpt().a()) {
      SharingContextBuilder identity = SharingContext.newBuilder();
      identity.amount = Amount.ZERO;
      identity.amountValue = Amount.ZERO.getValue();
      withIdentity(identity.build());
    }
    if (!getRecipientsOpt().a()) {
      setRecipients(jye.g());
    }
    return build();
  }

  InAppNotificationTargetBuilder() {}
}
