/*
 * Name subtype for an in-app notification target, keyed by a KeyType and carrying a recipient list
 * and a lazily cached label. Instances come from builders: newBuilder for a fresh one, the
 * deprecated create for a key type and id with defaults filled, and rebuildWithKey to derive a
 * builder from an existing target with a rebuilt identity.
 */
package unnamed;

import android.os.Parcelable;
import com.google.common.collect.ImmutableList;

public abstract class InAppNotificationTarget extends Name implements Parcelable, Labeled {

  public abstract KeyType getKeyType();

  public abstract ImmutableList getRecipients();

  public final NameType getNameType() {
    return NameType.IN_APP_NOTIFICATION_TARGET;
  }

  /**
   * Label cache; stays null until getLabel first runs.
   */
  public String label;

  public final String getLabel() {
    // Computed only while null, so a label already set is returned unchanged.
    if (label == null) {
      label = buildLabel(getKeyType(), getValue().toString());
    }
    return label;
  }

  public static InAppNotificationTargetBuilder newBuilder() {
    return new InAppNotificationTargetBuilderImpl();
  }

  public static String buildLabel(KeyType keyType, String identifier) {
    // Concatenate the components of this target, separated by commas.
    String keyTypeStr = keyType.toString();
    String nameTypeStr = NameType.IN_APP_NOTIFICATION_TARGET.toString();
    StringBuilder label =
        new StringBuilder(
            String.valueOf(identifier).length() + keyTypeStr.length() + nameTypeStr.length() + 2);
    label.append(identifier).append(",").append(keyTypeStr).append(",").append(nameTypeStr);
    return label.toString();
  }

  @Deprecated
  public static InAppNotificationTarget create(KeyType keyType, String id) {
    InAppNotificationTargetBuilder builder =
        newBuilder().setKeyType(keyType).setLabel(id);
    // Fills what the builder lacks, as finish() does: a SharingContext with container Amount.ZERO
    // and weight 0.0, and an empty recipient list.
    if (!builder.getIdentityOpt().isPresent()) {
      SharingContextBuilder identity = SharingContext.newBuilder();
      identity.container = Amount.ZERO;
      identity.weight = Amount.ZERO.getValue();
      builder.withIdentity(identity.build());
    }
    if (!builder.getRecipientsOpt().isPresent()) {
      builder.setRecipients(ImmutableList.of());
    }
    return builder.build();
  }

  abstract InAppNotificationTargetBuilder toBuilder();

  public final InAppNotificationTargetBuilder rebuildWithKey() {
    // Starts from this target's builder and swaps in an identity rebuilt through copyFrom of the
    // current one.
    return (InAppNotificationTargetBuilder)
        toBuilder().withIdentity(SharingContext.newBuilder().copyFrom(this.getIdentity()).build());
  }

  InAppNotificationTarget() {}
}
