/*
 * Converts nano protobuf messages to and from byte arrays and Android Parcels. writeToParcel
 * writes a length prefix and then the serialized bytes. readFromParcel reads that length, fills an
 * array of that size, and merges it into a new instance of the given class, so the two methods
 * must be used as a pair. mergeFrom parses bytes into an existing message and returns null instead
 * of throwing.
 */
package com.google.android.apps.travel.onthego.libs.utils;

import android.os.Parcel;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Collection of utilities working with Nano proto objects.
 *
 */
public final class MessageNanoUtils {

  private MessageNanoUtils() { }

  public static <T extends MessageNano> T mergeFrom(T msg, byte[] data) {
    T result = null;
    if (data != null) {
      try {
        result = MessageNano.mergeFrom(msg, data);
      } catch (InvalidProtocolBufferNanoException e) {
        L.e("Invalid binary data", e);
      }
    }
    // Null both when data is null and when parsing fails, so callers cannot tell the two cases
    // apart.
    return result;
  }


  public static void writeToParcel(MessageNano message, Parcel destination) {
    byte[] data = MessageNano.toByteArray(message);
    destination.writeInt(data.length);
    destination.writeByteArray(data);
  }


  public static <T extends MessageNano> T readFromParcel(Parcel source, Class<T> classOfMessage)
      throws IOException {
    byte[] data = new byte[source.readInt()];
    source.readByteArray(data);
    T object;
    try {
      // newInstance needs an accessible no-argument constructor; its failures are rethrown as
      // IOException.
      object = classOfMessage.newInstance();
      MessageNano.mergeFrom(object, data);
    } catch (java.lang.InstantiationException e) {
      throw new IOException("Cannot deserialize a proto " + classOfMessage.getName()
          + " from a parcel: cannot instantiate a new message object.");
    } catch (IllegalAccessException e) {
      throw new IOException("Cannot deserialize a proto " + classOfMessage.getName()
          + " from a parcel: cannot instantiate a new message object.");
    } catch (InvalidProtocolBufferNanoException e) {
      throw new IOException("Cannot deserialize a proto " + classOfMessage.getName()
          + " from a parcel: invalid serialized data.");
    }
    return object;
  }
}
