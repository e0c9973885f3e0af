/*
 * Encodes and decodes a nano protobuf message whose only declared field is a repeated message.
 * writeTo and computeSerializedSize walk the items the same way, and mergeFrom appends parsed
 * records after any already present. Tags it does not know go to the extendable base's
 * unknown-field store, so they survive a decode and re-encode.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

/**
 * The SyncLists answer: one record per list the server changed (field 1). It is stored whole under
 * "SyncedListsResponse" and applied by ConstellationDao.applySyncResponse.
 */
public final class SyncResponse extends ExtendableMessageNano<SyncResponse> {
  public MutationRecord[] items = MutationRecord.getInstances();

  public SyncResponse() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // Null slots in items are skipped here and in computeSerializedSize, which keeps the computed
    // size and the bytes written in agreement.
    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; ++i) {
        MutationRecord item = this.items[i];
        if (item != null) {
          output.writeMessage(1, item);
        }
      }
    }

    super.writeTo(output);
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int fieldTag = input.readTag();
      switch (fieldTag) {
        case 0:
          return this;
        // Tag 10 is field 1 with the length-delimited wire type. The run length counts
        // back-to-back copies of this tag, and existing items stay in front: 2 old items plus a
        // run of 3 give a 5-slot array.
        case 10: {
          int added = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
          int i = this.items == null ? 0 : this.items.length;
          MutationRecord[] merged = new MutationRecord[i + added];
          if (i != 0) {
            System.arraycopy(this.items, 0, merged, 0, i);
          }

          while (i < merged.length - 1) {
            merged[i] = new MutationRecord();
            input.readMessage(merged[i]);
            // Each read but the last consumes the next tag, which is the following tag 10 of the
            // run; the last record is read after the loop so the outer loop reads whatever tag
            // comes next.
            input.readTag();
            ++i;
          }

          merged[i] = new MutationRecord();
          input.readMessage(merged[i]);
          this.items = merged;
          break;
        }
        default:
          // A false result from the store ends parsing and returns what was read so far.
          if (!super.storeUnknownField(input, fieldTag)) {
            return this;
          }
      }
    }
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; ++i) {
        MutationRecord item = this.items[i];
        if (item != null) {
          size += CodedOutput.computeMessageSize(1, item);
        }
      }
    }

    return size;
  }
}
