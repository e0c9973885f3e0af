/*
 * Protobuf nano message with an optional TripHeader at field 1 and a repeated string at field 2.
 * writeTo emits each non-null string as its own field-2 entry, and computeSerializedSize counts
 * the same non-null strings. mergeFrom appends incoming strings to the existing array, so repeated
 * merges accumulate values.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

public final class TaggedHeaderHolder extends ExtendableMessageNano<TaggedHeaderHolder> {
    public TripHeader header = null;
    /**
     * Starts as the shared empty string array. mergeFrom swaps in a new, longer array rather than
     * writing into this one.
     */
    public String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;

    public TaggedHeaderHolder() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) throws IOException {
        TripHeader tripHeader = this.header;
        if (tripHeader != null) {
            codedOutput.writeMessage(1, tripHeader);
        }
        String[] tags = this.tags;
        if (tags != null && tags.length > 0) {
            int i = 0;
            while (true) {
                String[] currentTags = this.tags;
                if (i >= currentTags.length) {
                    break;
                }
                String str = currentTags[i];
                if (str != null) {
                    codedOutput.writeString(2, str);
                }
                i++;
            }
        }
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        TripHeader tripHeader = this.header;
        if (tripHeader != null) {
            serializedSize += CodedOutput.computeMessageSize(1, tripHeader);
        }
        String[] tags = this.tags;
        if (tags != null && tags.length > 0) {
            int dataSize = 0;
            int count = 0;
            // Null strings are skipped both here and in writeTo, so they add no bytes.
            for (int i = 0; i < this.tags.length; i++) {
                String str = this.tags[i];
                if (str != null) {
                    count++;
                    // computeStringSizeNoTag covers the length prefix plus the UTF-8 bytes, and
                    // tag 18 fits in one varint byte. For "ab" and null, dataSize is 3 and count
                    // is 1, so the total added is 4.
                    dataSize += CodedOutput.computeStringSizeNoTag(str);
                }
            }
            // one tag byte per non-null entry
            serializedSize += dataSize + (count * 1);
        }
        return serializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) throws IOException {
        while (true) {
            int tag = codedInput.readTag();
            if (tag == 0) {
                break;
            } else if (tag == 10) {
                if (this.header == null) {
                    this.header = new TripHeader();
                }
                codedInput.readMessage(this.header);
            } else if (tag != 18) {
                // Other tags are stored as unknown fields, and false ends the loop.
                if (!super.storeUnknownField(codedInput, tag)) {
                    break;
                }
            } else {
                // Counts the run of consecutive tag-18 strings so the array is grown only once.
                // With 1 existing tag and 2 incoming, newTags has length 3.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInput, 18);
                String[] tags = this.tags;
                int length = tags == null ? 0 : tags.length;
                String[] newTags = new String[(arrayLength + length)];
                if (length != 0) {
                    System.arraycopy(this.tags, 0, newTags, 0, length);
                }
                // Every string except the last is read with its following tag consumed. The last
                // is left for the outer readTag, which then sees the next field.
                while (length < newTags.length - 1) {
                    newTags[length] = codedInput.readString();
                    codedInput.readTag();
                    length++;
                }
                newTags[length] = codedInput.readString();
                this.tags = newTags;
            }
        }
        return this;
    }
}
