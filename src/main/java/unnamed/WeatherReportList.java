/*
 * Protobuf message holding a repeated ResultInfo list in field 2. writeTo emits each non-null item
 * through CodedOutput, and computeSerializedSize counts the same items, so null slots are dropped
 * on the wire. mergeFrom appends parsed items to any already held. equals and hashCode cover the
 * list and the unknown-field data.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

public final class WeatherReportList extends ExtendableMessageNano<WeatherReportList> {
  public WeatherReportList() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  /**
   * Starts empty, and the methods also accept null, treating it as having no items.
   */
  public ResultInfo[] items = new ResultInfo[0];

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof WeatherReportList)) {
      return false;
    } else {
      WeatherReportList other = (WeatherReportList) obj;
      if (!InternalNano.equals(this.items, other.items)) {
        return false;
      } else {
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
          return this.unknownFieldData.equals(other.unknownFieldData);
        } else {
          return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
      }
    }
  }

  @Override
  public final int hashCode() {
    int hash = 17;
    hash = 31 * hash + this.getClass().getName().hashCode();
    hash = 31 * hash + InternalNano.hashCode(this.items);
    hash = 31 * hash + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()
        ? this.unknownFieldData.hashCode() : 0);
    return hash;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; ++i) {
        ResultInfo item = this.items[i];
        if (item != null) {
          new CodedOutput(output).writeLiteMessage(2, item);
        }
      }
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Null items are skipped here exactly as in writeTo, so the computed size matches the bytes
    // written.
    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; ++i) {
        ResultInfo item = this.items[i];
        if (item != null) {
          size += CodedOutput.computeMessageSize(2, item);
        }
      }
    }

    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 18:
          // append the newly read entries to the existing ones
          int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          int index = this.items == null ? 0 : this.items.length;
          // One allocation holds the old and new items. With 1 item held and a run of 3, the array
          // has 4 slots and reading starts at index 1.
          ResultInfo[] newItems = new ResultInfo[count + index];
          if (index != 0) {
            System.arraycopy(this.items, 0, newItems, 0, index);
          }

          // Each item but the last is followed by readTag to consume the next tag 18. The last
          // item leaves the following tag for the outer loop.
          for (; index < newItems.length - 1; ++index) {
            newItems[index] = (ResultInfo) new CodedInput(input).readLiteMessage(ResultInfo.parser());
            input.readTag();
          }

          newItems[index] = (ResultInfo) new CodedInput(input).readLiteMessage(ResultInfo.parser());
          this.items = newItems;
          break;
        default:
          // Unknown tags are stored so that writeTo can emit them again, and a false result ends
          // parsing.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }
}
