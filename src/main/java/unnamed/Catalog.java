/*
 * Holds two repeated message fields as arrays in a nano message. writeTo and computeSerializedSize
 * skip null elements in the same way, and mergeFrom appends each run of entries it reads to the
 * array already there.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

/**
 * A travel feed: its places with their summaries (repeated field 1) and the groups that list them by
 * name (repeated field 2).
 */
public final class Catalog extends ExtendableMessageNano<Catalog> {

    public LandmarkEntity[] notes;

    public Expression[] entries;

    public Catalog() {
        // Arrays start empty rather than null, but every method still checks for null in case a
        // caller sets one.
        notes = new LandmarkEntity[0];
        entries = new Expression[0];

        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (notes != null) {
            for (LandmarkEntity note : notes) {
                if (note != null) {
                    // Null elements are skipped here and in computeSerializedSize, so the written
                    // bytes match the computed size.
                    output.writeMessage(1, note);
                }
            }
        }
        if (entries != null) {
            for (Expression entry : entries) {
                if (entry != null) {
                    output.writeMessage(2, entry);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (notes != null) {
            for (LandmarkEntity note : notes) {
                if (note != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, note);
                }
            }
        }
        if (entries != null) {
            for (Expression entry : entries) {
                if (entry != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, entry);
                }
            }
        }
        return size;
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
                case 10: {
                    // Counts the run of consecutive tag-10 entries starting at this one. With 2
                    // notes already held and 3 such entries in a row, arrayLength is 3, the new
                    // array has 5 slots, the old 2 are copied, and slots 2 to 4 are read.
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    final int i = notes == null ? 0 : notes.length;
                    final LandmarkEntity[] newArray = new LandmarkEntity[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(notes, 0, newArray, 0, i);
                    }
                    for (int j = i; j < newArray.length; j++) {
                        newArray[j] = new LandmarkEntity();
                        input.readMessage(newArray[j]);
                        if (j < newArray.length - 1) {
                            // The tag between entries is read here, but not after the last entry,
                            // because the outer loop reads the tag that follows the run.
                            input.readTag();
                        }
                    }
                    notes = newArray;
                    break;
                }
                case 18: {
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    final int i = entries == null ? 0 : entries.length;
                    final Expression[] newArray = new Expression[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(entries, 0, newArray, 0, i);
                    }
                    for (int j = i; j < newArray.length; j++) {
                        newArray[j] = new Expression();
                        input.readMessage(newArray[j]);
                        if (j < newArray.length - 1) {
                            input.readTag();
                        }
                    }
                    entries = newArray;
                    break;
                }
            }
        }
    }
}
