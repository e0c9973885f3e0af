/*
 * A nano protobuf message with no declared fields. Parsing keeps every field it reads as unknown
 * field data, and emptyArray hands out one shared zero-length array.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/** A nested message of TextStyleConfig; its fields are kept as unknown fields and written back. */
public final class Point3 extends ExtendableMessageNano<Point3> {
    private static volatile Point3[] empty;

    public Point3() {
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    public static Point3[] emptyArray() {
        if (empty == null) {
            // Checked again under the library's shared lazy-init lock, so every caller gets the
            // same zero-length array.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (empty == null) {
                    empty = new Point3[0];
                }
            }
        }
        return empty;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 means end of input; a false return from storeUnknownField also ends the merge.
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
