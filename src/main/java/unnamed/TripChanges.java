/*
 * Encodes and decodes a nano protocol buffer message with a string, a nested message, three
 * repeated message fields and a repeated enum sent as unpacked int32 values. writeTo and
 * computeSerializedSize apply the same rules to decide what is emitted: an empty or null name, a
 * null time and null elements of the three message arrays are skipped. On input, mergeFrom appends
 * one element per repeated entry in arrival order and keeps the last value for the single fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * The changed parts of a trip in an edit request (TripDetail field 3): its new name (1), the time
 * of the edit (2), its destinations (3), notes (4) and reservations (5), and which of these parts
 * the request carries (6, EditType numbers).
 */
public final class TripChanges extends ExtendableMessageNano<TripChanges> {

  /**
   * The empty default is not written, so after a round trip an empty name looks the same as an
   * absent one.
   */
  public String name = "";
  public Detail time = null;
  public DestinationEdit[] destinations = new DestinationEdit[0];
  public TitledPair[] notes = new TitledPair[0];
  public Statement[] reservations = new Statement[0];
  /**
   * Each element is written as its own tag-48 varint. A packed run would arrive as tag 50, which
   * mergeFrom does not match, so it is kept as an unknown field.
   */
  public EditType[] changes = new EditType[0];

  public TripChanges() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.name != null && !this.name.equals("")) {
      output.writeString(1, this.name);
    }
    if (this.time != null) {
      new CodedOutput(output).writeLiteMessage(2, this.time);
    }
    for (DestinationEdit destination : this.destinations) {
      if (destination != null) {
        new CodedOutput(output).writeLiteMessage(3, destination);
      }
    }
    for (TitledPair note : this.notes) {
      if (note != null) {
        new CodedOutput(output).writeLiteMessage(4, note);
      }
    }
    for (Statement reservation : this.reservations) {
      if (reservation != null) {
        output.writeMessage(5, reservation);
      }
    }
    // Each change is written unpacked: two changes numbered 1 and 3 cost one tag byte plus one
    // value byte each, 4 bytes in all, and computeSerializedSize adds them the same way.
    for (EditType change : this.changes) {
      output.writeInt32(6, change.getNumber());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Each condition here mirrors one in writeTo; the size must equal the bytes writeTo produces,
    // or an enclosing message's length prefix would be wrong.
    if (this.name != null && !this.name.equals("")) {
      size += CodedOutput.computeStringSize(1, this.name);
    }
    if (this.time != null) {
      size += CodedOutput.computeMessageSize(2, this.time);
    }
    for (DestinationEdit destination : this.destinations) {
      if (destination != null) {
        size += CodedOutput.computeMessageSize(3, destination);
      }
    }
    for (TitledPair note : this.notes) {
      if (note != null) {
        size += CodedOutput.computeMessageSize(4, note);
      }
    }
    for (Statement reservation : this.reservations) {
      if (reservation != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, reservation);
      }
    }
    for (EditType change : this.changes) {
      size += CodedOutputByteBufferNano.computeInt32Size(6, change.getNumber());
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
        // Tags 10, 18, 26, 34 and 42 are fields 1 to 5, length-delimited (field × 8 + 2); 48 is
        // field 6 as a varint (6 × 8 + 0).
        case 10:
          this.name = input.readString();
          break;
        case 18:
          this.time = (Detail) new CodedInput(input).readLiteMessage(Detail.getParser());
          break;
        case 26: {
          // Grows the array by one slot and copies it for every entry, keeping arrival order; this
          // needs a non-null destinations array.
          DestinationEdit[] grown = java.util.Arrays.copyOf(this.destinations, this.destinations.length + 1);
          grown[grown.length - 1] =
              (DestinationEdit) MessageBase.parseFrom(DestinationEdit.DEFAULT_INSTANCE, input.readBytes());
          this.destinations = grown;
          break;
        }
        case 34: {
          TitledPair[] grown = java.util.Arrays.copyOf(this.notes, this.notes.length + 1);
          grown[grown.length - 1] =
              (TitledPair) MessageBase.parseFrom(TitledPair.DEFAULT_INSTANCE, input.readBytes());
          this.notes = grown;
          break;
        }
        case 42: {
          Statement[] grown = java.util.Arrays.copyOf(this.reservations, this.reservations.length + 1);
          // Unlike fields 3 and 4, a reservation is decoded from the stream straight into a fresh
          // Statement.
          grown[grown.length - 1] = new Statement();
          input.readMessage(grown[grown.length - 1]);
          this.reservations = grown;
          break;
        }
        case 48: {
          // Numbers this version does not know are dropped.
          EditType change = EditType.forNumber(input.readInt32());
          if (change != null) {
            EditType[] grown = java.util.Arrays.copyOf(this.changes, this.changes.length + 1);
            grown[grown.length - 1] = change;
            this.changes = grown;
          }
          break;
        }
        default:
          // A false result, as for an end-group tag, ends parsing; other unknown tags are kept and
          // later written again by super.writeTo.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}
