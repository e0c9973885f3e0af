package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * The request message that ServiceMethodFactory builds for id 82. No code in the tree reads or
 * writes one of its fields, so it declares none: every field it is parsed with is kept as unknown
 * field data and written back unchanged.
 */
public final class NamedRecord extends ExtendableMessageNano<NamedRecord> {

    public NamedRecord() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
}
