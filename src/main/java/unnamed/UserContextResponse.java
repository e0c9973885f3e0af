/*
 * Wraps one UserContext for the nano protobuf runtime. Writing, sizing and parsing all treat a
 * null userContext as an absent field 1. Unknown fields are kept by storeUnknownField and written
 * back by the superclass.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * The answer to a user context sync: the user's context at the destination (field 1).
 */
public final class UserContextResponse extends ExtendableMessageNano<UserContextResponse> {

    public UserContext userContext;

    public UserContextResponse() {
        userContext = null;

        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        // Field 1 is left out entirely when there is no context, and computeSerializedSize tests
        // the same condition.
        if (userContext != null) {
            output.writeMessage(1, userContext);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (userContext != null) {
            size += CodedOutput.computeMessageSize(1, userContext);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                // Tag 0 means end of input. An end-group tag also ends parsing, because
                // storeUnknownField returns false for it.
                case 0:
                    return this;
                default: {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // A repeated context merges into the held one.
                case 10: {
                    if (userContext == null) {
                        userContext = new UserContext();
                    }
                    input.readMessage(userContext);
                    break;
                }
            }
        }
    }
}
