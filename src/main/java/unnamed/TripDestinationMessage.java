/*
 * Writes and reads one trip stop in the protobuf nano wire format. writeTo and
 * computeSerializedSize visit the same ten fields in the same order and skip them under the same
 * tests, so the computed size always matches the bytes written. mergeFrom reads the fields back by
 * tag and hands any tag it has no case for to the base class, which keeps it so writeTo can emit
 * it again. Nested messages go through the CodedOutput and CodedInput wrappers, while scalars use
 * the nano stream directly. emptyArray hands out one shared zero-length array, which TripMessage
 * uses as the default for its groups.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * One destination (stop) of a trip, field 3 of TripMessage: the place (1), its anchor info (2), its
 * photo (3), its own start (4) and end (5) times, the start/end-of-trip flags (6, 7), the enabled
 * and pinned flags (8, 9) and extra text (10).
 */
public final class TripDestinationMessage extends ExtendableMessageNano<TripDestinationMessage> {

  /**
   * Only emptyArray assigns this. Because it is volatile, a thread that reads it outside the lock
   * sees the finished array.
   */
  public static volatile TripDestinationMessage[] emptyArrayCache;

  /**
   * A null sub-message, a false flag or an empty extra is the default, and writeTo leaves out any
   * field still at its default.
   */
  public Info place = null;
  public Info info = null;
  public Ad photo = null;
  public Detail startTime = null;
  public Detail endTime = null;
  public boolean isStart = false;
  public boolean isEnd = false;
  public boolean enabled = false;
  public boolean pinned = false;
  public String extra = "";
  /** The stop's image bundle links (GuideManager.downloadGuide); no wire field of this message carries them. */
  public SourceLink[] sourceLinks = null;

  /**
   * The unlocked check skips locking once the cache exists, and the second check under the shared
   * nano lock stops two racing first callers from each building an array. Callers may keep the
   * result, since a zero-length array cannot change.
   */
  public static TripDestinationMessage[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new TripDestinationMessage[0];
        }
      }
    }
    return emptyArrayCache;
  }

  /**
   * A cachedSize of -1 marks the size as not yet computed, so the first getSerializedSize call
   * runs computeSerializedSize and caches the result.
   */
  public TripDestinationMessage() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // Fields go out in ascending number order, and an absent sub-message produces no bytes instead
    // of an empty record.
    if (this.place != null) {
      new CodedOutput(output).writeLiteMessage(1, this.place);
    }
    if (this.info != null) {
      new CodedOutput(output).writeLiteMessage(2, this.info);
    }
    if (this.photo != null) {
      new CodedOutput(output).writeLiteMessage(3, this.photo);
    }
    if (this.startTime != null) {
      new CodedOutput(output).writeLiteMessage(4, this.startTime);
    }
    if (this.endTime != null) {
      new CodedOutput(output).writeLiteMessage(5, this.endTime);
    }
    // Only true is written. A reader that finds no field 6 keeps the default of false, so the
    // value survives a round trip either way.
    if (this.isStart) {
      output.writeBool(6, this.isStart);
    }
    if (this.isEnd) {
      output.writeBool(7, this.isEnd);
    }
    if (this.enabled) {
      output.writeBool(8, this.enabled);
    }
    if (this.pinned) {
      output.writeBool(9, this.pinned);
    }
    // Null and empty both skip field 10, so a null extra reads back as the empty default.
    if (this.extra != null && !this.extra.equals("")) {
      output.writeString(10, this.extra);
    }
    // Unknown fields kept by mergeFrom are written after all known ones.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // The base size covers the stored unknown fields. Each known field below is added under
    // exactly the test writeTo uses, because an enclosing message writes this size as the length
    // prefix.
    int size = super.computeSerializedSize();
    if (this.place != null) {
      size += CodedOutput.computeMessageSize(1, this.place);
    }
    if (this.info != null) {
      size += CodedOutput.computeMessageSize(2, this.info);
    }
    if (this.photo != null) {
      size += CodedOutput.computeMessageSize(3, this.photo);
    }
    if (this.startTime != null) {
      size += CodedOutput.computeMessageSize(4, this.startTime);
    }
    if (this.endTime != null) {
      size += CodedOutput.computeMessageSize(5, this.endTime);
    }
    // A bool costs its tag plus one byte of value.
    if (this.isStart) {
      size += CodedOutput.computeTagSize(6) + 1;
    }
    if (this.isEnd) {
      size += CodedOutput.computeTagSize(7) + 1;
    }
    if (this.enabled) {
      size += CodedOutput.computeTagSize(8) + 1;
    }
    if (this.pinned) {
      size += CodedOutput.computeTagSize(9) + 1;
    }
    if (this.extra != null && !this.extra.equals("")) {
      size += CodedOutput.computeStringSize(10, this.extra);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    // Loops until the end of input (tag 0) or until the base class refuses a tag, which ends this
    // message.
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1 with wire type 2, since 1 << 3 | 2 = 10. Likewise 48 is field 6 as a
        // varint (6 << 3 | 0).
        case 10:
          // A second field 1 replaces the earlier place rather than merging into it; this holds
          // for every sub-message field of this class.
          this.place = (Info) new CodedInput(input).readLiteMessage(Info.getParser());
          break;
        case 18:
          this.info = (Info) new CodedInput(input).readLiteMessage(Info.getParser());
          break;
        case 26:
          this.photo = (Ad) new CodedInput(input).readLiteMessage(Ad.getParserForType());
          break;
        case 34:
          this.startTime = (Detail) new CodedInput(input).readLiteMessage(Detail.getParser());
          break;
        case 42:
          this.endTime = (Detail) new CodedInput(input).readLiteMessage(Detail.getParser());
          break;
        case 48:
          this.isStart = input.readBool();
          break;
        case 56:
          this.isEnd = input.readBool();
          break;
        case 64:
          this.enabled = input.readBool();
          break;
        case 72:
          this.pinned = input.readBool();
          break;
        case 82:
          this.extra = input.readString();
          break;
        default:
          // Unrecognised fields, including a known number sent with another wire type, are kept in
          // unknownFieldData and written back by super.writeTo.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}
