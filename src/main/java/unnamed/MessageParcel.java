package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries a proto message through a parcel as its bytes.
 */
public final class MessageParcel implements Parcelable {

  public static final Parcelable.Creator<MessageParcel> CREATOR =
      new Parcelable.Creator<MessageParcel>() {
        @Override public MessageParcel createFromParcel(Parcel in) {
          return new MessageParcel(in.createByteArray(), null);
        }

        @Override public MessageParcel[] newArray(int size) {
          return new MessageParcel[size];
        }
      };

  public byte[] bytes;
  public MessageBase message;

  /**
   * Either the bytes or the message may be null; the other one is made from it when needed.
   */
  public MessageParcel(byte[] bytes, MessageBase message) {
    this.bytes = bytes;
    this.message = message;
  }

  public MessageBase getMessage(MessageBase defaultInstance, ExtensionRegistryLite registry) {
    if (message == null) {
      message = MessageBase.parseFrom(defaultInstance, bytes, registry);
    }
    return message;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    if (bytes == null) {
      bytes = message.toByteArray();
    }
    dest.writeByteArray(bytes);
  }

  @Override public int describeContents() {
    return 0;
  }
}
