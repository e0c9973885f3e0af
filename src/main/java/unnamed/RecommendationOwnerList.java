/*
 * Serializes and parses a list of recommending owners in the nano protobuf format: each Item is
 * field 1 of the outer message, and each Item holds the owner's name as its own field 1. Both
 * levels skip unknown fields while parsing rather than keeping them.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The owners who recommended a place, as the owners list screen receives them: one item an owner,
 * in order.
 */
public final class RecommendationOwnerList extends MessageNano {
  public Item[] items = new Item[0];

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    for (Item item : items) {
      output.writeMessage(1, item);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    for (Item item : items) {
      size += CodedOutputByteBufferNano.computeMessageSize(1, item);
    }
    return size;
  }

  @Override
  public RecommendationOwnerList mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1, length-delimited. Items are appended by growing the array one slot at
        // a time, so reading three items makes arrays of 1, 2 and 3 slots, and merging into a list
        // that already has items keeps those first.
        case 10:
          Item item = new Item();
          input.readMessage(item);
          Item[] grown = new Item[items.length + 1];
          System.arraycopy(items, 0, grown, 0, items.length);
          grown[items.length] = item;
          items = grown;
          break;
        default:
          // parseUnknownField skips the field and returns false on an end-group tag, which ends
          // the message.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  /** One recommending owner: the name shown in the list. */
  public static final class Item extends MessageNano {
    public String owner = "";

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // An empty owner is the default and is left out, both here and in computeSerializedSize.
      if (!owner.equals("")) {
        output.writeString(1, owner);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!owner.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, owner);
      }
      return size;
    }

    @Override
    public Item mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            owner = input.readString();
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }
}
