package com.google.common.logging.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public interface ClickTrackingCgi {
    /** The click-tracking data of a visual element tree. Its fields are kept as read and written back unchanged. */
    final class ClickTrackingCGI extends ExtendableMessageNano<ClickTrackingCGI> {
        public ClickTrackingCGI() {
            this.unknownFieldData = null;
            this.cachedSize = -1;
        }

        public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
