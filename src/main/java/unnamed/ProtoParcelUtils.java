/*
 * Moves nano protobuf messages through byte arrays and Android parcels. writeToParcel writes a
 * length prefix, -1 for null, followed by the serialized bytes. readFromParcel reads them back in
 * the same order and needs the class so it can build an empty message and merge the bytes into it.
 */
package unnamed;

import android.os.Parcel;

import java.io.IOException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class ProtoParcelUtils {
    private ProtoParcelUtils() {
    }

    public static MessageNano parseFrom(MessageNano baseMessage, byte[] protoBytes) {
        if (protoBytes == null) {
            return null;
        }

        try {
            baseMessage = MessageNano.mergeFrom(baseMessage, protoBytes);
        } catch (InvalidProtocolBufferNanoException e) {
            Logger.error("Invalid binary data", e);
            baseMessage = null;
        }

        return baseMessage;
    }

    public static void writeToParcel(MessageNano proto, Parcel dest) {
        if (proto == null) {
            dest.writeInt(-1);
            return;
        }

        byte[] bytes = MessageNano.toByteArray(proto);

        // The extra length prefix lets the reader size its array and spot the null marker before
        // calling readByteArray.
        dest.writeInt(bytes.length);
        dest.writeByteArray(bytes);
    }

    public static MessageNano readFromParcel(Parcel parcel, Class targetClass) throws IOException {
        int size = parcel.readInt();
        if (size == -1) {
            return null;
        }

        byte[] bytes = new byte[size];
        // readByteArray checks the stored length against the array's length, so this read must
        // mirror writeToParcel exactly.
        parcel.readByteArray(bytes);

        try {
            // targetClass needs an accessible no-argument constructor.
            MessageNano message = (MessageNano)targetClass.newInstance();
            MessageNano.mergeFrom(message, bytes);
            return message;
        } catch (InstantiationException|IllegalAccessException e) {
            throw new IOException(
                "Cannot deserialize a proto " + targetClass.getName()
                    + " from a parcel: cannot instantiate a new message object.");
        } catch (InvalidProtocolBufferNanoException e) {
            throw new IOException(
                "Cannot deserialize a proto " + targetClass.getName()
                    + " from a parcel: invalid serialized data.");
        }
    }

}
