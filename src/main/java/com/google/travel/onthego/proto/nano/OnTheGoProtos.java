/*
 * Defines the message types that carry the OnTheGo service's responses and their parts, each as a
 * protobuf nano class with public fields and its own encoder and decoder. Every class follows one
 * cycle: the constructor calls clear to set defaults, writeTo emits only the fields that differ
 * from those defaults, computeSerializedSize must count exactly the bytes writeTo emits, and
 * mergeFrom reads tags until the input ends. Small messages such as Review, Visit and
 * WeatherReport nest inside larger ones, and PreviewResponse embeds four other responses whole.
 * Fields that mergeFrom does not recognise are kept by the ExtendableMessageNano base class and
 * written back out by super.writeTo. The only state shared between instances is each class's
 * lazily built zero-length array, created under InternalNano.LAZY_INIT_LOCK.
 */
package com.google.travel.onthego.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.travel.onthego.proto.nano.MoodConfiguration.Mood;

import java.io.IOException;

/**
 * The responses of the OnTheGo service and the messages they carry. Each nested class is a protobuf
 * nano message that encodes itself with writeTo and decodes with mergeFrom. Every response carries
 * a status; 1 means success.
 */
public interface OnTheGoProtos {

  /**
   * What is known about a landmark for this user: the personal score (-1 when absent) and visit
   * data.
   */
  final class LandmarkContext extends ExtendableMessageNano<LandmarkContext> {
    /**
     * Zero-length array created once and handed to every caller of emptyArray. The field is
     * volatile so that a thread which sees it non-null also sees a fully built array.
     */
    private static volatile LandmarkContext[] _emptyArray;
    /**
     * Defaults to the empty string rather than null. writeTo skips both null and "", so neither
     * value reaches the wire.
     */
    public String freebaseMid;
    /**
     * The default is -1 rather than 0, so a real score of 0 is still written. A value of exactly
     * -1 is treated as unset: it is never serialized, and a decoded message without field 2 keeps
     * -1.
     */
    public float personalScore;
    /**
     * Null means absent. mergeFrom creates this object the first time field 3 arrives and merges
     * any later field-3 occurrences into the same object.
     */
    public CommonProtos.LandmarkVisitData landmarkVisitData;

    /**
     * Double-checked locking. The first check, taken without the lock, keeps the usual path
     * lock-free. The second check, inside the lock, stops two racing threads from each allocating
     * an array. One shared instance is enough because a zero-length array has no slots to change.
     */
    public static LandmarkContext[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LandmarkContext[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Delegates to clear so a new message and a cleared one start from the same defaults.
     */
    public LandmarkContext() {
      clear();
    }

    /**
     * Returns this so that a reused instance can be reset and refilled in one chained expression.
     * Every field, including nested and unknown data, goes back to the state the constructor sets.
     */
    public LandmarkContext clear() {
      freebaseMid = "";
      personalScore = -1;
      landmarkVisitData = null;
      // Drops unknown fields stored by an earlier mergeFrom. Without this, super.writeTo would
      // emit them again after a clear.
      unknownFieldData = null;
      // Setting -1 marks the cached size as stale, so the next size query recomputes it from the
      // reset fields.
      cachedSize = -1;
      return this;
    }

    /**
     * Writes fields in field-number order and skips each default value. Unknown and extension data
     * are then appended by the base class. Each skip condition here must match
     * computeSerializedSize exactly, because an enclosing message writes this message's length
     * prefix from that size.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (freebaseMid != null && !freebaseMid.equals("")) {
        output.writeString(1, freebaseMid);
      }
      // Compares the float with -1 exactly. Any other value, including 0 and NaN, is written as a
      // 4-byte fixed float.
      if (personalScore != -1) {
        output.writeFloat(2, personalScore);
      }
      if (landmarkVisitData != null) {
        output.writeMessage(3, landmarkVisitData);
      }
      // Runs last, so stored unknown fields come after the known ones in the output.
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Starts from the base-class size, which covers unknown fields and extensions, then adds tag
      // plus payload for each field writeTo would emit. Example: freebaseMid "abc" adds 1 tag
      // byte, 1 length byte and 3 data bytes, 5 in all.
      int size = super.computeSerializedSize();
      if (freebaseMid != null && !freebaseMid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, freebaseMid);
      }
      if (personalScore != -1) {
        // A present float always adds 5 bytes: a 1-byte tag and 4 fixed bytes.
        size += CodedOutputByteBufferNano.computeFloatSize(2, personalScore);
      }
      if (landmarkVisitData != null) {
        // The cost is the tag, the varint of the nested message's size, and that size. This is why
        // the nested class's computeSerializedSize must be exact.
        size += CodedOutputByteBufferNano.computeMessageSize(3, landmarkVisitData);
      }
      return size;
    }

    /**
     * Reads tags until the input ends, assigning the fields it knows and storing the rest. It does
     * not reset first: merging into a filled message overwrites scalars and merges nested
     * messages.
     */
    @Override
    public LandmarkContext mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag gives 0 when the input is exhausted, which ends the merge and returns the
          // message.
          case 0:
            return this;
          // A tag is field number << 3 | wire type. Here 10 = 1<<3 | 2, a length-delimited string.
          case 10:
            freebaseMid = input.readString();
            break;
          // 21 = 2<<3 | 5, the 32-bit fixed wire type that a float uses.
          case 21:
            personalScore = input.readFloat();
            break;
          // 26 = 3<<3 | 2. The nested message is length-prefixed and read by readMessage.
          case 26:
            // Reusing an existing object makes two occurrences of field 3 merge into one
            // LandmarkVisitData. This follows the protobuf rule for singular message fields.
            if (landmarkVisitData == null) {
              landmarkVisitData = new CommonProtos.LandmarkVisitData();
            }
            input.readMessage(landmarkVisitData);
            break;
          default:
            // storeUnknownField keeps any unrecognised tag so that a later writeTo reproduces it.
            // A false return ends parsing of this message.
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** The average rating of a landmark and the number of ratings. */
  final class RatingHistogram extends ExtendableMessageNano<RatingHistogram> {
    /**
     * The class's own shared zero-length array, used wherever a RatingHistogram list needs an
     * empty default.
     */
    private static volatile RatingHistogram[] _emptyArray;
    /**
     * A double whose default is 0.0. Because writeTo skips 0, an average of exactly 0.0 is never
     * sent and reads back the same as an absent one.
     */
    public double avgRating;
    /**
     * The count of ratings. The default 0 is omitted on the wire, like every zero int32 in these
     * messages.
     */
    public int ratingCount;

    public static RatingHistogram[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RatingHistogram[0];
          }
        }
      }
      return _emptyArray;
    }

    public RatingHistogram() {
      clear();
    }

    /**
     * Resets both numbers to zero, the same values that writeTo treats as absent.
     */
    public RatingHistogram clear() {
      avgRating = 0.0;
      ratingCount = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // The test against 0 also skips -0.0, because -0.0 == 0 holds for Java doubles.
      if (avgRating != 0) {
        output.writeDouble(1, avgRating);
      }
      if (ratingCount != 0) {
        output.writeInt32(2, ratingCount);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (avgRating != 0) {
        // A present double always adds 9 bytes: a 1-byte tag and 8 fixed bytes.
        size += CodedOutputByteBufferNano.computeDoubleSize(1, avgRating);
      }
      if (ratingCount != 0) {
        // The int32 size depends on the value. A count of 5 costs 1 tag byte and 1 varint byte. A
        // negative int32 is sign-extended to a 10-byte varint, so it costs 11.
        size += CodedOutputByteBufferNano.computeInt32Size(2, ratingCount);
      }
      return size;
    }

    @Override
    public RatingHistogram mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // 9 = 1<<3 | 1, the 64-bit fixed wire type of a double.
          case 9:
            avgRating = input.readDouble();
            break;
          // 16 = 2<<3 | 0, a varint read as int32.
          case 16:
            ratingCount = input.readInt32();
            break;
          default:
            // If field 1 or 2 arrives with a different wire type, its tag matches neither case. It
            // is stored here as unknown and does not set avgRating or ratingCount.
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** A review of a landmark. */
  final class Review extends ExtendableMessageNano<Review> {
    private static volatile Review[] _emptyArray;
    /**
     * The four string fields of a review all follow one rule: null and "" are skipped on write,
     * and mergeFrom replaces them with whatever string arrives.
     */
    public String reviewerName;
    public String reviewerImageUrl;
    public String title;
    public String text;
    /**
     * No range is enforced here, so any int32 is accepted and written. Only 0 is treated as unset.
     */
    public int starRating;
    /**
     * A long written as an int64 varint when non-zero. A negative value takes 10 varint bytes.
     */
    public long timestamp;

    public static Review[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Review[0];
          }
        }
      }
      return _emptyArray;
    }

    public Review() {
      clear();
    }

    /**
     * All four strings are reset to "" rather than null. After construction or clear, callers can
     * use them without null checks.
     */
    public Review clear() {
      reviewerName = "";
      reviewerImageUrl = "";
      title = "";
      text = "";
      starRating = 0;
      timestamp = 0L;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Each present string costs a tag byte, a varint of its UTF-8 length and the UTF-8 bytes
      // themselves.
      if (reviewerName != null && !reviewerName.equals("")) {
        output.writeString(1, reviewerName);
      }
      if (reviewerImageUrl != null && !reviewerImageUrl.equals("")) {
        output.writeString(2, reviewerImageUrl);
      }
      if (title != null && !title.equals("")) {
        output.writeString(3, title);
      }
      if (text != null && !text.equals("")) {
        output.writeString(4, text);
      }
      if (starRating != 0) {
        output.writeInt32(5, starRating);
      }
      // The check is against 0 only, so negative timestamps are written too.
      if (timestamp != 0) {
        output.writeInt64(6, timestamp);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Mirrors writeTo check for check. Fields 1 to 6 each take a one-byte tag, because field
      // numbers below 16 fit in a single tag byte.
      int size = super.computeSerializedSize();
      if (reviewerName != null && !reviewerName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, reviewerName);
      }
      if (reviewerImageUrl != null && !reviewerImageUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, reviewerImageUrl);
      }
      if (title != null && !title.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, title);
      }
      if (text != null && !text.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, text);
      }
      if (starRating != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, starRating);
      }
      if (timestamp != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(6, timestamp);
      }
      return size;
    }

    @Override
    public Review mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // 10, 18, 26 and 34 are fields 1 to 4 with wire type 2, computed as (n<<3) | 2.
          case 10:
            reviewerName = input.readString();
            break;
          case 18:
            reviewerImageUrl = input.readString();
            break;
          case 26:
            title = input.readString();
            break;
          case 34:
            text = input.readString();
            break;
          // 40 = 5<<3 | 0, a varint.
          case 40:
            starRating = input.readInt32();
            break;
          // 48 = 6<<3 | 0, a varint read as a 64-bit integer.
          case 48:
            timestamp = input.readInt64();
            break;
          default:
            // A review field sent with another wire type, for example field 5 as tag 45 (5<<3 |
            // 5), matches no case. It ends up as unknown data and starRating is not set.
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** A landmark with its rating histogram and reviews. */
  final class EntityData extends ExtendableMessageNano<EntityData> {
    /**
     * Lazily filled; the same double-checked pattern as every other emptyArray in this interface.
     */
    private static volatile EntityData[] _emptyArray;
    /**
     * A single nested entity message. It is null when absent and created on the first field-1 tag.
     */
    public CompactEntity.Entity entity;
    /**
     * Null until field 2 arrives. Repeated field-2 entries merge into one RatingHistogram, so
     * later values overwrite earlier ones.
     */
    public RatingHistogram ratingHistogram;
    /**
     * Never null after clear: it starts as the shared empty array. mergeFrom replaces it with a
     * larger copy whenever a run of field-3 entries arrives.
     */
    public Review[] review;

    public static EntityData[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new EntityData[0];
          }
        }
      }
      return _emptyArray;
    }

    public EntityData() {
      clear();
    }

    public EntityData clear() {
      entity = null;
      ratingHistogram = null;
      // The shared empty array from Review.emptyArray. It has no slots, so sharing it cannot carry
      // state between messages.
      review = Review.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (entity != null) {
        output.writeMessage(1, entity);
      }
      if (ratingHistogram != null) {
        output.writeMessage(2, ratingHistogram);
      }
      // Each non-null review is written as its own field-3 entry and null slots are skipped. For
      // example, [r0, null, r1] produces two entries and reads back as an array of length 2.
      if (review != null) {
        for (Review element : review) {
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (entity != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, entity);
      }
      if (ratingHistogram != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, ratingHistogram);
      }
      // The size loop must skip the same null slots as writeTo, or the length prefix would
      // disagree with the bytes written.
      if (review != null) {
        for (Review element : review) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
          }
        }
      }
      return size;
    }

    @Override
    public EntityData mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            // The entity is created once and then merged into, so split entity data across two
            // field-1 entries is combined.
            if (entity == null) {
              entity = new CompactEntity.Entity();
            }
            input.readMessage(entity);
            break;
          case 18:
            if (ratingHistogram == null) {
              ratingHistogram = new RatingHistogram();
            }
            input.readMessage(ratingHistogram);
            break;
          case 26: {
            // getRepeatedFieldArrayLength gives the number of field-3 entries that follow back to
            // back from this point. The array therefore grows once per run rather than once per
            // element.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            // Existing reviews are kept and new ones are appended. A null array counts as length
            // 0.
            int i = review == null ? 0 : review.length;
            // Example: with 2 reviews already held and a run of 3, newArray has length 5. Slots 0
            // and 1 are copied and slots 2 to 4 are parsed.
            Review[] newArray = new Review[i + arrayLength];
            if (i != 0) {
              System.arraycopy(review, 0, newArray, 0, i);
            }
            // Between elements, readTag consumes the next element's field-3 tag. The loop stops
            // one element short so that the tag after the last element is left for the outer
            // loop's readTag.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new Review();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // The final element of the run, at index newArray.length - 1. For a run of 1, this is
            // the only element parsed, because the loop body never runs.
            newArray[i] = new Review();
            input.readMessage(newArray[i]);
            // The new array is assigned only after the whole run has been parsed. An IOException
            // partway through leaves review as it was.
            review = newArray;
            break;
          }
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** A place the user visited, with the confidence of each visit. */
  final class VisitedPlace extends ExtendableMessageNano<VisitedPlace> {
    /**
     * The outer class's empty-array cache, separate from Visit's cache of the same name.
     */
    private static volatile VisitedPlace[] _emptyArray;
    /**
     * A string identifier for the place, written only when non-null and non-empty.
     */
    public String freebaseMid;
    /**
     * A repeated list of nested Visit messages. After clear it is the shared empty array, not
     * null.
     */
    public VisitedPlace.Visit[] visit;

    /** One visit. */
    public static final class Visit extends ExtendableMessageNano<Visit> {
      /**
       * Visit has its own static cache, independent of VisitedPlace's, because each nested class
       * declares its own field.
       */
      private static volatile Visit[] _emptyArray;
      /**
       * An int32 that is written only when non-zero. Any other value, negatives included, goes on
       * the wire as a varint.
       */
      public int confidence;

      public static Visit[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new Visit[0];
            }
          }
        }
        return _emptyArray;
      }

      public Visit() {
        clear();
      }

      /**
       * Visit has a single field, so clear resets only confidence plus the base-class unknown data
       * and cached size.
       */
      public Visit clear() {
        confidence = 0;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // A visit with confidence 0 and no unknown fields encodes to zero bytes. Its parent still
        // writes a tag and a 0 length for it.
        if (confidence != 0) {
          output.writeInt32(1, confidence);
        }
        super.writeTo(output);
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Example: confidence 80 costs 1 tag byte and 1 varint byte. Values from 128 upward need a
        // second varint byte.
        if (confidence != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(1, confidence);
        }
        return size;
      }

      @Override
      public Visit mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            // 8 = 1<<3 | 0, a varint.
            case 8:
              confidence = input.readInt32();
              break;
            default:
              // Anything but field 1 as a varint is stored as unknown and written back by
              // super.writeTo.
              if (!storeUnknownField(input, tag)) {
                return this;
              }
              break;
          }
        }
      }
    }

    public static VisitedPlace[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new VisitedPlace[0];
          }
        }
      }
      return _emptyArray;
    }

    public VisitedPlace() {
      clear();
    }

    public VisitedPlace clear() {
      freebaseMid = "";
      // Visits default to the shared empty array from Visit.emptyArray.
      visit = VisitedPlace.Visit.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (freebaseMid != null && !freebaseMid.equals("")) {
        output.writeString(1, freebaseMid);
      }
      // Writes each non-null visit as a separate field-2 entry after the identifier. Array order
      // becomes wire order.
      if (visit != null) {
        for (VisitedPlace.Visit element : visit) {
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (freebaseMid != null && !freebaseMid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, freebaseMid);
      }
      if (visit != null) {
        // Each visit adds its tag, the varint of its size and the size. Example: a visit with
        // confidence 80 has size 2, so it adds 1 + 1 + 2 = 4.
        for (VisitedPlace.Visit element : visit) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public VisitedPlace mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            freebaseMid = input.readString();
            break;
          case 18: {
            // The same run-append logic as EntityData's reviews, here for tag 18 = 2<<3 | 2.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = visit == null ? 0 : visit.length;
            VisitedPlace.Visit[] newArray = new VisitedPlace.Visit[i + arrayLength];
            if (i != 0) {
              System.arraycopy(visit, 0, newArray, 0, i);
            }
            // For a place with no visits that receives a run of 1, the loop test 0 < 0 fails at
            // once and only the final-element code below runs.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new VisitedPlace.Visit();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new VisitedPlace.Visit();
            input.readMessage(newArray[i]);
            visit = newArray;
            break;
          }
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** A landmark the user starred, with the times of the starring. */
  final class LandmarkInteraction extends ExtendableMessageNano<LandmarkInteraction> {
    private static volatile LandmarkInteraction[] _emptyArray;
    public String freebaseMid;
    /**
     * A primitive long array, so there are no null elements to skip. Every element is written,
     * including zeros.
     */
    public long[] timestamp;

    public static LandmarkInteraction[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LandmarkInteraction[0];
          }
        }
      }
      return _emptyArray;
    }

    public LandmarkInteraction() {
      clear();
    }

    public LandmarkInteraction clear() {
      freebaseMid = "";
      // Uses the library's shared empty long array, so a cleared message allocates nothing.
      timestamp = WireFormatNano.EMPTY_LONG_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (freebaseMid != null && !freebaseMid.equals("")) {
        output.writeString(1, freebaseMid);
      }
      // Each timestamp is written as its own field-2 varint entry, one tag per value.
      if (timestamp != null) {
        for (long element : timestamp) {
          output.writeInt64(2, element);
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (freebaseMid != null && !freebaseMid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, freebaseMid);
      }
      if (timestamp != null) {
        for (long element : timestamp) {
          // Example: timestamps {1, 300} cost (1 + 1) + (1 + 2) = 5 bytes, because 300 needs two
          // varint bytes.
          size += CodedOutputByteBufferNano.computeInt64Size(2, element);
        }
      }
      return size;
    }

    @Override
    public LandmarkInteraction mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            freebaseMid = input.readString();
            break;
          // 16 = 2<<3 | 0. Each entry carries one varint, read with readInt64.
          case 16: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
            int i = timestamp == null ? 0 : timestamp.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              System.arraycopy(timestamp, 0, newArray, 0, i);
            }
            // The same run logic as the message arrays, with readInt64 in place of readMessage.
            // readTag between values consumes each following field-2 tag.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readInt64();
              input.readTag();
            }
            newArray[i] = input.readInt64();
            // Existing timestamps stay in front and the new run is appended after them.
            timestamp = newArray;
            break;
          }
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** The user's visited places, starred landmarks and moods. */
  final class UserContext extends ExtendableMessageNano<UserContext> {
    /**
     * Cache for UserContext's empty array, used by callers that hold lists of user contexts.
     */
    private static volatile UserContext[] _emptyArray;
    /**
     * Three independent repeated lists on fields 1, 2 and 3. None is null after clear.
     */
    public VisitedPlace[] visitedPlace;
    public LandmarkInteraction[] starredLandmark;
    /**
     * Mood instances come from MoodConfiguration. Here they are only built with new Mood(), filled
     * by readMessage and written by writeMessage.
     */
    public Mood[] mood;

    public static UserContext[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UserContext[0];
          }
        }
      }
      return _emptyArray;
    }

    public UserContext() {
      clear();
    }

    /**
     * Each list gets its own type's shared empty array, so an untouched UserContext encodes to
     * nothing.
     */
    public UserContext clear() {
      visitedPlace = VisitedPlace.emptyArray();
      starredLandmark = LandmarkInteraction.emptyArray();
      mood = Mood.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Writes the three lists in field order 1, 2, 3. Within a list, array order is wire order,
      // and null slots are dropped.
      if (visitedPlace != null) {
        for (VisitedPlace element : visitedPlace) {
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      if (starredLandmark != null) {
        for (LandmarkInteraction element : starredLandmark) {
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      if (mood != null) {
        for (Mood element : mood) {
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (visitedPlace != null) {
        for (VisitedPlace element : visitedPlace) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      if (starredLandmark != null) {
        for (LandmarkInteraction element : starredLandmark) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      if (mood != null) {
        for (Mood element : mood) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
          }
        }
      }
      return size;
    }

    @Override
    public UserContext mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            // 10 = 1<<3 | 2. Each back-to-back run of visited places is appended as one block.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = visitedPlace == null ? 0 : visitedPlace.length;
            VisitedPlace[] newArray = new VisitedPlace[i + arrayLength];
            if (i != 0) {
              System.arraycopy(visitedPlace, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new VisitedPlace();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new VisitedPlace();
            input.readMessage(newArray[i]);
            visitedPlace = newArray;
            break;
          }
          case 18: {
            // 18 = 2<<3 | 2, for starred landmarks. Interleaved input such as field 2, field 1,
            // field 2 forms two separate field-2 runs, appended in arrival order.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = starredLandmark == null ? 0 : starredLandmark.length;
            LandmarkInteraction[] newArray = new LandmarkInteraction[i + arrayLength];
            if (i != 0) {
              System.arraycopy(starredLandmark, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new LandmarkInteraction();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new LandmarkInteraction();
            input.readMessage(newArray[i]);
            starredLandmark = newArray;
            break;
          }
          case 26: {
            // 26 = 3<<3 | 2, for moods. The array is extended by copying, so each run costs one
            // allocation of the combined length.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = mood == null ? 0 : mood.length;
            Mood[] newArray = new Mood[i + arrayLength];
            if (i != 0) {
              System.arraycopy(mood, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new Mood();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new Mood();
            input.readMessage(newArray[i]);
            mood = newArray;
            break;
          }
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** How pleasant the weather is in a period. */
  final class WeatherReport extends ExtendableMessageNano<WeatherReport> {
    /**
     * Cache for WeatherReport's empty array, which LocationContextResponse uses as its list
     * default.
     */
    private static volatile WeatherReport[] _emptyArray;
    /**
     * Two int64 bounds of the period and an int32 pleasantness score. Nothing here checks that
     * validFrom is at most validUntil.
     */
    public long validFrom;
    public long validUntil;
    public int weatherPleasantness;

    public static WeatherReport[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new WeatherReport[0];
          }
        }
      }
      return _emptyArray;
    }

    public WeatherReport() {
      clear();
    }

    /**
     * All three numbers reset to 0, each of which writeTo treats as unset.
     */
    public WeatherReport clear() {
      validFrom = 0L;
      validUntil = 0L;
      weatherPleasantness = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Each bound is written only when non-zero, so a period starting at 0 loses its start on the
      // wire and reads back as 0 again.
      if (validFrom != 0) {
        output.writeInt64(1, validFrom);
      }
      if (validUntil != 0) {
        output.writeInt64(2, validUntil);
      }
      if (weatherPleasantness != 0) {
        output.writeInt32(3, weatherPleasantness);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (validFrom != 0) {
        // A positive int64 needs 1 to 9 varint bytes depending on size. A negative one takes 10.
        size += CodedOutputByteBufferNano.computeInt64Size(1, validFrom);
      }
      if (validUntil != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, validUntil);
      }
      if (weatherPleasantness != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, weatherPleasantness);
      }
      return size;
    }

    @Override
    public WeatherReport mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // 8, 16 and 24 are fields 1 to 3, each with varint wire type 0.
          case 8:
            validFrom = input.readInt64();
            break;
          case 16:
            validUntil = input.readInt64();
            break;
          case 24:
            // The pleasantness score is read as int32. A value outside the int32 range on the wire
            // is truncated by readInt32 to its low 32 bits.
            weatherPleasantness = input.readInt32();
            break;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** A top search category of a destination. */
  final class SearchCategory extends ExtendableMessageNano<SearchCategory> {
    /**
     * Cache for SearchCategory's empty array, the default for PreviewResponse.searchCategories.
     */
    private static volatile SearchCategory[] _emptyArray;
    /**
     * Two strings, both following the null-or-empty skip rule. The name odd as it stands; its
     * content is not interpreted here.
     */
    public String mid;
    public String name;

    public static SearchCategory[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SearchCategory[0];
          }
        }
      }
      return _emptyArray;
    }

    public SearchCategory() {
      clear();
    }

    /**
     * Both strings go back to "" so the object can be reused for another category.
     */
    public SearchCategory clear() {
      mid = "";
      name = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // A category with both strings empty encodes to zero bytes beyond any unknown data.
      if (mid != null && !mid.equals("")) {
        output.writeString(1, mid);
      }
      if (name != null && !name.equals("")) {
        output.writeString(2, name);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (mid != null && !mid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, mid);
      }
      if (name != null && !name.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, name);
      }
      return size;
    }

    @Override
    public SearchCategory mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // 10 and 18 are fields 1 and 2 with wire type 2, each read whole as a string.
          case 10:
            mid = input.readString();
            break;
          case 18:
            name = input.readString();
            break;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** Where a landmark stands relative to the queried destination. */
  final class PositionRelativeToQuery extends ExtendableMessageNano<PositionRelativeToQuery> {
    /**
     * Cache for PositionRelativeToQuery's empty array, the default for PreviewResponse.positions.
     */
    private static volatile PositionRelativeToQuery[] _emptyArray;
    public String freebaseMid;
    /**
     * An int32 written only when non-zero. A position of 0 and an absent position decode the same
     * way.
     */
    public int bestKnownPosition;

    public static PositionRelativeToQuery[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PositionRelativeToQuery[0];
          }
        }
      }
      return _emptyArray;
    }

    public PositionRelativeToQuery() {
      clear();
    }

    /**
     * Resets the identifier to "" and the position to 0.
     */
    public PositionRelativeToQuery clear() {
      freebaseMid = "";
      bestKnownPosition = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (freebaseMid != null && !freebaseMid.equals("")) {
        output.writeString(1, freebaseMid);
      }
      // A negative position is sign-extended and costs 11 bytes with its tag.
      if (bestKnownPosition != 0) {
        output.writeInt32(2, bestKnownPosition);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (freebaseMid != null && !freebaseMid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, freebaseMid);
      }
      if (bestKnownPosition != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, bestKnownPosition);
      }
      return size;
    }

    @Override
    public PositionRelativeToQuery mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            freebaseMid = input.readString();
            break;
          // 16 = 2<<3 | 0, a varint read as int32.
          case 16:
            bestKnownPosition = input.readInt32();
            break;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /**
   * A status code plus one nested UserContext. A status of 0 is the unset default and is not
   * written.
   */
  final class UserContextResponse extends ExtendableMessageNano<UserContextResponse> {
    private static volatile UserContextResponse[] _emptyArray;
    public int status;
    public UserContext userContext;

    public static UserContextResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UserContextResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public UserContextResponse() {
      clear();
    }

    /**
     * The nested context goes back to null, so a reused response does not keep the previous user's
     * lists.
     */
    public UserContextResponse clear() {
      status = 0;
      userContext = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Status 1 encodes as two bytes: the tag 8 (1<<3 | 0) and the varint 1.
      if (status != 0) {
        output.writeInt32(1, status);
      }
      if (userContext != null) {
        output.writeMessage(2, userContext);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      }
      if (userContext != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, userContext);
      }
      return size;
    }

    @Override
    public UserContextResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            status = input.readInt32();
            break;
          // 18 = 2<<3 | 2. A second field-2 entry merges into the same UserContext, so its lists
          // are appended to those already held.
          case 18:
            if (userContext == null) {
              userContext = new UserContext();
            }
            input.readMessage(userContext);
            break;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /**
   * A status plus a repeated list of EntityData on field 2.
   */
  final class LandmarkDataResponse extends ExtendableMessageNano<LandmarkDataResponse> {
    private static volatile LandmarkDataResponse[] _emptyArray;
    public int status;
    public EntityData[] entityData;

    public static LandmarkDataResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LandmarkDataResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public LandmarkDataResponse() {
      clear();
    }

    public LandmarkDataResponse clear() {
      status = 0;
      // Starts as EntityData's shared empty array, so a response with no landmarks has a
      // zero-length list, not null.
      entityData = EntityData.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (status != 0) {
        output.writeInt32(1, status);
      }
      // Each non-null EntityData becomes its own field-2 entry, prefixed with its computed size.
      if (entityData != null) {
        for (EntityData element : entityData) {
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      }
      if (entityData != null) {
        for (EntityData element : entityData) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public LandmarkDataResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            status = input.readInt32();
            break;
          case 18: {
            // 18 = 2<<3 | 2. A run of entity entries is appended to any already decoded.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = entityData == null ? 0 : entityData.length;
            EntityData[] newArray = new EntityData[i + arrayLength];
            if (i != 0) {
              System.arraycopy(entityData, 0, newArray, 0, i);
            }
            // Each new EntityData is built by its constructor, which calls clear, before
            // readMessage fills it.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new EntityData();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new EntityData();
            input.readMessage(newArray[i]);
            entityData = newArray;
            break;
          }
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /**
   * A status plus a repeated list of LandmarkContext on field 2.
   */
  final class LandmarkContextResponse extends ExtendableMessageNano<LandmarkContextResponse> {
    private static volatile LandmarkContextResponse[] _emptyArray;
    public int status;
    /**
     * Each element decoded here starts with personalScore -1 from LandmarkContext's constructor
     * and keeps it unless field 2 of that element arrives.
     */
    public LandmarkContext[] landmarkContext;

    public static LandmarkContextResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LandmarkContextResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public LandmarkContextResponse() {
      clear();
    }

    public LandmarkContextResponse clear() {
      status = 0;
      // Defaults to LandmarkContext's shared empty array.
      landmarkContext = LandmarkContext.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (status != 0) {
        output.writeInt32(1, status);
      }
      if (landmarkContext != null) {
        for (LandmarkContext element : landmarkContext) {
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      }
      if (landmarkContext != null) {
        // Adds the full framed size of each non-null element, matching the writes above.
        for (LandmarkContext element : landmarkContext) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public LandmarkContextResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            status = input.readInt32();
            break;
          case 18: {
            // 18 = 2<<3 | 2, with the same run-append parsing as the other repeated message
            // fields.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = landmarkContext == null ? 0 : landmarkContext.length;
            LandmarkContext[] newArray = new LandmarkContext[i + arrayLength];
            if (i != 0) {
              System.arraycopy(landmarkContext, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new LandmarkContext();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new LandmarkContext();
            input.readMessage(newArray[i]);
            landmarkContext = newArray;
            break;
          }
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /**
   * A status plus a repeated list of WeatherReport periods on field 2.
   */
  final class LocationContextResponse extends ExtendableMessageNano<LocationContextResponse> {
    private static volatile LocationContextResponse[] _emptyArray;
    public int status;
    public WeatherReport[] weatherReport;

    public static LocationContextResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LocationContextResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public LocationContextResponse() {
      clear();
    }

    public LocationContextResponse clear() {
      status = 0;
      // Defaults to WeatherReport's shared empty array.
      weatherReport = WeatherReport.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (status != 0) {
        output.writeInt32(1, status);
      }
      // The periods are written in array order. Nothing sorts them or checks them for overlap.
      if (weatherReport != null) {
        for (WeatherReport element : weatherReport) {
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      }
      if (weatherReport != null) {
        for (WeatherReport element : weatherReport) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public LocationContextResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            status = input.readInt32();
            break;
          case 18: {
            // A run of weather reports is appended to any already decoded, in arrival order.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = weatherReport == null ? 0 : weatherReport.length;
            WeatherReport[] newArray = new WeatherReport[i + arrayLength];
            if (i != 0) {
              System.arraycopy(weatherReport, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new WeatherReport();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new WeatherReport();
            input.readMessage(newArray[i]);
            weatherReport = newArray;
            break;
          }
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /**
   * The first download of a destination: user context, landmarks and their context, weather,
   * positions and search categories.
   */
  final class PreviewResponse extends ExtendableMessageNano<PreviewResponse> {
    /**
     * Cache for PreviewResponse's empty array.
     */
    private static volatile PreviewResponse[] _emptyArray;
    public int status;
    /**
     * Fields 2 to 5 embed whole response messages, each with its own status. A preview can
     * therefore carry a separate status for each part next to its own top-level one.
     */
    public UserContextResponse userContext;
    public LandmarkDataResponse landmarkData;
    public LandmarkContextResponse landmarkContext;
    public LocationContextResponse locationContext;
    /**
     * Fields 6 and 7 are repeated lists held directly, not wrapped in their own responses.
     */
    public PositionRelativeToQuery[] positions;
    public SearchCategory[] searchCategories;

    public static PreviewResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PreviewResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public PreviewResponse() {
      clear();
    }

    /**
     * The four nested responses go back to null and the two lists to their shared empty arrays.
     */
    public PreviewResponse clear() {
      status = 0;
      userContext = null;
      landmarkData = null;
      landmarkContext = null;
      locationContext = null;
      positions = PositionRelativeToQuery.emptyArray();
      searchCategories = SearchCategory.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Writes fields 1 to 7 in order. Each null nested response is skipped entirely, including
      // its tag.
      if (status != 0) {
        output.writeInt32(1, status);
      }
      if (userContext != null) {
        output.writeMessage(2, userContext);
      }
      if (landmarkData != null) {
        output.writeMessage(3, landmarkData);
      }
      if (landmarkContext != null) {
        output.writeMessage(4, landmarkContext);
      }
      if (locationContext != null) {
        output.writeMessage(5, locationContext);
      }
      if (positions != null) {
        for (PositionRelativeToQuery element : positions) {
          if (element != null) {
            output.writeMessage(6, element);
          }
        }
      }
      if (searchCategories != null) {
        for (SearchCategory element : searchCategories) {
          if (element != null) {
            output.writeMessage(7, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Must match writeTo for all seven fields. Any nested size in the tree that is wrong makes
      // every enclosing length prefix wrong.
      if (status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      }
      if (userContext != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, userContext);
      }
      if (landmarkData != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, landmarkData);
      }
      if (landmarkContext != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, landmarkContext);
      }
      if (locationContext != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, locationContext);
      }
      if (positions != null) {
        for (PositionRelativeToQuery element : positions) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, element);
          }
        }
      }
      if (searchCategories != null) {
        for (SearchCategory element : searchCategories) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, element);
          }
        }
      }
      return size;
    }

    @Override
    public PreviewResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            status = input.readInt32();
            break;
          // 18, 26, 34 and 42 are fields 2 to 5 with wire type 2. Each nested response is created
          // on first sight and merged into afterwards.
          case 18:
            if (userContext == null) {
              userContext = new UserContextResponse();
            }
            input.readMessage(userContext);
            break;
          case 26:
            if (landmarkData == null) {
              landmarkData = new LandmarkDataResponse();
            }
            input.readMessage(landmarkData);
            break;
          case 34:
            if (landmarkContext == null) {
              landmarkContext = new LandmarkContextResponse();
            }
            input.readMessage(landmarkContext);
            break;
          case 42:
            if (locationContext == null) {
              locationContext = new LocationContextResponse();
            }
            input.readMessage(locationContext);
            break;
          case 50: {
            // 50 = 6<<3 | 2, for a run of positions, appended after any already held.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
            int i = positions == null ? 0 : positions.length;
            PositionRelativeToQuery[] newArray = new PositionRelativeToQuery[i + arrayLength];
            if (i != 0) {
              System.arraycopy(positions, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new PositionRelativeToQuery();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new PositionRelativeToQuery();
            input.readMessage(newArray[i]);
            positions = newArray;
            break;
          }
          case 58: {
            // 58 = 7<<3 | 2, for a run of search categories, parsed the same way.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
            int i = searchCategories == null ? 0 : searchCategories.length;
            SearchCategory[] newArray = new SearchCategory[i + arrayLength];
            if (i != 0) {
              System.arraycopy(searchCategories, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new SearchCategory();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new SearchCategory();
            input.readMessage(newArray[i]);
            searchCategories = newArray;
            break;
          }
          default:
            // Any other field, such as one beyond 7, is kept as unknown data and re-emitted after
            // field 7 on the next writeTo.
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /**
   * A status plus one nested TipsAndTricks message from TipsAndTricksProto.
   */
  final class TipsAndTricksResponse extends ExtendableMessageNano<TipsAndTricksResponse> {
    private static volatile TipsAndTricksResponse[] _emptyArray;
    public int status;
    public TipsAndTricksProto.TipsAndTricks tipsAndTricks;

    public static TipsAndTricksResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TipsAndTricksResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public TipsAndTricksResponse() {
      clear();
    }

    public TipsAndTricksResponse clear() {
      status = 0;
      // Null means no tips were sent. Callers must check before reading it.
      tipsAndTricks = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (status != 0) {
        output.writeInt32(1, status);
      }
      if (tipsAndTricks != null) {
        output.writeMessage(2, tipsAndTricks);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      }
      if (tipsAndTricks != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, tipsAndTricks);
      }
      return size;
    }

    @Override
    public TipsAndTricksResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            status = input.readInt32();
            break;
          case 18:
            // Created only when field 2 arrives. Two field-2 entries merge into the same object.
            if (tipsAndTricks == null) {
              tipsAndTricks = new TipsAndTricksProto.TipsAndTricks();
            }
            input.readMessage(tipsAndTricks);
            break;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /**
   * A status plus a repeated list of CompactTrip.Trip messages on field 2.
   */
  final class UserTripsResponse extends ExtendableMessageNano<UserTripsResponse> {
    private static volatile UserTripsResponse[] _emptyArray;
    public int status;
    public CompactTrip.Trip[] trip;

    public static UserTripsResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UserTripsResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public UserTripsResponse() {
      clear();
    }

    public UserTripsResponse clear() {
      status = 0;
      // Defaults to the Trip class's shared empty array.
      trip = CompactTrip.Trip.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (status != 0) {
        output.writeInt32(1, status);
      }
      // Null slots in trip are dropped on write, so the decoded list can be shorter than the array
      // that was written.
      if (trip != null) {
        for (CompactTrip.Trip element : trip) {
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      }
      if (trip != null) {
        for (CompactTrip.Trip element : trip) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public UserTripsResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            status = input.readInt32();
            break;
          case 18: {
            // A run of trip entries is appended after any trips already decoded into this
            // response.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = trip == null ? 0 : trip.length;
            CompactTrip.Trip[] newArray = new CompactTrip.Trip[i + arrayLength];
            if (i != 0) {
              System.arraycopy(trip, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new CompactTrip.Trip();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new CompactTrip.Trip();
            input.readMessage(newArray[i]);
            trip = newArray;
            break;
          }
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** The result of one edit (1 means applied) and the trip as saved. */
  final class EditResult extends ExtendableMessageNano<EditResult> {
    /**
     * Cache for EditResult's empty array, the default for EditTripResponse.results.
     */
    private static volatile EditResult[] _emptyArray;
    /**
     * An int32 result code. 0 is the unset default and is never written.
     */
    public int result;
    /**
     * The nested trip, null when absent and created on the first field-2 entry.
     */
    public CompactTrip.Trip trip;

    public static EditResult[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new EditResult[0];
          }
        }
      }
      return _emptyArray;
    }

    public EditResult() {
      clear();
    }

    public EditResult clear() {
      result = 0;
      trip = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Result 1 costs two bytes: tag 8 and varint 1.
      if (result != 0) {
        output.writeInt32(1, result);
      }
      if (trip != null) {
        output.writeMessage(2, trip);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (result != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, result);
      }
      if (trip != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, trip);
      }
      return size;
    }

    @Override
    public EditResult mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            result = input.readInt32();
            break;
          case 18:
            // Repeated field-2 entries merge into the same Trip instead of replacing it.
            if (trip == null) {
              trip = new CompactTrip.Trip();
            }
            input.readMessage(trip);
            break;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /**
   * A status plus a repeated list of EditResult on field 2.
   */
  final class EditTripResponse extends ExtendableMessageNano<EditTripResponse> {
    private static volatile EditTripResponse[] _emptyArray;
    public int status;
    public EditResult[] results;

    public static EditTripResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new EditTripResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public EditTripResponse() {
      clear();
    }

    public EditTripResponse clear() {
      status = 0;
      // Defaults to EditResult's shared empty array.
      results = EditResult.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (status != 0) {
        output.writeInt32(1, status);
      }
      // Each non-null result is written as its own field-2 entry, in array order.
      if (results != null) {
        for (EditResult element : results) {
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      }
      if (results != null) {
        for (EditResult element : results) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public EditTripResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            status = input.readInt32();
            break;
          case 18: {
            // 18 = 2<<3 | 2. Results are appended run by run in arrival order.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = results == null ? 0 : results.length;
            EditResult[] newArray = new EditResult[i + arrayLength];
            if (i != 0) {
              System.arraycopy(results, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new EditResult();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new EditResult();
            input.readMessage(newArray[i]);
            results = newArray;
            break;
          }
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /**
   * Carries only a status.
   */
  final class LookupTripResponse extends ExtendableMessageNano<LookupTripResponse> {
    private static volatile LookupTripResponse[] _emptyArray;
    public int status;

    public static LookupTripResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new LookupTripResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public LookupTripResponse() {
      clear();
    }

    public LookupTripResponse clear() {
      status = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // With status 0 and nothing stored by the base class, the encoded message is zero bytes
      // long.
      if (status != 0) {
        output.writeInt32(1, status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      }
      return size;
    }

    @Override
    public LookupTripResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            // 8 = 1<<3 | 0. A later status entry overwrites an earlier one, so the last one on the
            // wire wins.
            status = input.readInt32();
            break;
          default:
            // Any other field is kept as unknown data and written back after the status.
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /**
   * Carries only a status, with the same layout as the other status-only responses.
   */
  final class RelevantLandmarkResponse extends ExtendableMessageNano<RelevantLandmarkResponse> {
    private static volatile RelevantLandmarkResponse[] _emptyArray;
    public int status;

    public static RelevantLandmarkResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new RelevantLandmarkResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public RelevantLandmarkResponse() {
      clear();
    }

    public RelevantLandmarkResponse clear() {
      status = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Status 1 encodes as the two bytes 8 and 1. A negative status takes 11 bytes.
      if (status != 0) {
        output.writeInt32(1, status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      }
      return size;
    }

    @Override
    public RelevantLandmarkResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            // Read as int32. A value wider than 32 bits on the wire keeps only its low 32 bits.
            status = input.readInt32();
            break;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /**
   * Carries only a status.
   */
  final class StarringResponse extends ExtendableMessageNano<StarringResponse> {
    private static volatile StarringResponse[] _emptyArray;
    public int status;

    public static StarringResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new StarringResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public StarringResponse() {
      clear();
    }

    public StarringResponse clear() {
      // A reused instance goes back to status 0 and loses any unknown fields from the previous
      // decode.
      status = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (status != 0) {
        output.writeInt32(1, status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // The size is 0 when status is 0, plus whatever the base class holds.
      if (status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      }
      return size;
    }

    @Override
    public StarringResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            // 8 = 1<<3 | 0, read as int32.
            status = input.readInt32();
            break;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /**
   * Carries only a status.
   */
  final class FeedbackResponse extends ExtendableMessageNano<FeedbackResponse> {
    private static volatile FeedbackResponse[] _emptyArray;
    public int status;

    public static FeedbackResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FeedbackResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public FeedbackResponse() {
      clear();
    }

    public FeedbackResponse clear() {
      status = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // A status of 0 is indistinguishable on the wire from no status at all.
      if (status != 0) {
        output.writeInt32(1, status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      }
      return size;
    }

    @Override
    public FeedbackResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            // Repeated status entries leave the last value read.
            status = input.readInt32();
            break;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /**
   * Carries only a status.
   */
  final class ConfigResponse extends ExtendableMessageNano<ConfigResponse> {
    private static volatile ConfigResponse[] _emptyArray;
    public int status;

    public static ConfigResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ConfigResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public ConfigResponse() {
      clear();
    }

    public ConfigResponse clear() {
      status = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Only a non-zero status is written, followed by any retained unknown fields.
      if (status != 0) {
        output.writeInt32(1, status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      }
      return size;
    }

    @Override
    public ConfigResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            status = input.readInt32();
            break;
          default:
            // Every field other than status is kept as unknown data rather than dropped.
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /**
   * Carries only a status.
   */
  final class HandshakeResponse extends ExtendableMessageNano<HandshakeResponse> {
    private static volatile HandshakeResponse[] _emptyArray;
    public int status;

    public static HandshakeResponse[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new HandshakeResponse[0];
          }
        }
      }
      return _emptyArray;
    }

    public HandshakeResponse() {
      clear();
    }

    public HandshakeResponse clear() {
      status = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Same encoding as every other status: tag 8, then the varint value.
      if (status != 0) {
        output.writeInt32(1, status);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      }
      return size;
    }

    @Override
    public HandshakeResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            // 8 = 1<<3 | 0. If field 1 arrives with another wire type, it falls to the default
            // branch and is stored as unknown.
            status = input.readInt32();
            break;
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }
}
