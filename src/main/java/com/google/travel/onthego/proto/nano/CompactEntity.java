/*
 * Defines protocol-buffer nano message classes for a place entity and its parts. Each class holds
 * public fields that serialize to and parse from the protobuf wire format. Entity is the top-level
 * record; it nests EntityDescription, FilterCategory, PhotoData (which nests PhotoAttribution and
 * its License) and EntityKft, plus types from CommonProtos and CompactTimeSchedule. In every
 * class, computeSerializedSize must agree byte for byte with writeTo, because nested messages are
 * framed with a length prefix taken from that size. mergeFrom reads tags until the input ends and
 * folds them into the current field values. Fields holding their default (empty string, +0.0
 * float, zero, false, null, empty array) are not written, so after a round trip they look the same
 * as unset ones.
 */
package com.google.travel.onthego.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Serves only as a namespace for the nested message classes; it declares no methods of its own.
 */
public interface CompactEntity {

  /**
   * Message with two string fields, mid as field 1 and term as field 2; Entity keeps a repeated
   * list of these under field 12.
   */
  public static final class EntityKft extends ExtendableMessageNano<EntityKft> {

    /**
     * Holds the one zero-length array handed out by emptyArray; volatile so a thread that reads it
     * as non-null also sees the finished array object.
     */
    private static volatile EntityKft[] _emptyArray;

    /**
     * Returns a single shared empty EntityKft array using double-checked locking on the library's
     * lazy-init lock. The unsynchronized first check keeps later calls lock-free, and the second
     * check inside the lock stops two racing threads from each creating an array. Entity uses this
     * as the default for its kft field, so every fresh Entity starts with this same empty
     * instance.
     */
    public static EntityKft[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          // Re-checked under the lock because another thread may have created the array between
          // the first check and acquiring the lock.
          if (_emptyArray == null) {
            _emptyArray = new EntityKft[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional string mid = 1;
    public String mid = "";

    // optional string term = 2;
    public String term = "";

    /**
     * Starts with no unknown-field store and a cached size of -1, which the base class treats as
     * not yet computed, so the first size request runs computeSerializedSize.
     */
    public EntityKft() {
      unknownFieldData = null;
      cachedSize = -1;
    }

    /**
     * Compares the two strings by value: two nulls count as equal and a null against a non-null as
     * different. A null unknown-field store and an empty one are treated as the same, so a parsed
     * message with no unknown fields equals a freshly built one with the same strings.
     */
    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof EntityKft)) {
        return false;
      }
      EntityKft other = (EntityKft) o;
      if (mid == null) {
        if (other.mid != null) {
          return false;
        }
      } else if (!mid.equals(other.mid)) {
        return false;
      }
      if (term == null) {
        if (other.term != null) {
          return false;
        }
      } else if (!term.equals(other.term)) {
        return false;
      }

      // Null and empty unknown data are folded together here to match hashCode, which gives both a
      // contribution of 0; without this, equal objects could hash differently.
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    /**
     * Starts from 17 and multiplies by 31 before adding each part, mixing fields in the same order
     * equals checks them. The class name is hashed first, so a License holding the same two
     * strings as an EntityKft still gets a different hash.
     */
    @Override
    public final int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + ((mid == null) ? 0 : mid.hashCode());
      result = 31 * result + ((term == null) ? 0 : term.hashCode());
      result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    /**
     * Writes mid and then term as length-delimited fields in field-number order, skipping any that
     * equal the empty string, then lets the base class append stored unknown data. A null mid or
     * term throws NullPointerException at the equals call, so callers must keep these fields
     * non-null.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.mid.equals("")) {
        output.writeString(1, this.mid);
      }
      if (!this.term.equals("")) {
        output.writeString(2, this.term);
      }
      super.writeTo(output);
    }

    /**
     * Must count exactly the bytes writeTo emits: the base size of unknown data plus, for each
     * non-empty string, a tag byte, a length prefix and the UTF-8 bytes. For example, mid "ab"
     * adds 1 tag + 1 length + 2 data = 4 bytes.
     */
    @Override
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.mid.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, this.mid);
      }
      if (!this.term.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, this.term);
      }
      return size;
    }

    /**
     * Reads tags until readTag returns 0 at the end of the input or of the current length limit. A
     * string is replaced on each occurrence, so the last value in the stream wins. Tag 10 is field
     * 1 and tag 18 is field 2: field number shifted left by three, ORed with wire type 2 for
     * length-delimited data.
     */
    @Override
    public final MessageNano mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // A zero tag means no bytes remain for this message, so parsing stops and the object is
          // returned.
          case 0:
            return this;
          // The default label sits before the numbered cases, but a Java switch matches by value,
          // so its position does not change which branch runs.
          default: {
            // Unrecognized tags are copied into unknownFieldData so writeTo can emit them again.
            // When storeUnknownField reports false, this message's data ends here.
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            this.mid = input.readString();
            break;
          }
          case 18: {
            this.term = input.readString();
            break;
          }
        }
      }
    }
  }

  /**
   * Credits for a photo: display name, URL and text strings, an optional License submessage, and a
   * repeated requirement enum that parsing limits to the values 0 through 3. PhotoData carries one
   * of these as photographerInfo.
   */
  public static final class PhotoAttribution extends ExtendableMessageNano<PhotoAttribution> {

    /**
     * Nested message with name as field 1 and uri as field 2, held by PhotoAttribution as field 4.
     * Its layout and methods mirror EntityKft.
     */
    public static final class License extends ExtendableMessageNano<License> {

      // optional string name = 1;
      public String name = "";

      // optional string uri = 2;
      public String uri = "";

      /**
       * Begins with no unknown data and an uncomputed cached size of -1, like the other messages
       * here.
       */
      public License() {
        unknownFieldData = null;
        cachedSize = -1;
      }

      /**
       * Equal when both strings match by value (null matching only null) and the unknown data
       * matches, with null and empty unknown data counted as the same.
       */
      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (!(o instanceof License)) {
          return false;
        }
        License other = (License) o;
        if (name == null) {
          if (other.name != null) {
            return false;
          }
        } else if (!name.equals(other.name)) {
          return false;
        }
        if (uri == null) {
          if (other.uri != null) {
            return false;
          }
        } else if (!uri.equals(other.uri)) {
          return false;
        }

        // Same null-or-empty folding as in hashCode, so two Licenses that differ only in an empty
        // versus a missing unknown store stay equal and hash alike.
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
          return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        } else {
          return unknownFieldData.equals(other.unknownFieldData);
        }
      }

      /**
       * Uses the 17/31 scheme over the class name, name, uri and unknown data, in the order equals
       * compares them.
       */
      @Override
      public final int hashCode() {
        int result = 17;
        result = 31 * result + getClass().getName().hashCode();
        result = 31 * result + ((name == null) ? 0 : name.hashCode());
        result = 31 * result + ((uri == null) ? 0 : uri.hashCode());
        result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
        return result;
      }

      /**
       * Emits name then uri only when non-empty, followed by any stored unknown data; both strings
       * must be non-null, or the equals test throws.
       */
      @Override
      public final void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (!this.name.equals("")) {
          output.writeString(1, this.name);
        }
        if (!this.uri.equals("")) {
          output.writeString(2, this.uri);
        }
        super.writeTo(output);
      }

      /**
       * Mirrors writeTo field for field, so the length prefix PhotoAttribution writes for this
       * License matches the bytes that follow it.
       */
      @Override
      protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.name.equals("")) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeStringSize(1, this.name);
        }
        if (!this.uri.equals("")) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeStringSize(2, this.uri);
        }
        return size;
      }

      /**
       * Last occurrence wins for both strings; unknown tags are kept so they survive a
       * parse-and-write cycle.
       */
      @Override
      public final MessageNano mergeFrom(
              CodedInputByteBufferNano input)
              throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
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
              this.name = input.readString();
              break;
            }
            case 18: {
              this.uri = input.readString();
              break;
            }
          }
        }
      }
    }


    // optional string displayName = 1;
    public String displayName = "";

    // optional string attributionUrl = 2;
    public String attributionUrl = "";

    // optional string attributionText = 3;
    public String attributionText = "";

    // optional PhotoAttribution.License license = 4;
    public License license = null;

    // repeated enum requirement = 5;
    public int[] requirement = WireFormatNano.EMPTY_INT_ARRAY;

    /**
     * Starts with no unknown data and an uncomputed size; license is null and requirement is the
     * shared empty int array until set or parsed.
     */
    public PhotoAttribution() {
      unknownFieldData = null;
      cachedSize = -1;
    }

    /**
     * license is compared with License.equals, so two attributions holding distinct but equal
     * License objects are equal. requirement is compared through InternalNano rather than by array
     * identity.
     */
    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof PhotoAttribution)) {
        return false;
      }
      PhotoAttribution other = (PhotoAttribution) o;
      if (displayName == null) {
        if (other.displayName != null) {
          return false;
        }
      } else if (!displayName.equals(other.displayName)) {
        return false;
      }
      if (attributionUrl == null) {
        if (other.attributionUrl != null) {
          return false;
        }
      } else if (!attributionUrl.equals(other.attributionUrl)) {
        return false;
      }
      if (attributionText == null) {
        if (other.attributionText != null) {
          return false;
        }
      } else if (!attributionText.equals(other.attributionText)) {
        return false;
      }
      if (license == null) {
        if (other.license != null) {
          return false;
        }
      } else if (!license.equals(other.license)) {
        return false;
      }
      // Comparing arrays by reference here would make every parsed copy unequal to its source,
      // since mergeFrom builds new arrays.
      if (!InternalNano.equals(requirement, other.requirement)) {
        return false;
      }

      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    /**
     * license adds its own hash (0 when null), and requirement is hashed through InternalNano, so
     * arrays with equal contents add the same value.
     */
    @Override
    public final int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + ((displayName == null) ? 0 : displayName.hashCode());
      result = 31 * result + ((attributionUrl == null) ? 0 : attributionUrl.hashCode());
      result = 31 * result + ((attributionText == null) ? 0 : attributionText.hashCode());
      result = 31 * result + ((license == null) ? 0 : license.hashCode());
      result = 31 * result + InternalNano.hashCode(requirement);
      result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    /**
     * Writes the three strings, then license as a length-prefixed submessage, then each
     * requirement value as its own tag-40 varint in array order. Values are written as stored, so
     * an entry outside 0 to 3 that code placed in the array is still emitted, although mergeFrom
     * drops such values when reading.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.displayName.equals("")) {
        output.writeString(1, this.displayName);
      }
      if (!this.attributionUrl.equals("")) {
        output.writeString(2, this.attributionUrl);
      }
      if (!this.attributionText.equals("")) {
        output.writeString(3, this.attributionText);
      }
      if (this.license != null) {
        output.writeMessage(4, this.license);
      }
      // The null check lets a caller clear the list by setting the field to null; an empty array
      // writes nothing.
      if (this.requirement != null && this.requirement.length > 0) {
        for (int element : this.requirement) {
          output.writeInt32(5, element);
        }
      }
      super.writeTo(output);
    }

    /**
     * Adds the base size, each non-empty string, the License's full framed size, and the
     * requirement list.
     */
    @Override
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.displayName.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, this.displayName);
      }
      if (!this.attributionUrl.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, this.attributionUrl);
      }
      if (!this.attributionText.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(3, this.attributionText);
      }
      // computeMessageSize covers the tag, the License's length prefix and its body, which is the
      // same framing writeMessage produces.
      if (this.license != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(4, this.license);
      }
      // The list is written unpacked, one tag per element, matching writeTo's loop.
      if (this.requirement != null && this.requirement.length > 0) {
        int dataSize = 0;
        for (int element : this.requirement) {
          dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeInt32SizeNoTag(element);
        }
        size += dataSize;
        // Tag 40 fits in one varint byte, so each element costs one tag byte. For example,
        // requirement {1, 3} gives dataSize 2 plus 2 tag bytes, so 4 bytes in all.
        size += 1 * this.requirement.length;
      }
      return size;
    }

    /**
     * Accepts requirement in both wire encodings: tag 40 for values sent one per tag, and tag 42
     * for a packed length-delimited block. Both append to whatever the array already holds. Case
     * 34 merges into an existing License rather than replacing it, so two license occurrences
     * combine their fields.
     */
    @Override
    public final MessageNano mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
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
            this.displayName = input.readString();
            break;
          }
          case 18: {
            this.attributionUrl = input.readString();
            break;
          }
          case 26: {
            this.attributionText = input.readString();
            break;
          }
          // Reuses the existing License so a later occurrence merges into it; a new one is created
          // only when none is present.
          case 34: {
            if (this.license == null) {
              this.license = new PhotoAttribution.License();
            }
            input.readMessage(this.license);
            break;
          }
          case 40: {
            // getRepeatedFieldArrayLength counts how many tag-40 entries follow back to back,
            // starting with the one just read, and leaves the input at the first value.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 40);
            int[] values = new int[arrayLength];
            int i = 0;
            int j = 0;
            for (; i != arrayLength; ) {
              // Tags of later elements are consumed here. The first tag was already read by the
              // outer loop, and no tag is read after the last value, so the outer loop sees the
              // next field's tag.
              if (i != 0) {
                input.readTag();
              }
              int value = input.readRawVarint32();
              // Only 0 to 3 are kept. j counts the kept values and can end below i, leaving unused
              // slots at the end of values.
              switch (value) {
                case 0:
                case 1:
                case 2:
                case 3:
                  values[j++] = value;
                  break;
                default:
                  // Unknown enum values are dropped.
                  break;
              }
              i++;
            }
            // Example: requirement is already {2} and the run holds 0 then 9. Then j is 1 and
            // offset is 1, so a new array {2, 0} is built. When the field was empty and every
            // value was kept, values is taken as is without copying.
            if (j != 0) {
              int offset = this.requirement == null ? 0 : this.requirement.length;
              if (offset == 0 && j == values.length) {
                this.requirement = values;
              } else {
                int[] newArray = new int[offset + j];
                if (offset != 0) {
                  System.arraycopy(this.requirement, 0, newArray, 0, offset);
                }
                System.arraycopy(values, 0, newArray, offset, j);
                this.requirement = newArray;
              }
            }
            break;
          }
          // Packed form: a varint length followed by varints. The block is scanned twice inside a
          // pushed limit: first to count known values so the new array has the exact size, then,
          // after rewinding, to fill it.
          case 42: {
            int length = input.readRawVarint32();
            // pushLimit makes getBytesUntilLimit reach zero at the end of this block, which is
            // what stops both scanning loops.
            int limit = input.pushLimit(length);
            int arrayLength = 0;
            int startPos = input.getPosition();
            while (input.getBytesUntilLimit() > 0) {
              int value = input.readRawVarint32();
              switch (value) {
                case 0:
                case 1:
                case 2:
                case 3:
                  arrayLength++;
                  break;
                default:
                  // Unknown enum values are dropped.
                  break;
              }
            }
            // If no value in the block is known, the array is left unchanged; the counting pass
            // has already consumed the whole block, so no rewind is needed.
            if (arrayLength != 0) {
              input.rewindToPosition(startPos);
              // i starts at the current length, so the kept values are appended after the existing
              // elements.
              int i = this.requirement == null ? 0 : this.requirement.length;
              int[] newArray = new int[i + arrayLength];
              if (i != 0) {
                System.arraycopy(this.requirement, 0, newArray, 0, i);
              }
              while (input.getBytesUntilLimit() > 0) {
                int value = input.readRawVarint32();
                switch (value) {
                  case 0:
                  case 1:
                  case 2:
                  case 3:
                    newArray[i++] = value;
                    break;
                  default:
                    // Unknown enum values are dropped.
                    break;
                }
              }
              this.requirement = newArray;
            }
            // Restores the outer limit so parsing continues with the fields after the packed
            // block.
            input.popLimit(limit);
            break;
          }
        }
      }
    }
  }

  /**
   * Describes one photo: three URL strings, width and height, a description, a PhotoAttribution
   * for the photographer, and a repeated imageCategory enum that parsing limits to 0 through 3.
   * Entity keeps a list of these in field 6.
   */
  public static final class PhotoData extends ExtendableMessageNano<PhotoData> {

    private static volatile PhotoData[] _emptyArray;

    /**
     * Provides the shared empty PhotoData array used as Entity's default photoData, created once
     * under the library lock and reused after that.
     */
    public static PhotoData[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PhotoData[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional string url = 1;
    public String url = "";

    // optional string thumbnailUrl = 2;
    public String thumbnailUrl = "";

    // optional string fifeUrl = 3;
    public String fifeUrl = "";

    // optional int32 width = 4;
    public int width = 0;

    // optional int32 height = 5;
    public int height = 0;

    // optional string description = 6;
    public String description = "";

    // optional PhotoAttribution photographerInfo = 7;
    public PhotoAttribution photographerInfo = null;

    // repeated enum imageCategory = 8;
    public int[] imageCategory = WireFormatNano.EMPTY_INT_ARRAY;

    /**
     * Starts with no unknown data and an uncomputed size; photographerInfo is null until set or
     * parsed.
     */
    public PhotoData() {
      unknownFieldData = null;
      cachedSize = -1;
    }

    /**
     * Compares width and height numerically, strings and photographerInfo by value (null matching
     * only null), and imageCategory through InternalNano.
     */
    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof PhotoData)) {
        return false;
      }
      PhotoData other = (PhotoData) o;
      if (url == null) {
        if (other.url != null) {
          return false;
        }
      } else if (!url.equals(other.url)) {
        return false;
      }
      if (thumbnailUrl == null) {
        if (other.thumbnailUrl != null) {
          return false;
        }
      } else if (!thumbnailUrl.equals(other.thumbnailUrl)) {
        return false;
      }
      if (fifeUrl == null) {
        if (other.fifeUrl != null) {
          return false;
        }
      } else if (!fifeUrl.equals(other.fifeUrl)) {
        return false;
      }
      if (width != other.width) {
        return false;
      }
      if (height != other.height) {
        return false;
      }
      if (description == null) {
        if (other.description != null) {
          return false;
        }
      } else if (!description.equals(other.description)) {
        return false;
      }
      if (photographerInfo == null) {
        if (other.photographerInfo != null) {
          return false;
        }
      } else if (!photographerInfo.equals(other.photographerInfo)) {
        return false;
      }
      if (!InternalNano.equals(imageCategory, other.imageCategory)) {
        return false;
      }

      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    /**
     * width and height are added directly as ints; the other parts follow the 17/31 scheme used
     * throughout.
     */
    @Override
    public final int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + ((url == null) ? 0 : url.hashCode());
      result = 31 * result + ((thumbnailUrl == null) ? 0 : thumbnailUrl.hashCode());
      result = 31 * result + ((fifeUrl == null) ? 0 : fifeUrl.hashCode());
      result = 31 * result + width;
      result = 31 * result + height;
      result = 31 * result + ((description == null) ? 0 : description.hashCode());
      result = 31 * result + ((photographerInfo == null) ? 0 : photographerInfo.hashCode());
      result = 31 * result + InternalNano.hashCode(imageCategory);
      result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    /**
     * Emits fields 1 to 8 in order. width and height go out as int32 varints only when nonzero,
     * and imageCategory as one tag-64 varint per element.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.url.equals("")) {
        output.writeString(1, this.url);
      }
      if (!this.thumbnailUrl.equals("")) {
        output.writeString(2, this.thumbnailUrl);
      }
      if (!this.fifeUrl.equals("")) {
        output.writeString(3, this.fifeUrl);
      }
      // A negative int32 is sign-extended on the wire and takes ten bytes; computeInt32Size counts
      // it the same way, so the two methods stay in step.
      if (this.width != 0) {
        output.writeInt32(4, this.width);
      }
      if (this.height != 0) {
        output.writeInt32(5, this.height);
      }
      if (!this.description.equals("")) {
        output.writeString(6, this.description);
      }
      if (this.photographerInfo != null) {
        output.writeMessage(7, this.photographerInfo);
      }
      if (this.imageCategory != null && this.imageCategory.length > 0) {
        for (int element : this.imageCategory) {
          output.writeInt32(8, element);
        }
      }
      super.writeTo(output);
    }

    /**
     * Totals the framed size of every field writeTo would emit, in the same order and under the
     * same skip conditions.
     */
    @Override
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.url.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, this.url);
      }
      if (!this.thumbnailUrl.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, this.thumbnailUrl);
      }
      if (!this.fifeUrl.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(3, this.fifeUrl);
      }
      if (this.width != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(4, this.width);
      }
      if (this.height != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(5, this.height);
      }
      if (!this.description.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(6, this.description);
      }
      if (this.photographerInfo != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(7, this.photographerInfo);
      }
      if (this.imageCategory != null && this.imageCategory.length > 0) {
        int dataSize = 0;
        for (int element : this.imageCategory) {
          dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32SizeNoTag(element);
        }
        size += dataSize;
        // Tag 64 fits in one varint byte, so each imageCategory element adds one tag byte on top
        // of its varint; e.g. {0, 2} adds 2 + 2 = 4 bytes.
        size += 1 * this.imageCategory.length;
      }
      return size;
    }

    /**
     * Tags 32 and 40 are the varint fields 4 and 5 (width and height). Tag values belong to each
     * message, so 40 here means height, while in PhotoAttribution it is requirement. imageCategory
     * is accepted unpacked (tag 64) or packed (tag 66).
     */
    @Override
    public final MessageNano mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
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
            this.url = input.readString();
            break;
          }
          case 18: {
            this.thumbnailUrl = input.readString();
            break;
          }
          case 26: {
            this.fifeUrl = input.readString();
            break;
          }
          case 32: {
            this.width = input.readRawVarint32();
            break;
          }
          case 40: {
            this.height = input.readRawVarint32();
            break;
          }
          case 50: {
            this.description = input.readString();
            break;
          }
          case 58: {
            // Merges into an existing photographerInfo, so its requirement list can grow across
            // repeated occurrences instead of being replaced.
            if (this.photographerInfo == null) {
              this.photographerInfo = new PhotoAttribution();
            }
            input.readMessage(this.photographerInfo);
            break;
          }
          case 64: {
            // Same unpacked handling as PhotoAttribution's requirement: count the tag-64 run, keep
            // only 0 to 3, and append the kept values to the current array.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 64);
            int[] values = new int[arrayLength];
            int i = 0;
            int j = 0;
            for (; i != arrayLength; ) {
              if (i != 0) {
                input.readTag();
              }
              int value = input.readRawVarint32();
              switch (value) {
                case 0:
                case 1:
                case 2:
                case 3:
                  values[j++] = value;
                  break;
                default:
                  // Unknown enum values are dropped.
                  break;
              }
              i++;
            }
            if (j != 0) {
              int offset = this.imageCategory == null ? 0 : this.imageCategory.length;
              // Adopting values directly is only valid when nothing existed and no value was
              // dropped, because otherwise the array would hold zero-filled slots at its end.
              if (offset == 0 && j == values.length) {
                this.imageCategory = values;
              } else {
                int[] newArray = new int[offset + j];
                if (offset != 0) {
                  System.arraycopy(this.imageCategory, 0, newArray, 0, offset);
                }
                System.arraycopy(values, 0, newArray, offset, j);
                this.imageCategory = newArray;
              }
            }
            break;
          }
          // Packed imageCategory: count the known values inside the limit, rewind, and fill an
          // exactly sized array appended to the existing one.
          case 66 : {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            int arrayLength = 0;
            int startPos = input.getPosition();
            while (input.getBytesUntilLimit() > 0) {
              int value = input.readRawVarint32();
              switch (value) {
                case 0:
                case 1:
                case 2:
                case 3:
                  arrayLength++;
                  break;
                default:
                  // Unknown enum values are dropped.
                  break;
              }
            }
            if (arrayLength != 0) {
              input.rewindToPosition(startPos);
              int i = this.imageCategory == null ? 0 : this.imageCategory.length;
              int[] newArray = new int[i + arrayLength];
              if (i != 0) {
                System.arraycopy(this.imageCategory, 0, newArray, 0, i);
              }
              while (input.getBytesUntilLimit() > 0) {
                int value = input.readRawVarint32();
                switch (value) {
                  case 0:
                  case 1:
                  case 2:
                  case 3:
                    newArray[i++] = value;
                    break;
                  default:
                    // Unknown enum values are dropped.
                    break;
                }
              }
              this.imageCategory = newArray;
            }
            // Pops the limit even when no value was kept, so the enclosing message's limit is
            // always restored.
            input.popLimit(limit);
            break;
          }
        }
      }
    }
  }

  /**
   * Text about an entity, with a CommonProtos.Link attribution, extra attribution text, a summary,
   * and a flag saying whether that summary was truncated; Entity holds it as field 3.
   */
  public static final class EntityDescription
    extends ExtendableMessageNano<EntityDescription> {

    // optional string text = 1;
    public String text = "";

    // optional Link attribution = 2;
    public CommonProtos.Link attribution = null;

    // optional string additionalAttributionText = 3;
    public String additionalAttributionText = "";

    // optional string summaryText = 4;
    public String summaryText = "";

    // optional bool summaryIsTruncated = 5;
    public boolean summaryIsTruncated = false;

    /**
     * Starts with no unknown data and an uncomputed size; attribution is null until set or parsed.
     */
    public EntityDescription() {
      unknownFieldData = null;
      cachedSize = -1;
    }

    /**
     * attribution is compared through Link.equals, and the boolean is compared directly after the
     * strings.
     */
    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof EntityDescription)) {
        return false;
      }
      EntityDescription other = (EntityDescription) o;
      if (text == null) {
        if (other.text != null) {
          return false;
        }
      } else if (!text.equals(other.text)) {
        return false;
      }
      if (attribution == null) {
        if (other.attribution != null) {
          return false;
        }
      } else if (!attribution.equals(other.attribution)) {
        return false;
      }
      if (additionalAttributionText == null) {
        if (other.additionalAttributionText != null) {
          return false;
        }
      } else if (!additionalAttributionText.equals(other.additionalAttributionText)) {
        return false;
      }
      if (summaryText == null) {
        if (other.summaryText != null) {
          return false;
        }
      } else if (!summaryText.equals(other.summaryText)) {
        return false;
      }
      if (summaryIsTruncated != other.summaryIsTruncated) {
        return false;
      }

      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    /**
     * Hashes every field in equals order; a null attribution adds 0.
     */
    @Override
    public final int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + ((text == null) ? 0 : text.hashCode());
      result = 31 * result + ((attribution == null) ? 0 : attribution.hashCode());
      result = 31 * result + ((additionalAttributionText == null) ?
                              0 :
                              additionalAttributionText.hashCode());
      result = 31 * result + ((summaryText == null) ? 0 : summaryText.hashCode());
      // Adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
      result = 31 * result + (summaryIsTruncated ? 1231 : 1237);
      result = 31 * result + (
        (unknownFieldData == null || unknownFieldData.isEmpty()) ?
        0 :
        unknownFieldData.hashCode());
      return result;
    }

    /**
     * Writes the strings and the attribution link in field order, then summaryIsTruncated only
     * when true, then any stored unknown data.
     */
    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
      if (!this.text.equals("")) {
        output.writeString(1, this.text);
      }
      if (this.attribution != null) {
        output.writeMessage(2, this.attribution);
      }
      if (!this.additionalAttributionText.equals("")) {
        output.writeString(3, this.additionalAttributionText);
      }
      if (!this.summaryText.equals("")) {
        output.writeString(4, this.summaryText);
      }
      // A false flag is omitted because false is the value a reader assumes when the field is
      // absent.
      if (this.summaryIsTruncated != false) {
        output.writeBool(5, this.summaryIsTruncated);
      }
      super.writeTo(output);
    }

    /**
     * A true summaryIsTruncated costs two bytes: one tag byte and a one-byte varint.
     */
    @Override
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.text.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(1, this.text);
      }
      if (this.attribution != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeMessageSize(2, this.attribution);
      }
      if (!this.additionalAttributionText.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(3, this.additionalAttributionText);
      }
      if (!this.summaryText.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(4, this.summaryText);
      }
      if (this.summaryIsTruncated != false) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeBoolSize(5, this.summaryIsTruncated);
      }
      return size;
    }

    /**
     * Tag 18 is the attribution submessage and tag 40 the boolean as a varint; readBool treats any
     * nonzero varint as true.
     */
    @Override
    public final MessageNano mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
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
            this.text = input.readString();
            break;
          }
          case 18: {
            // An existing attribution is merged into rather than replaced, so a second occurrence
            // only overrides the fields it carries.
            if (this.attribution == null) {
              this.attribution = new CommonProtos.Link();
            }
            input.readMessage(this.attribution);
            break;
          }
          case 26: {
            this.additionalAttributionText = input.readString();
            break;
          }
          case 34: {
            this.summaryText = input.readString();
            break;
          }
          case 40: {
            this.summaryIsTruncated = input.readBool();
            break;
          }
        }
      }
    }
  }

  /**
   * A named category with a float relevance and a freebaseMid string; Entity stores a list of
   * these in field 17.
   */
  public static final class FilterCategory extends ExtendableMessageNano<FilterCategory> {

    private static volatile FilterCategory[] _emptyArray;

    /**
     * Supplies the shared empty FilterCategory array that Entity uses as its filterCategory
     * default, created lazily under the library lock.
     */
    public static FilterCategory[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FilterCategory[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional string name = 1;
    public String name = "";

    // optional float relevance = 2;
    public float relevance = 0F;

    // optional string freebaseMid = 3;
    public String freebaseMid = "";

    /**
     * Starts with no unknown data and an uncomputed size; relevance starts at +0.0.
     */
    public FilterCategory() {
      unknownFieldData = null;
      cachedSize = -1;
    }

    /**
     * Compares strings by value and relevance by bit pattern, with null and empty unknown data
     * treated as equal.
     */
    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof FilterCategory)) {
        return false;
      }
      FilterCategory other = (FilterCategory) o;
      if (name == null) {
        if (other.name != null) {
          return false;
        }
      } else if (!name.equals(other.name)) {
        return false;
      }
      // Comparing bit patterns means NaN equals NaN and 0.0 differs from -0.0, unlike the ==
      // operator; this keeps equals consistent with hashCode.
      if (Float.floatToIntBits(relevance) != Float.floatToIntBits(other.relevance)) {
        return false;
      }
      if (freebaseMid == null) {
        if (other.freebaseMid != null) {
          return false;
        }
      } else if (!freebaseMid.equals(other.freebaseMid)) {
        return false;
      }

      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    /**
     * relevance contributes its raw float bits, so values that differ only in sign, such as 0.0
     * and -0.0, hash differently, as equals requires.
     */
    @Override
    public final int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + ((name == null) ? 0 : name.hashCode());
      result = 31 * result + Float.floatToIntBits(relevance);
      result = 31 * result + ((freebaseMid == null) ? 0 : freebaseMid.hashCode());
      result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.name.equals("")) {
        output.writeString(1, this.name);
      }
      // The test is on bits, so -0.0F is written as tag 21 plus four bytes, while +0.0F is
      // skipped.
      if (Float.floatToIntBits(this.relevance)
          != Float.floatToIntBits(0F)) {
        output.writeFloat(2, this.relevance);
      }
      if (!this.freebaseMid.equals("")) {
        output.writeString(3, this.freebaseMid);
      }
      super.writeTo(output);
    }

    /**
     * A written float always costs five bytes: one tag byte and four fixed data bytes.
     */
    @Override
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.name.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, this.name);
      }
      if (Float.floatToIntBits(this.relevance)
          != Float.floatToIntBits(0F)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeFloatSize(2, this.relevance);
      }
      if (!this.freebaseMid.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(3, this.freebaseMid);
      }
      return size;
    }

    /**
     * Tag 10 is name, tag 21 is relevance and tag 26 is freebaseMid; each later occurrence
     * replaces the earlier value.
     */
    @Override
    public final MessageNano mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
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
            this.name = input.readString();
            break;
          }
          // Tag 21 is field 2 with wire type 5: four little-endian bytes reinterpreted as the
          // float's IEEE 754 bits.
          case 21: {
            this.relevance = Float.intBitsToFloat(input.readRawLittleEndian32());
            break;
          }
          case 26: {
            this.freebaseMid = input.readString();
            break;
          }
        }
      }
    }
  }

  /**
   * Top-level place record with identifiers, name and language, description, location, category
   * lists, photos, web links, scores, cost, opening hours and weekday texts, closure and
   * attraction flags, kft entries, HTML attributions, and an indoorType enum. Repeated fields
   * start as shared empty arrays; submessages start as null.
   */
  public static final class Entity extends ExtendableMessageNano<Entity> {

    private static volatile Entity[] _emptyArray;

    /**
     * Returns the shared empty Entity array, built once on first use under the library's lazy-init
     * lock.
     */
    public static Entity[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Entity[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional string freebaseMid = 1;
    public String freebaseMid = "";

    // optional string entityName = 2;
    public String entityName = "";

    // optional string nameLanguage = 20;
    public String nameLanguage = "";

    // optional EntityDescription entityDescription = 3;
    public EntityDescription entityDescription = null;

    // optional Location location = 4;
    public CommonProtos.Location location = null;

    // repeated string categoryGcid = 5;
    public String[] categoryGcid = WireFormatNano.EMPTY_STRING_ARRAY;

    // repeated FilterCategory filterCategory = 17;
    public FilterCategory[] filterCategory = FilterCategory.emptyArray();

    // repeated PhotoData photoData = 6;
    public PhotoData[] photoData = PhotoData.emptyArray();

    // repeated Link webReference = 7;
    public CommonProtos.Link[] webReference = CommonProtos.Link.emptyArray();

    // optional float touristAttractionScore = 8;
    public float touristAttractionScore = 0F;

    // optional float tourismCategoryScore = 9;
    public float tourismCategoryScore = 0F;

    // optional string attractionCost = 10;
    public String attractionCost = "";

    // optional TimeScheduleProto structuredOpenHours = 11;
    public CompactTimeSchedule.TimeScheduleProto structuredOpenHours = null;

    // repeated string weekdayTexts = 16;
    public String[] weekdayTexts = WireFormatNano.EMPTY_STRING_ARRAY;

    // optional bool permanentlyClosed = 19;
    public boolean permanentlyClosed = false;

    // repeated EntityKft kft = 12;
    public EntityKft[] kft = EntityKft.emptyArray();

    // optional float doNotUse = 13;
    public float doNotUse = 0F;

    // repeated string htmlAttributions = 14;
    public String[] htmlAttributions = WireFormatNano.EMPTY_STRING_ARRAY;

    // optional bool isAttraction = 15;
    public boolean isAttraction = false;

    // optional enum indoorType = 18;
    public int indoorType = 0;

    /**
     * Starts with no unknown data and an uncomputed size; no array or submessage is allocated
     * here.
     */
    public Entity() {
      unknownFieldData = null;
      cachedSize = -1;
    }

    /**
     * Checks every field, including doNotUse, which is compared last even though it is field 13;
     * the order only decides which mismatch ends the check first. Repeated fields are compared
     * through InternalNano, and floats by bit pattern.
     */
    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof Entity)) {
        return false;
      }
      Entity other = (Entity) o;
      if (freebaseMid == null) {
        if (other.freebaseMid != null) {
          return false;
        }
      } else if (!freebaseMid.equals(other.freebaseMid)) {
        return false;
      }
      if (entityName == null) {
        if (other.entityName != null) {
          return false;
        }
      } else if (!entityName.equals(other.entityName)) {
        return false;
      }
      if (nameLanguage == null) {
        if (other.nameLanguage != null) {
          return false;
        }
      } else if (!nameLanguage.equals(other.nameLanguage)) {
        return false;
      }
      if (entityDescription == null) {
        if (other.entityDescription != null) {
          return false;
        }
      } else if (!entityDescription.equals(other.entityDescription)) {
        return false;
      }
      if (location == null) {
        if (other.location != null) {
          return false;
        }
      } else if (!location.equals(other.location)) {
        return false;
      }
      if (!InternalNano.equals(categoryGcid, other.categoryGcid)) {
        return false;
      }
      if (!InternalNano.equals(filterCategory, other.filterCategory)) {
        return false;
      }
      if (!InternalNano.equals(photoData, other.photoData)) {
        return false;
      }
      if (!InternalNano.equals(webReference, other.webReference)) {
        return false;
      }
      if (Float.floatToIntBits(touristAttractionScore) != Float.floatToIntBits(other.touristAttractionScore)) {
        return false;
      }
      if (Float.floatToIntBits(tourismCategoryScore) != Float.floatToIntBits(other.tourismCategoryScore)) {
        return false;
      }
      if (attractionCost == null) {
        if (other.attractionCost != null) {
          return false;
        }
      } else if (!attractionCost.equals(other.attractionCost)) {
        return false;
      }
      if (structuredOpenHours == null) {
        if (other.structuredOpenHours != null) {
          return false;
        }
      } else if (!structuredOpenHours.equals(other.structuredOpenHours)) {
        return false;
      }
      if (!InternalNano.equals(weekdayTexts, other.weekdayTexts)) {
        return false;
      }
      if (permanentlyClosed != other.permanentlyClosed) {
        return false;
      }
      if (!InternalNano.equals(kft, other.kft)) {
        return false;
      }
      if (!InternalNano.equals(htmlAttributions, other.htmlAttributions)) {
        return false;
      }
      if (isAttraction != other.isAttraction) {
        return false;
      }
      if (indoorType != other.indoorType) {
        return false;
      }
      if (Float.floatToIntBits(doNotUse) != Float.floatToIntBits(other.doNotUse)) {
        return false;
      }

      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    /**
     * Mixes all fields in the same order equals uses, ending with doNotUse and the unknown data,
     * so equal entities produce equal hashes.
     */
    @Override
    public final int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + ((freebaseMid == null) ? 0 : freebaseMid.hashCode());
      result = 31 * result + ((entityName == null) ? 0 : entityName.hashCode());
      result = 31 * result + ((nameLanguage == null) ? 0 : nameLanguage.hashCode());
      result = 31 * result + ((entityDescription == null) ? 0 : entityDescription.hashCode());
      result = 31 * result + ((location == null) ? 0 : location.hashCode());
      result = 31 * result + InternalNano.hashCode(categoryGcid);
      result = 31 * result + InternalNano.hashCode(filterCategory);
      result = 31 * result + InternalNano.hashCode(photoData);
      result = 31 * result + InternalNano.hashCode(webReference);
      result = 31 * result + Float.floatToIntBits(touristAttractionScore);
      result = 31 * result + Float.floatToIntBits(tourismCategoryScore);
      result = 31 * result + ((attractionCost == null) ? 0 : attractionCost.hashCode());
      result = 31 * result + ((structuredOpenHours == null) ? 0 : structuredOpenHours.hashCode());
      result = 31 * result + InternalNano.hashCode(weekdayTexts);
      // Booleans add 1231 or 1237, matching Boolean.hashCode.
      result = 31 * result + (permanentlyClosed ? 1231 : 1237);
      result = 31 * result + InternalNano.hashCode(kft);
      result = 31 * result + InternalNano.hashCode(htmlAttributions);
      result = 31 * result + (isAttraction ? 1231 : 1237);
      result = 31 * result + indoorType;
      result = 31 * result + Float.floatToIntBits(doNotUse);
      result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    /**
     * Writes fields in ascending field number, so nameLanguage (20) comes last even though it is
     * declared third. Null entries inside repeated string and message arrays are skipped rather
     * than written.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (!this.freebaseMid.equals("")) {
        output.writeString(1, this.freebaseMid);
      }
      if (!this.entityName.equals("")) {
        output.writeString(2, this.entityName);
      }
      if (this.entityDescription != null) {
        output.writeMessage(3, this.entityDescription);
      }
      if (this.location != null) {
        output.writeMessage(4, this.location);
      }
      // Each categoryGcid string goes out under its own tag 42; the per-element null check must
      // match the one in computeSerializedSize.
      if (this.categoryGcid != null && this.categoryGcid.length > 0) {
        for (String element : this.categoryGcid) {
          if (element != null) {
            output.writeString(5, element);
          }
        }
      }
      if (this.photoData != null && this.photoData.length > 0) {
        for (PhotoData element : this.photoData) {
          if (element != null) {
            output.writeMessage(6, element);
          }
        }
      }
      if (this.webReference != null && this.webReference.length > 0) {
        for (CommonProtos.Link element : this.webReference) {
          if (element != null) {
            output.writeMessage(7, element);
          }
        }
      }
      // Scores are written only when their bits differ from +0.0, so -0.0 is still sent.
      if (Float.floatToIntBits(this.touristAttractionScore)
          != Float.floatToIntBits(0F)) {
        output.writeFloat(8, this.touristAttractionScore);
      }
      if (Float.floatToIntBits(this.tourismCategoryScore)
          != Float.floatToIntBits(0F)) {
        output.writeFloat(9, this.tourismCategoryScore);
      }
      if (!this.attractionCost.equals("")) {
        output.writeString(10, this.attractionCost);
      }
      if (this.structuredOpenHours != null) {
        output.writeMessage(11, this.structuredOpenHours);
      }
      if (this.kft != null && this.kft.length > 0) {
        for (EntityKft element : this.kft) {
          if (element != null) {
            output.writeMessage(12, element);
          }
        }
      }
      if (Float.floatToIntBits(this.doNotUse)
          != Float.floatToIntBits(0F)) {
        output.writeFloat(13, this.doNotUse);
      }
      if (this.htmlAttributions != null && this.htmlAttributions.length > 0) {
        for (String element : this.htmlAttributions) {
          if (element != null) {
            output.writeString(14, element);
          }
        }
      }
      if (this.isAttraction != false) {
        output.writeBool(15, this.isAttraction);
      }
      if (this.weekdayTexts != null && this.weekdayTexts.length > 0) {
        for (String element : this.weekdayTexts) {
          if (element != null) {
            output.writeString(16, element);
          }
        }
      }
      if (this.filterCategory != null && this.filterCategory.length > 0) {
        for (FilterCategory element : this.filterCategory) {
          if (element != null) {
            output.writeMessage(17, element);
          }
        }
      }
      // indoorType is written whenever nonzero, even if the value lies outside the 0 to 3 range
      // that mergeFrom accepts.
      if (this.indoorType != 0) {
        output.writeInt32(18, this.indoorType);
      }
      if (this.permanentlyClosed != false) {
        output.writeBool(19, this.permanentlyClosed);
      }
      if (!this.nameLanguage.equals("")) {
        output.writeString(20, this.nameLanguage);
      }
      super.writeTo(output);
    }

    /**
     * Sums the framed size of every field writeTo would emit, applying the same null, empty and
     * zero checks so the result equals the bytes actually written.
     */
    @Override
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.freebaseMid.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, this.freebaseMid);
      }
      if (!this.entityName.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, this.entityName);
      }
      if (this.entityDescription != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(3, this.entityDescription);
      }
      if (this.location != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(4, this.location);
      }
      // Each non-null categoryGcid string costs its length-prefixed size plus one tag byte,
      // because tag 42 fits in one byte; null entries are skipped here and in writeTo, so the
      // totals match.
      if (this.categoryGcid != null && this.categoryGcid.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (String element : this.categoryGcid) {
          if (element != null) {
            dataCount++;
            dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeStringSizeNoTag(element);
          }
        }
        size += dataSize;
        size += 1 * dataCount;
      }
      // Repeated messages use computeMessageSize per element, which already includes the tag and
      // length prefix, so no separate tag count is needed.
      if (this.photoData != null && this.photoData.length > 0) {
        for (PhotoData element : this.photoData) {
          if (element != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(6, element);
          }
        }
      }
      if (this.webReference != null && this.webReference.length > 0) {
        for (CommonProtos.Link element : this.webReference) {
          if (element != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(7, element);
          }
        }
      }
      if (Float.floatToIntBits(this.touristAttractionScore)
          != Float.floatToIntBits(0F)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeFloatSize(8, this.touristAttractionScore);
      }
      if (Float.floatToIntBits(this.tourismCategoryScore)
          != Float.floatToIntBits(0F)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeFloatSize(9, this.tourismCategoryScore);
      }
      if (!this.attractionCost.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(10, this.attractionCost);
      }
      if (this.structuredOpenHours != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(11, this.structuredOpenHours);
      }
      if (this.kft != null && this.kft.length > 0) {
        for (EntityKft element : this.kft) {
          if (element != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(12, element);
          }
        }
      }
      if (Float.floatToIntBits(this.doNotUse)
          != Float.floatToIntBits(0F)) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeFloatSize(13, this.doNotUse);
      }
      // htmlAttributions is field 14 with tag 114, still below 128, so one tag byte per non-null
      // string.
      if (this.htmlAttributions != null && this.htmlAttributions.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (String element : this.htmlAttributions) {
          if (element != null) {
            dataCount++;
            dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeStringSizeNoTag(element);
          }
        }
        size += dataSize;
        size += 1 * dataCount;
      }
      if (this.isAttraction != false) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(15, this.isAttraction);
      }
      // weekdayTexts is field 16, whose tag 130 needs two varint bytes, hence 2 per element; e.g.
      // {"Mon"} adds 1 length + 3 data + 2 tag = 6 bytes.
      if (this.weekdayTexts != null && this.weekdayTexts.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (String element : this.weekdayTexts) {
          if (element != null) {
            dataCount++;
            dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeStringSizeNoTag(element);
          }
        }
        size += dataSize;
        size += 2 * dataCount;
      }
      if (this.filterCategory != null && this.filterCategory.length > 0) {
        for (FilterCategory element : this.filterCategory) {
          if (element != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(17, element);
          }
        }
      }
      // computeInt32Size counts ten data bytes for a negative indoorType, matching the
      // sign-extended varint that writeTo emits.
      if (this.indoorType != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(18, this.indoorType);
      }
      if (this.permanentlyClosed != false) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(19, this.permanentlyClosed);
      }
      if (!this.nameLanguage.equals("")) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(20, this.nameLanguage);
      }
      return size;
    }

    /**
     * Case labels follow no field order, but each tag value maps to exactly one field. Repeated
     * string and message fields append a run of same-tag entries to the existing array, and single
     * submessages are merged into any instance already present.
     */
    @Override
    public final MessageNano mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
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
            this.freebaseMid = input.readString();
            break;
          }
          case 18: {
            this.entityName = input.readString();
            break;
          }
          // Tag 162 is field 20 (20 << 3 = 160, plus wire type 2); it takes two bytes on the wire.
          case 162: {
            this.nameLanguage = input.readString();
            break;
          }
          case 26: {
            if (this.entityDescription == null) {
              this.entityDescription = new EntityDescription();
            }
            input.readMessage(this.entityDescription);
            break;
          }
          case 34: {
            if (this.location == null) {
              this.location = new CommonProtos.Location();
            }
            input.readMessage(this.location);
            break;
          }
          case 42: {
            // Counts the run of consecutive tag-42 entries, including the one just read, without
            // advancing past the first value.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
            int i = this.categoryGcid == null ? 0 : this.categoryGcid.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.categoryGcid, 0, newArray, 0, i);
            }
            // The loop reads an element and then the following tag, which the count has shown to
            // be another tag 42. The last element is read alone so the outer loop reads the next
            // tag itself. Example: an existing length of 2 and a run of 3 give a 5-slot array; the
            // loop fills indices 2 and 3, and index 4 is filled after it.
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = input.readString();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readString();
            this.categoryGcid = newArray;
            break;
          }
          // Tag 50 is field 6. Each PhotoData is a fresh object parsed through readMessage within
          // its length prefix, so repeated entries always add new elements instead of merging into
          // old ones.
          case 50: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
            int i = this.photoData == null ? 0 : this.photoData.length;
            PhotoData[] newArray = new PhotoData[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.photoData, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = new PhotoData();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new PhotoData();
            input.readMessage(newArray[i]);
            this.photoData = newArray;
            break;
          }
          case 58: {
            // Tag 58 is field 7. The webReference links are appended the same way, one new Link
            // per entry in the run.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
            int i = this.webReference == null ? 0 : this.webReference.length;
            CommonProtos.Link[] newArray =
                new CommonProtos.Link[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.webReference, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = new CommonProtos.Link();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new CommonProtos.Link();
            input.readMessage(newArray[i]);
            this.webReference = newArray;
            break;
          }
          // Tag 69 is field 8 as a fixed 32-bit value: four little-endian bytes turned into the
          // float's bits.
          case 69: {
            this.touristAttractionScore = Float.intBitsToFloat(input.readRawLittleEndian32());
            break;
          }
          // Tag 77 is field 9, read the same way as touristAttractionScore.
          case 77: {
            this.tourismCategoryScore = Float.intBitsToFloat(input.readRawLittleEndian32());
            break;
          }
          case 82: {
            this.attractionCost = input.readString();
            break;
          }
          case 90: {
            // Reuses an existing schedule object, so a second occurrence of field 11 merges into
            // it.
            if (this.structuredOpenHours == null) {
              this.structuredOpenHours = new CompactTimeSchedule.TimeScheduleProto();
            }
            input.readMessage(this.structuredOpenHours);
            break;
          }
          // Tag 130 is field 16; weekday strings are appended after any already present.
          case 130: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 130);
            int i = this.weekdayTexts == null ? 0 : this.weekdayTexts.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.weekdayTexts, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = input.readString();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readString();
            this.weekdayTexts = newArray;
            break;
          }
          // Tag 138 is field 17; each FilterCategory is parsed into a new object and appended.
          case 138: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 138);
            int i = this.filterCategory == null ? 0 : this.filterCategory.length;
            FilterCategory[] newArray = new FilterCategory[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.filterCategory, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = new FilterCategory();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new FilterCategory();
            input.readMessage(newArray[i]);
            this.filterCategory = newArray;
            break;
          }
          // Tag 114 is field 14; the strings are appended with the same read-then-tag loop as the
          // other string lists.
          case 114: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 114);
            int i = this.htmlAttributions == null ? 0 : this.htmlAttributions.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.htmlAttributions, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = input.readString();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readString();
            this.htmlAttributions = newArray;
            break;
          }
          // Tag 120 is field 15 as a varint; any nonzero value reads as true.
          case 120: {
            this.isAttraction = input.readBool();
            break;
          }
          // Tag 152 is field 19 as a varint; it needs two bytes on the wire because it exceeds
          // 127.
          case 152 : {
            this.permanentlyClosed = input.readBool();
            break;
          }
          // Tag 98 is field 12; each EntityKft is a new object filled by readMessage and added
          // after the existing entries.
          case 98: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 98);
            int i = this.kft == null ? 0 : this.kft.length;
            EntityKft[] newArray = new EntityKft[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.kft, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = new EntityKft();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new EntityKft();
            input.readMessage(newArray[i]);
            this.kft = newArray;
            break;
          }
          // Tag 144 is field 18. Unlike the repeated enum lists, which use the same 0 to 3 range,
          // a rejected value is not stored as unknown data either; it is read and discarded.
          case 144: {
            int value = input.readRawVarint32();
            switch (value) {
              case 0:
              case 1:
              case 2:
              case 3:
                this.indoorType = value;
                break;
              default:
                // Unknown enum values leave the field unchanged.
                break;
            }
            break;
          }
          // Tag 109 is field 13, a fixed 32-bit float like the two scores.
          case 109: {
            this.doNotUse = Float.intBitsToFloat(input.readRawLittleEndian32());
            break;
          }
        }
      }
    }
  }
}
