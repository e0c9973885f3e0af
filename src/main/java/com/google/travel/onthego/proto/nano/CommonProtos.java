/*
 * Defines the nano protocol buffer messages for versions, E7 coordinates and rectangles, feature
 * and cell identifiers, locations, map tile keys, landmark visit statistics, times, durations and
 * links. Every class follows one cycle: mergeFrom reads tagged fields from a
 * CodedInputByteBufferNano until the tag is zero or the superclass declines an unknown tag, and
 * writeTo emits only fields that differ from their defaults. computeSerializedSize must count
 * exactly the bytes writeTo produces, because an enclosing message uses that size as the length
 * prefix of the nested one. Nested messages are parsed and sized through their own methods:
 * Location holds LatLng, LatLngRect, FeatureId and CellCoverage, Duration holds Time, and
 * LandmarkVisitData holds LandmarkNormalizationData. Fields the parser does not recognise are kept
 * by the ExtendableMessageNano superclass, are written back out, and take part in equals and
 * hashCode.
 */
package com.google.travel.onthego.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/*  Common Protos
 *
 */
public interface CommonProtos {

  /**
   * Version information.
   */
  static final class Version extends ExtendableMessageNano<Version> {

    // Only the values 0, 1 and 2 are accepted when parsing.
    public int os = 0;

    /**
     * Varint field 1 of the version after os (field 2, tag 16); parsing accepts any int, and 0 is
     * never written, so an explicit 0 and an unset value look the same on the wire.
     */
    public int major = 0;

    /**
     * Varint field 3 (tag 24); like major, it is omitted from output when 0.
     */
    public int minor = 0;

    /**
     * Varint field 4 (tag 32); omitted from output when 0.
     */
    public int revision = 0;

    /**
     * Tags follow the protobuf rule (field number << 3) | wire type, so 8, 16, 24 and 32 are
     * fields 1 to 4 as varints. Fields absent from the input keep their current values, so merging
     * into a reused object layers the new data over the old rather than resetting it.
     */
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
      while (true) {
        // readTag returns 0 at the end of the input or at the current pushed limit, and that is
        // what ends the loop normally.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            // The varint is always consumed; a value outside the accepted set falls out of the
            // inner switch without assignment, so os keeps its earlier value, e.g. a 5 leaves a
            // fresh Version with os 0.
            final int value = input.readRawVarint32();
            switch (value) {
              case 0:
              case 1:
              case 2:
                os = value;
                break;
            }
            break;
          case 16:
            major = input.readRawVarint32();
            break;
          case 24:
            minor = input.readRawVarint32();
            break;
          case 32:
            revision = input.readRawVarint32();
            break;
          default:
            // Unknown tags go to the superclass, which skips and records them so they can be
            // written back out; if it declines the tag, parsing stops and returns what has been
            // read so far.
            if (super.storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }

    /**
     * Starts with no recorded unknown fields and a cachedSize of -1, which marks the serialized
     * size as not yet computed.
     */
    public Version() {
      unknownFieldData = null;
      cachedSize = -1;
    }

    /**
     * Compares the four ints, then the unknown fields, treating a null and an empty
     * unknownFieldData as equal so a parsed message without extras matches a freshly built one.
     */
    @Override
    public final boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (!(other instanceof Version)) {
        return false;
      }
      Version otherProto = (Version) other;
      if (os != otherProto.os) {
        return false;
      }
      if (major != otherProto.major) {
        return false;
      }
      if (minor != otherProto.minor) {
        return false;
      }
      if (revision != otherProto.revision) {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return otherProto.unknownFieldData == null || otherProto.unknownFieldData.isEmpty();
      }
      return unknownFieldData.equals(otherProto.unknownFieldData);
    }

    /**
     * Mixes the class name in first so different message types with equal field values hash apart;
     * the unknown-field term is 0 for both null and empty, matching equals.
     */
    @Override
    public final int hashCode() {
      int hashCode = 17;
      hashCode = (31 * hashCode) + getClass().getName().hashCode();
      hashCode = (31 * hashCode) + os;
      hashCode = (31 * hashCode) + major;
      hashCode = (31 * hashCode) + minor;
      hashCode = (31 * hashCode) + revision;
      hashCode = (31 * hashCode) + ((unknownFieldData == null || unknownFieldData.isEmpty())
          ? 0 : unknownFieldData.hashCode());
      return hashCode;
    }

    /**
     * Writes fields in field-number order and skips zeros, then the superclass appends the
     * recorded unknown fields. A negative os or major would still be written, as a sign-extended
     * ten-byte varint.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (os != 0) {
        output.writeInt32(1, os);
      }
      if (major != 0) {
        output.writeInt32(2, major);
      }
      if (minor != 0) {
        output.writeInt32(3, minor);
      }
      if (revision != 0) {
        output.writeInt32(4, revision);
      }
      super.writeTo(output);
    }

    /**
     * Must count exactly what writeTo emits: the superclass's unknown-field bytes plus a tag byte
     * and varint value per nonzero field. Example: major = 3 alone costs 1 + 1 = 2 bytes, while
     * major = -1 costs 1 + 10 = 11.
     */
    @Override
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (os != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, os);
      }
      if (major != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, major);
      }
      if (minor != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, minor);
      }
      if (revision != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, revision);
      }
      return size;
    }
  }

  /**
   * E7 latitude/longitude in degrees.
   */
  static final class LatLng extends ExtendableMessageNano<LatLng> {

    /**
     * Latitude scaled by 10^7, so 37.5 degrees is 375000000; the range of plus or minus 90 degrees
     * fits easily in an int. Sent as fixed32 field 1.
     */
    public int latE7 = 0;

    /**
     * Longitude scaled by 10^7; plus or minus 180 degrees is plus or minus 1800000000, still below
     * Integer.MAX_VALUE. Sent as fixed32 field 2.
     */
    public int lngE7 = 0;

    /**
     * Tags 13 and 21 are fields 1 and 2 with wire type 5, each a four-byte little-endian value
     * read as a raw int, so negative coordinates need no sign handling.
     */
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 13:
            latE7 = input.readRawLittleEndian32();
            break;
          case 21:
            lngE7 = input.readRawLittleEndian32();
            break;
          default:
            if (super.storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }

    /**
     * Same initial state as the other messages here: no unknown fields and no cached size.
     */
    public LatLng() {
      unknownFieldData = null;
      cachedSize = -1;
    }

    /**
     * Coordinates compare as exact integers, so two points a single E7 step apart are unequal.
     */
    @Override
    public final boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (!(other instanceof LatLng)) {
        return false;
      }
      LatLng otherProto = (LatLng) other;
      if (latE7 != otherProto.latE7) {
        return false;
      }
      if (lngE7 != otherProto.lngE7) {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return otherProto.unknownFieldData == null || otherProto.unknownFieldData.isEmpty();
      }
      return unknownFieldData.equals(otherProto.unknownFieldData);
    }

    /**
     * Adds each coordinate directly into the 31-based running hash after the class name.
     */
    @Override
    public final int hashCode() {
      int hashCode = 17;
      hashCode = (31 * hashCode) + getClass().getName().hashCode();
      hashCode = (31 * hashCode) + latE7;
      hashCode = (31 * hashCode) + lngE7;
      hashCode = (31 * hashCode) + ((unknownFieldData == null || unknownFieldData.isEmpty())
          ? 0 : unknownFieldData.hashCode());
      return hashCode;
    }

    /**
     * Fixed32 keeps each coordinate at four bytes whatever its sign, so a negative longitude costs
     * the same as a positive one; a coordinate of exactly 0, the equator or prime meridian, is
     * omitted and reads back as 0.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (latE7 != 0) {
        output.writeFixed32(1, latE7);
      }
      if (lngE7 != 0) {
        output.writeFixed32(2, lngE7);
      }
      super.writeTo(output);
    }

    /**
     * Each nonzero coordinate adds its tag size plus four data bytes; a point with both set totals
     * 5 + 5 = 10 bytes before unknown fields.
     */
    @Override
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (latE7 != 0) {
        size += CodedOutputByteBufferNano.computeTagSize(1) + 4;
      }
      if (lngE7 != 0) {
        size += CodedOutputByteBufferNano.computeTagSize(2) + 4;
      }
      return size;
    }
  }

  /**
   * Rectangle in lat/lng coordinates.
   */
  static final class LatLngRect extends ExtendableMessageNano<LatLngRect> {

    /**
     * One corner of the rectangle as a nested LatLng in field 1; null means absent and nothing is
     * written for it.
     */
    public LatLng hi = null;

    /**
     * The other corner, nested LatLng in field 2; null when absent.
     */
    public LatLng lo = null;

    /**
     * Tags 10 and 18 are length-delimited fields 1 and 2. A repeated occurrence merges into the
     * existing LatLng instead of replacing it, so a second hi only overwrites the coordinates it
     * carries.
     */
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            if (hi == null) {
              hi = new LatLng();
            }
            input.readMessage(hi);
            break;
          case 18:
            if (lo == null) {
              lo = new LatLng();
            }
            input.readMessage(lo);
            break;
          default:
            if (super.storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }

    public LatLngRect() {
      unknownFieldData = null;
      cachedSize = -1;
    }

    /**
     * Each corner is compared through LatLng.equals; both null counts as equal, while one null and
     * one set does not.
     */
    @Override
    public final boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (!(other instanceof LatLngRect)) {
        return false;
      }
      LatLngRect otherProto = (LatLngRect) other;
      if (hi == null) {
        if (otherProto.hi != null) {
          return false;
        }
      } else if (!hi.equals(otherProto.hi)) {
        return false;
      }
      if (lo == null) {
        if (otherProto.lo != null) {
          return false;
        }
      } else if (!lo.equals(otherProto.lo)) {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return otherProto.unknownFieldData == null || otherProto.unknownFieldData.isEmpty();
      }
      return unknownFieldData.equals(otherProto.unknownFieldData);
    }

    /**
     * A null corner contributes 0; otherwise the corner's own hashCode, which already includes its
     * class name and coordinates.
     */
    @Override
    public final int hashCode() {
      int hashCode = 17;
      hashCode = (31 * hashCode) + getClass().getName().hashCode();
      hashCode = (31 * hashCode) + ((hi == null) ? 0 : hi.hashCode());
      hashCode = (31 * hashCode) + ((lo == null) ? 0 : lo.hashCode());
      hashCode = (31 * hashCode) + ((unknownFieldData == null || unknownFieldData.isEmpty())
          ? 0 : unknownFieldData.hashCode());
      return hashCode;
    }

    /**
     * writeMessage emits the tag, the corner's serialized size and then its bytes, so each
     * LatLng's computeSerializedSize must agree with its writeTo.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (hi != null) {
        output.writeMessage(1, hi);
      }
      if (lo != null) {
        output.writeMessage(2, lo);
      }
      super.writeTo(output);
    }

    /**
     * computeMessageSize covers the tag, the length varint and the corner's own size; a corner
     * with both coordinates set costs 1 + 1 + 10 = 12 bytes.
     */
    @Override
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (hi != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, hi);
      }
      if (lo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, lo);
      }
      return size;
    }
  }

  /**
   * Feature ID of a geographic feature.
   */
  static final class FeatureId extends ExtendableMessageNano<FeatureId> {

    /**
     * 64-bit value in fixed64 field 1 (tag 9), so it always takes eight bytes on the wire whatever
     * its magnitude.
     */
    public long cellId = 0L;

    /**
     * 64-bit value in fixed64 field 2 (tag 17); like cellId it is skipped on output when 0.
     */
    public long fprint = 0L;

    /**
     * Tags 9 and 17 are wire type 1, eight little-endian bytes each, read straight into the long
     * fields.
     */
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 9:
            cellId = input.readRawLittleEndian64();
            break;
          case 17:
            fprint = input.readRawLittleEndian64();
            break;
          default:
            if (super.storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }

    /**
     * Each long is folded to an int by XORing its high and low halves, as Long.hashCode does; for
     * example 1L << 32 folds to 1.
     */
    @Override
    public final int hashCode() {
      int hashCode = 17;
      hashCode = (31 * hashCode) + getClass().getName().hashCode();
      hashCode = (31 * hashCode) + ((int) (cellId ^ (cellId >>> 32)));
      hashCode = (31 * hashCode) + ((int) (fprint ^ (fprint >>> 32)));
      hashCode = (31 * hashCode) + ((unknownFieldData == null || unknownFieldData.isEmpty())
          ? 0 : unknownFieldData.hashCode());
      return hashCode;
    }

    /**
     * No unknown fields recorded yet and the size cache marked as unset.
     */
    public FeatureId() {
      unknownFieldData = null;
      cachedSize = -1;
    }

    /**
     * Both longs must match exactly before the unknown fields are compared.
     */
    @Override
    public final boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (!(other instanceof FeatureId)) {
        return false;
      }
      FeatureId otherProto = (FeatureId) other;
      if (cellId != otherProto.cellId) {
        return false;
      }
      if (fprint != otherProto.fprint) {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return otherProto.unknownFieldData == null || otherProto.unknownFieldData.isEmpty();
      }
      return unknownFieldData.equals(otherProto.unknownFieldData);
    }

    /**
     * Returns one shared zero-length FeatureId array, created on the first call. The outer null
     * check skips locking once it exists; the second check, inside the library's lock, keeps two
     * racing threads from each creating one. Location uses it as the default for neighborhoodId.
     */
    public static FeatureId[] emptyArray() {

      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FeatureId[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Volatile so that a thread seeing a non-null value under the double-checked pattern also sees
     * the fully constructed array.
     */
    private static volatile FeatureId[] _emptyArray;

    /**
     * Fixed64 writes each id as eight bytes, so a large cellId costs no more than a small one.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (cellId != 0) {
        output.writeFixed64(1, cellId);
      }
      if (fprint != 0) {
        output.writeFixed64(2, fprint);
      }
      super.writeTo(output);
    }

    /**
     * Each nonzero long adds a one-byte tag plus eight bytes, so a FeatureId with both set is 18
     * bytes before unknown fields.
     */
    @Override
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (cellId != 0) {
        size += CodedOutputByteBufferNano.computeTagSize(1) + 8;
      }
      if (fprint != 0) {
        size += CodedOutputByteBufferNano.computeTagSize(2) + 8;
      }
      return size;
    }
  }

  /**
   * Cell coverage for a location.
   */
  static final class CellCoverage extends ExtendableMessageNano<CellCoverage> {

    /**
     * Repeated fixed64 ids in field 1; starts as the library's shared empty array, and parsing
     * builds a new array each time rather than writing into the old one.
     */
    public long[] cellId = WireFormatNano.EMPTY_LONG_ARRAY;

    /**
     * Repeated fixed64 ids in field 2, handled exactly like cellId.
     */
    public long[] photosCellId = WireFormatNano.EMPTY_LONG_ARRAY;

    /**
     * Accepts each repeated field in both encodings: one tag per value (wire type 1, tags 9 and
     * 17) or a packed block (wire type 2, tags 10 and 18). Either way the new values are appended
     * after any already present.
     */
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 9: {
            // Counts how many tag-9 values follow back to back, including the one whose tag was
            // just read, without consuming them; e.g. a run of three with two ids already held
            // gives a five-element array.
            final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 9);
            // A null array is treated as empty, so a field cleared to null still parses.
            int i = (cellId == null) ? 0 : cellId.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              System.arraycopy(cellId, 0, newArray, 0, i);
            }
            // Every value but the last is followed by reading its successor's tag, which the count
            // guarantees is another 9; the last value is read outside the loop so the next
            // different tag stays for the outer readTag.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readRawLittleEndian64();
              input.readTag();
            }
            newArray[i] = input.readRawLittleEndian64();
            cellId = newArray;
            break;
          }
          case 10: {
            // Packed form is a byte length followed by raw eight-byte values; the pushed limit
            // confines reads to the block and dividing by 8 gives the count, e.g. 24 bytes give 3
            // ids.
            final int length = input.readRawVarint32();
            final int limit = input.pushLimit(length);
            final int arrayLength = length / 8;
            int i = (cellId == null) ? 0 : cellId.length;
            final long[] newArray = new long[arrayLength + i];
            if (i != 0) { System.arraycopy(cellId, 0, newArray, 0, i); }
            for (; i < newArray.length; i++) {
              newArray[i] = input.readRawLittleEndian64();
            }
            cellId = newArray;
            // Restores the enclosing limit so parsing continues after the packed block.
            input.popLimit(limit);
            break;
          }
          case 17: {
            // Same back-to-back run counting as for cellId, here for the tag-17 values of
            // photosCellId.
            final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 17);
            int i = (photosCellId == null) ? 0 : photosCellId.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) {
              System.arraycopy(photosCellId, 0, newArray, 0, i);
            }
            // All but the last value consume the following tag-17 tag; the last is read below so
            // the outer loop sees the next distinct tag.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readRawLittleEndian64();
              input.readTag();
            }
            newArray[i] = input.readRawLittleEndian64();
            photosCellId = newArray;
            break;
          }
          case 18: {
            // Packed photosCellId block; an 80-byte block appends 10 ids after the existing ones.
            final int length = input.readRawVarint32();
            final int limit = input.pushLimit(length);
            final int arrayLength = length / 8;
            int i = (photosCellId == null) ? 0 : photosCellId.length;
            final long[] newArray = new long[arrayLength + i];
            if (i != 0) { System.arraycopy(photosCellId, 0, newArray, 0, i); }
            for (; i < newArray.length; i++) {
              newArray[i] = input.readRawLittleEndian64();
            }
            photosCellId = newArray;
            input.popLimit(limit);
            break;
          }
          default:
            if (super.storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }

    public CellCoverage() {
      unknownFieldData = null;
      cachedSize = -1;
    }

    /**
     * Arrays are compared through InternalNano.equals, which compares by content and treats null
     * and empty as equal, matching the parser's handling of null.
     */
    @Override
    public final boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (!(other instanceof CellCoverage)) {
        return false;
      }
      CellCoverage otherProto = (CellCoverage) other;
      if (!InternalNano.equals(cellId, otherProto.cellId)) {
        return false;
      }
      if (!InternalNano.equals(photosCellId, otherProto.photosCellId)) {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return otherProto.unknownFieldData == null || otherProto.unknownFieldData.isEmpty();
      }
      return unknownFieldData.equals(otherProto.unknownFieldData);
    }

    /**
     * Arrays go through InternalNano.hashCode so equal contents give equal hashes, in keeping with
     * equals.
     */
    @Override
    public final int hashCode() {
      int hashCode = 17;
      hashCode = (31 * hashCode) + getClass().getName().hashCode();
      hashCode = (31 * hashCode) + InternalNano.hashCode(cellId);
      hashCode = (31 * hashCode) + InternalNano.hashCode(photosCellId);
      hashCode = (31 * hashCode) + ((unknownFieldData == null || unknownFieldData.isEmpty())
          ? 0 : unknownFieldData.hashCode());
      return hashCode;
    }

    /**
     * Writes unpacked: one tag byte and eight bytes per id, in array order, which the parser reads
     * back as tags 9 and 17.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (cellId != null && cellId.length > 0) {
        for (int i = 0; i < cellId.length; i++) {
          output.writeFixed64(1, cellId[i]);
        }
      }
      if (photosCellId != null && photosCellId.length > 0) {
        for (int i = 0; i < photosCellId.length; i++) {
          output.writeFixed64(2, photosCellId[i]);
        }
      }
      super.writeTo(output);
    }

    /**
     * Each element costs 9 bytes: a one-byte tag, since field numbers 1 and 2 encode in one byte,
     * plus eight data bytes; four ids add 36.
     */
    @Override
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (cellId != null && cellId.length > 0) {
        size += cellId.length * 8 + cellId.length * 1;
      }
      if (photosCellId != null && photosCellId.length > 0) {
        size += photosCellId.length * 8 + photosCellId.length * 1;
      }
      return size;
    }
  }

  /**
   * Location information.
   */
  static final class Location extends ExtendableMessageNano<Location> {

    /**
     * Point position as nested LatLng in field 1; null means absent.
     */
    public LatLng latlng = null;

    /**
     * Bounding rectangle as nested LatLngRect in field 2; null means absent.
     */
    public LatLngRect bounds = null;

    /**
     * Identifier of the place as nested FeatureId in field 3.
     */
    public FeatureId featureId = null;

    /**
     * Fixed64 field 4 (tag 33); skipped on output when 0.
     */
    public long clusterDocId = 0L;

    /**
     * String field 5; an empty string means unset and is not written. Must not be null when
     * writing or sizing, since both call equals on it.
     */
    public String freebaseMid = "";

    /**
     * Repeated string field 6; null elements are skipped both when writing and when sizing, so
     * they vanish on a round trip.
     */
    public String[] addressLine = WireFormatNano.EMPTY_STRING_ARRAY;

    /**
     * String field 7; empty means unset, and it must be non-null for writeTo and
     * computeSerializedSize.
     */
    public String formattedPhoneNumber = "";

    /**
     * Repeated FeatureId field 8, starting as the shared empty array from FeatureId.emptyArray().
     */
    public FeatureId[] neighborhoodId = FeatureId.emptyArray();

    /**
     * Nested FeatureId in field 9; null when absent.
     */
    public FeatureId localityId = null;

    /**
     * Nested FeatureId in field 10; null when absent.
     */
    public FeatureId countryId = null;

    /**
     * Nested LatLngRect in field 11, separate from bounds and written only when non-null.
     */
    public LatLngRect preferredViewport = null;

    // Country name of the location.
    public String country = "";

    /**
     * String field 13; empty means unset and it must be non-null when written.
     */
    public String countryCode = "";

    // Timezone of the current location.
    public String timezone = "";

    /**
     * Nested CellCoverage in field 15; its repeated ids merge in when the field appears more than
     * once.
     */
    public CellCoverage cellCoverage = null;

    // Name of the location.
    public String name = "";

    /**
     * Dispatches on the full tag: nested messages merge into the existing object or a new one,
     * strings replace the current value, and repeated fields append. The tag for name, 130, is
     * field 16 with wire type 2, the first field here that needs a two-byte tag.
     */
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            if (latlng == null) {
              latlng = new LatLng();
            }
            input.readMessage(latlng);
            break;
          case 18:
            if (bounds == null) {
              bounds = new LatLngRect();
            }
            input.readMessage(bounds);
            break;
          case 26:
            if (featureId == null) {
              featureId = new FeatureId();
            }
            input.readMessage(featureId);
            break;
          case 33:
            clusterDocId = input.readRawLittleEndian64();
            break;
          case 42:
            freebaseMid = input.readString();
            break;
          case 50: {
            // Same back-to-back counting as the numeric repeated fields: existing address lines
            // are kept and the run of tag-50 strings is appended.
            final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
            int i = (addressLine == null) ? 0 : addressLine.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) {
              System.arraycopy(addressLine, 0, newArray, 0, i);
            }
            // Each string except the last consumes the next tag, known to be 50; the last is read
            // outside so the outer loop gets the following tag.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              input.readTag();
            }
            newArray[i] = input.readString();
            addressLine = newArray;
            break;
          }
          case 58:
            formattedPhoneNumber = input.readString();
            break;
          case 66: {
            // Counts the run of tag-66 neighborhoods in the same way, growing the array by that
            // many slots after the existing entries.
            final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
            int i = (neighborhoodId == null) ? 0 : neighborhoodId.length;
            FeatureId[] newArray = new FeatureId[i + arrayLength];
            if (i != 0) {
              System.arraycopy(neighborhoodId, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              // Each neighborhood gets a fresh FeatureId, so appended elements never share state
              // with earlier ones; readMessage parses one length-delimited FeatureId into it.
              newArray[i] = new FeatureId();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new FeatureId();
            input.readMessage(newArray[i]);
            neighborhoodId = newArray;
            break;
          }
          case 74:
            if (localityId == null) {
              localityId = new FeatureId();
            }
            input.readMessage(localityId);
            break;
          case 82:
            if (countryId == null) {
              countryId = new FeatureId();
            }
            input.readMessage(countryId);
            break;
          case 90:
            if (preferredViewport == null) {
              preferredViewport = new LatLngRect();
            }
            input.readMessage(preferredViewport);
            break;
          case 98:
            country = input.readString();
            break;
          case 106:
            countryCode = input.readString();
            break;
          case 114:
            timezone = input.readString();
            break;
          case 122:
            if (cellCoverage == null) {
              cellCoverage = new CellCoverage();
            }
            input.readMessage(cellCoverage);
            break;
          case 130:
            name = input.readString();
            break;
          default:
            if (super.storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }

    /**
     * Combines every field in declaration order; strings and nested messages contribute 0 when
     * null, and arrays go through InternalNano.hashCode.
     */
    @Override
    public final int hashCode() {
      int hashCode = 17;
      hashCode = (31 * hashCode) + getClass().getName().hashCode();
      hashCode = (31 * hashCode) + ((latlng == null) ? 0 : latlng.hashCode());
      hashCode = (31 * hashCode) + ((bounds == null) ? 0 : bounds.hashCode());
      hashCode = (31 * hashCode) + ((featureId == null) ? 0 : featureId.hashCode());
      hashCode = (31 * hashCode) + ((int) (clusterDocId ^ (clusterDocId >>> 32)));
      hashCode = (31 * hashCode) + ((freebaseMid == null) ? 0 : freebaseMid.hashCode());
      hashCode = (31 * hashCode) + InternalNano.hashCode(addressLine);
      hashCode = (31 * hashCode) + ((formattedPhoneNumber == null) ? 0 : formattedPhoneNumber.hashCode());
      hashCode = (31 * hashCode) + InternalNano.hashCode(neighborhoodId);
      hashCode = (31 * hashCode) + ((localityId == null) ? 0 : localityId.hashCode());
      hashCode = (31 * hashCode) + ((countryId == null) ? 0 : countryId.hashCode());
      hashCode = (31 * hashCode) + ((preferredViewport == null) ? 0 : preferredViewport.hashCode());
      hashCode = (31 * hashCode) + ((country == null) ? 0 : country.hashCode());
      hashCode = (31 * hashCode) + ((countryCode == null) ? 0 : countryCode.hashCode());
      hashCode = (31 * hashCode) + ((timezone == null) ? 0 : timezone.hashCode());
      hashCode = (31 * hashCode) + ((cellCoverage == null) ? 0 : cellCoverage.hashCode());
      hashCode = (31 * hashCode) + ((name == null) ? 0 : name.hashCode());
      hashCode = (31 * hashCode) + ((unknownFieldData == null || unknownFieldData.isEmpty())
          ? 0 : unknownFieldData.hashCode());
      return hashCode;
    }

    public Location() {
      unknownFieldData = null;
      cachedSize = -1;
    }

    /**
     * Checks fields in the same order as hashCode; strings and nested messages compare by value
     * with null matching only null, arrays compare by content, and the first difference returns
     * false.
     */
    @Override
    public final boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (!(other instanceof Location)) {
        return false;
      }
      Location otherProto = (Location) other;
      if (latlng == null) {
        if (otherProto.latlng != null) {
          return false;
        }
      } else if (!latlng.equals(otherProto.latlng)) {
        return false;
      }
      if (bounds == null) {
        if (otherProto.bounds != null) {
          return false;
        }
      } else if (!bounds.equals(otherProto.bounds)) {
        return false;
      }
      if (featureId == null) {
        if (otherProto.featureId != null) {
          return false;
        }
      } else if (!featureId.equals(otherProto.featureId)) {
        return false;
      }
      if (clusterDocId != otherProto.clusterDocId) {
        return false;
      }
      if (freebaseMid == null) {
        if (otherProto.freebaseMid != null) {
          return false;
        }
      } else if (!freebaseMid.equals(otherProto.freebaseMid)) {
        return false;
      }
      if (!InternalNano.equals(addressLine, otherProto.addressLine)) {
        return false;
      }
      if (formattedPhoneNumber == null) {
        if (otherProto.formattedPhoneNumber != null) {
          return false;
        }
      } else if (!formattedPhoneNumber.equals(otherProto.formattedPhoneNumber)) {
        return false;
      }
      if (!InternalNano.equals(neighborhoodId, otherProto.neighborhoodId)) {
        return false;
      }
      if (localityId == null) {
        if (otherProto.localityId != null) {
          return false;
        }
      } else if (!localityId.equals(otherProto.localityId)) {
        return false;
      }
      if (countryId == null) {
        if (otherProto.countryId != null) {
          return false;
        }
      } else if (!countryId.equals(otherProto.countryId)) {
        return false;
      }
      if (preferredViewport == null) {
        if (otherProto.preferredViewport != null) {
          return false;
        }
      } else if (!preferredViewport.equals(otherProto.preferredViewport)) {
        return false;
      }
      if (country == null) {
        if (otherProto.country != null) {
          return false;
        }
      } else if (!country.equals(otherProto.country)) {
        return false;
      }
      if (countryCode == null) {
        if (otherProto.countryCode != null) {
          return false;
        }
      } else if (!countryCode.equals(otherProto.countryCode)) {
        return false;
      }
      if (timezone == null) {
        if (otherProto.timezone != null) {
          return false;
        }
      } else if (!timezone.equals(otherProto.timezone)) {
        return false;
      }
      if (cellCoverage == null) {
        if (otherProto.cellCoverage != null) {
          return false;
        }
      } else if (!cellCoverage.equals(otherProto.cellCoverage)) {
        return false;
      }
      if (name == null) {
        if (otherProto.name != null) {
          return false;
        }
      } else if (!name.equals(otherProto.name)) {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return otherProto.unknownFieldData == null || otherProto.unknownFieldData.isEmpty();
      }
      return unknownFieldData.equals(otherProto.unknownFieldData);
    }

    /**
     * Same lazily created, shared zero-length array as FeatureId.emptyArray, for callers that need
     * an empty Location array.
     */
    public static Location[] emptyArray() {

      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Location[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Volatile for the same double-checked initialisation reason as in FeatureId.
     */
    private static volatile Location[] _emptyArray;

    /**
     * Emits fields in field-number order, skipping nulls, zeros and empty strings; repeated fields
     * write one tag per non-null element, and the superclass appends unknown fields last.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (latlng != null) {
        output.writeMessage(1, latlng);
      }
      if (bounds != null) {
        output.writeMessage(2, bounds);
      }
      if (featureId != null) {
        output.writeMessage(3, featureId);
      }
      if (clusterDocId != 0) {
        output.writeFixed64(4, clusterDocId);
      }
      if (!freebaseMid.equals("")) {
        output.writeString(5, freebaseMid);
      }
      if (addressLine != null && addressLine.length > 0) {
        for (int i = 0; i < addressLine.length; i++) {
          String element = addressLine[i];
          if (element != null) {
            output.writeString(6, element);
          }
        }
      }
      if (!formattedPhoneNumber.equals("")) {
        output.writeString(7, formattedPhoneNumber);
      }
      if (neighborhoodId != null && neighborhoodId.length > 0) {
        for (int i = 0; i < neighborhoodId.length; i++) {
          FeatureId element = neighborhoodId[i];
          if (element != null) {
            output.writeMessage(8, element);
          }
        }
      }
      if (localityId != null) {
        output.writeMessage(9, localityId);
      }
      if (countryId != null) {
        output.writeMessage(10, countryId);
      }
      if (preferredViewport != null) {
        output.writeMessage(11, preferredViewport);
      }
      if (!country.equals("")) {
        output.writeString(12, country);
      }
      if (!countryCode.equals("")) {
        output.writeString(13, countryCode);
      }
      if (!timezone.equals("")) {
        output.writeString(14, timezone);
      }
      if (cellCoverage != null) {
        output.writeMessage(15, cellCoverage);
      }
      if (!name.equals("")) {
        output.writeString(16, name);
      }
      super.writeTo(output);
    }

    /**
     * Mirrors writeTo field by field so the size matches the bytes written; nested messages
     * include their own tag and length prefix through computeMessageSize.
     */
    @Override
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (latlng != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, latlng);
      }
      if (bounds != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, bounds);
      }
      if (featureId != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, featureId);
      }
      if (clusterDocId != 0) {
        size += CodedOutputByteBufferNano.computeTagSize(4) + 8;
      }
      if (!freebaseMid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(5, freebaseMid);
      }
      if (addressLine != null && addressLine.length > 0) {
        // Only non-null lines are counted, matching writeTo; each costs its length-prefixed string
        // size plus one tag byte, e.g. the 7-byte ASCII line "Main St" costs 1 + 1 + 7 = 9.
        int dataSize = 0;
        int dataCount = 0;
        for (int i = 0; i < addressLine.length; i++) {
          String element = addressLine[i];
          if (element != null) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
          }
        }
        size += dataSize;
        size += 1 * dataCount;
      }
      if (!formattedPhoneNumber.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(7, formattedPhoneNumber);
      }
      if (neighborhoodId != null && neighborhoodId.length > 0) {
        // Each non-null neighborhood adds its full tagged, length-prefixed size, which asks that
        // FeatureId for its own size.
        for (int i = 0; i < neighborhoodId.length; i++) {
          FeatureId element = neighborhoodId[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(8, element);
          }
        }
      }
      if (localityId != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(9, localityId);
      }
      if (countryId != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(10, countryId);
      }
      if (preferredViewport != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(11, preferredViewport);
      }
      if (!country.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(12, country);
      }
      if (!countryCode.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(13, countryCode);
      }
      if (!timezone.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(14, timezone);
      }
      if (cellCoverage != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(15, cellCoverage);
      }
      if (!name.equals("")) {
        // Field 16's tag takes two bytes, which computeStringSize accounts for through the field
        // number.
        size += CodedOutputByteBufferNano.computeStringSize(16, name);
      }
      return size;
    }
  }

  /**
   * Key identifying a piece of maps data.
   */
  static final class MapsDataKey extends ExtendableMessageNano<MapsDataKey> {

    /**
     * Varint field 1; parsing stores only the values 0 to 4 and ignores any other value.
     */
    public int type = 0;

    /**
     * Nested MapsTileCoordinate in field 2; null when absent.
     */
    public MapsTileCoordinate tileCoordinate = null;

    /**
     * Varint field 3; parsing stores only 0 or 8, any other value leaves it unchanged.
     */
    public int mapStyle = 0;

    /**
     * String field 4; empty means unset and it must be non-null when written or sized.
     */
    public String staticDataName = "";

    /**
     * Combines the two ints, the tile's own hash (0 when null) and the name, after the class name.
     */
    @Override
    public final int hashCode() {
      int hashCode = 17;
      hashCode = (31 * hashCode) + getClass().getName().hashCode();
      hashCode = (31 * hashCode) + type;
      hashCode = (31 * hashCode) + ((tileCoordinate == null) ? 0 : tileCoordinate.hashCode());
      hashCode = (31 * hashCode) + mapStyle;
      hashCode = (31 * hashCode) + ((staticDataName == null) ? 0 : staticDataName.hashCode());
      hashCode = (31 * hashCode) + ((unknownFieldData == null || unknownFieldData.isEmpty())
          ? 0 : unknownFieldData.hashCode());
      return hashCode;
    }

    public MapsDataKey() {
      unknownFieldData = null;
      cachedSize = -1;
    }

    /**
     * Compares type and mapStyle as ints, the tile by value with null matching only null, then the
     * name and unknown fields.
     */
    @Override
    public final boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (!(other instanceof MapsDataKey)) {
        return false;
      }
      MapsDataKey otherProto = (MapsDataKey) other;
      if (type != otherProto.type) {
        return false;
      }
      if (tileCoordinate == null) {
        if (otherProto.tileCoordinate != null) {
          return false;
        }
      } else if (!tileCoordinate.equals(otherProto.tileCoordinate)) {
        return false;
      }
      if (mapStyle != otherProto.mapStyle) {
        return false;
      }
      if (staticDataName == null) {
        if (otherProto.staticDataName != null) {
          return false;
        }
      } else if (!staticDataName.equals(otherProto.staticDataName)) {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return otherProto.unknownFieldData == null || otherProto.unknownFieldData.isEmpty();
      }
      return unknownFieldData.equals(otherProto.unknownFieldData);
    }

    /**
     * Enum-like fields are checked as they are read: an out-of-range value is consumed and
     * dropped, keeping the previous value; e.g. a mapStyle of 5 leaves it as it was while 8 is
     * stored.
     */
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            final int value = input.readRawVarint32();
            switch (value) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
                type = value;
                break;
            }
            break;
          case 18:
            if (tileCoordinate == null) {
              tileCoordinate = new MapsTileCoordinate();
            }
            input.readMessage(tileCoordinate);
            break;
          case 24:
            // A second local name is needed because value, declared under the earlier case label,
            // is still in scope across the whole switch block.
            final int value2 = input.readRawVarint32();
            switch (value2) {
              case 0:
              case 8:
                mapStyle = value2;
                break;
            }
            break;
          case 34:
            staticDataName = input.readString();
            break;
          default:
            if (super.storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }

    /**
     * Writes type and mapStyle as int32 varints and the tile as a length-delimited message;
     * defaults are skipped.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (type != 0) {
        output.writeInt32(1, type);
      }
      if (tileCoordinate != null) {
        output.writeMessage(2, tileCoordinate);
      }
      if (mapStyle != 0) {
        output.writeInt32(3, mapStyle);
      }
      if (!staticDataName.equals("")) {
        output.writeString(4, staticDataName);
      }
      super.writeTo(output);
    }

    /**
     * Adds tag plus varint size for each nonzero int, the tile's prefixed size and the tagged
     * string size, in the same order as writeTo.
     */
    @Override
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, type);
      }
      if (tileCoordinate != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, tileCoordinate);
      }
      if (mapStyle != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, mapStyle);
      }
      if (!staticDataName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, staticDataName);
      }
      return size;
    }
  }

  /**
   * x, y and zoom of a map tile.
   */
  static final class MapsTileCoordinate extends ExtendableMessageNano<MapsTileCoordinate> {

    /**
     * Varint field 1 (tag 8); omitted when 0.
     */
    public int zoom = 0;

    /**
     * Varint field 2 (tag 16); omitted when 0.
     */
    public int x = 0;

    /**
     * Varint field 3 (tag 24); omitted when 0.
     */
    public int y = 0;

    /**
     * Reads the three coordinates as plain varints; repeated tags overwrite earlier values.
     */
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            zoom = input.readRawVarint32();
            break;
          case 16:
            x = input.readRawVarint32();
            break;
          case 24:
            y = input.readRawVarint32();
            break;
          default:
            if (super.storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }

    /**
     * Adds zoom, x and y into the 31-based hash after the class name, then the unknown fields.
     */
    @Override
    public final int hashCode() {
      int hashCode = 17;
      hashCode = (31 * hashCode) + getClass().getName().hashCode();
      hashCode = (31 * hashCode) + zoom;
      hashCode = (31 * hashCode) + x;
      hashCode = (31 * hashCode) + y;
      hashCode = (31 * hashCode) + ((unknownFieldData == null || unknownFieldData.isEmpty())
          ? 0 : unknownFieldData.hashCode());
      return hashCode;
    }

    public MapsTileCoordinate() {
      unknownFieldData = null;
      cachedSize = -1;
    }

    /**
     * All three coordinates must match before unknown fields are compared.
     */
    @Override
    public final boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (!(other instanceof MapsTileCoordinate)) {
        return false;
      }
      MapsTileCoordinate otherProto = (MapsTileCoordinate) other;
      if (zoom != otherProto.zoom) {
        return false;
      }
      if (x != otherProto.x) {
        return false;
      }
      if (y != otherProto.y) {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return otherProto.unknownFieldData == null || otherProto.unknownFieldData.isEmpty();
      }
      return unknownFieldData.equals(otherProto.unknownFieldData);
    }

    /**
     * Zero coordinates are skipped, so the zoom-0 tile at (0, 0) produces no bytes at all and
     * parses back to the same values.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (zoom != 0) {
        output.writeInt32(1, zoom);
      }
      if (x != 0) {
        output.writeInt32(2, x);
      }
      if (y != 0) {
        output.writeInt32(3, y);
      }
      super.writeTo(output);
    }

    /**
     * Each nonzero value costs a tag byte plus its varint length; e.g. zoom 15, x 200, y 100 gives
     * 2 + 3 + 2 = 7 bytes, as 200 needs two varint bytes.
     */
    @Override
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (zoom != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, zoom);
      }
      if (x != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, x);
      }
      if (y != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, y);
      }
      return size;
    }
  }

  /**
   * Normalization data for a landmark's visit trends.
   */
  static final class LandmarkNormalizationData
                     extends ExtendableMessageNano<LandmarkNormalizationData> {

    /**
     * String field 1; empty means unset and it must be non-null when written or sized.
     */
    public String mid = "";

    /**
     * Int32 varint field 2 (tag 16); omitted when 0.
     */
    public int lastAvailableHourSinceEpoch = 0;

    /**
     * Double field 3, carried as eight raw bytes (tag 25).
     */
    public double lastAvailableTrend = 0.0;

    /**
     * Double field 4 (tag 33).
     */
    public double averageGrowthLastTwoWeeks = 0.0;

    /**
     * Double fields 5 to 8 hold the four seasonal values, tags 41, 49, 57 and 65.
     */
    public double weeklyMaxTrendSpring = 0.0;

    public double weeklyMaxTrendSummer = 0.0;

    public double weeklyMaxTrendAutumn = 0.0;

    public double weeklyMaxTrendWinter = 0.0;

    /**
     * Doubles arrive as wire type 1 and are rebuilt from their raw 64-bit pattern with
     * Double.longBitsToDouble, so -0.0 and NaN bit patterns come through unchanged.
     */
    @Override
    public final MessageNano mergeFrom(
        final CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            mid = input.readString();
            break;
          case 16:
            lastAvailableHourSinceEpoch = input.readRawVarint32();
            break;
          case 25:
            lastAvailableTrend = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          case 33:
            averageGrowthLastTwoWeeks = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          case 41:
            weeklyMaxTrendSpring = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          case 49:
            weeklyMaxTrendSummer = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          case 57:
            weeklyMaxTrendAutumn = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          case 65:
            weeklyMaxTrendWinter = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          default:
            if (super.storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }

    /**
     * Each double is hashed through its bit pattern folded to an int, matching the bitwise
     * comparison in equals.
     */
    @Override
    public final int hashCode() {
      int hashCode = 17;
      hashCode = (31 * hashCode) + getClass().getName().hashCode();
      hashCode = (31 * hashCode) + ((mid == null) ? 0 : mid.hashCode());
      hashCode = (31 * hashCode) + lastAvailableHourSinceEpoch;
      hashCode = (31 * hashCode) + ((int) (
          Double.doubleToLongBits(lastAvailableTrend) ^
              (Double.doubleToLongBits(lastAvailableTrend) >>> 32)));
      hashCode = (31 * hashCode) + ((int) (
          Double.doubleToLongBits(averageGrowthLastTwoWeeks) ^
              (Double.doubleToLongBits(averageGrowthLastTwoWeeks) >>> 32)));
      hashCode = (31 * hashCode) + ((int) (
          Double.doubleToLongBits(weeklyMaxTrendSpring) ^
              (Double.doubleToLongBits(weeklyMaxTrendSpring) >>> 32)));
      hashCode = (31 * hashCode) + ((int) (
          Double.doubleToLongBits(weeklyMaxTrendSummer) ^
              (Double.doubleToLongBits(weeklyMaxTrendSummer) >>> 32)));
      hashCode = (31 * hashCode) + ((int) (
          Double.doubleToLongBits(weeklyMaxTrendAutumn) ^
              (Double.doubleToLongBits(weeklyMaxTrendAutumn) >>> 32)));
      hashCode = (31 * hashCode) + ((int) (
          Double.doubleToLongBits(weeklyMaxTrendWinter) ^
              (Double.doubleToLongBits(weeklyMaxTrendWinter) >>> 32)));
      hashCode = (31 * hashCode) + ((unknownFieldData == null || unknownFieldData.isEmpty())
          ? 0 : unknownFieldData.hashCode());
      return hashCode;
    }

    public LandmarkNormalizationData() {
      unknownFieldData = null;
      cachedSize = -1;
    }

    /**
     * Doubles are compared by bit pattern rather than ==, so NaN equals NaN and 0.0 differs from
     * -0.0, keeping equals consistent with hashCode.
     */
    @Override
    public final boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (!(other instanceof LandmarkNormalizationData)) {
        return false;
      }
      LandmarkNormalizationData otherProto = (LandmarkNormalizationData) other;
      if (mid == null) {
        if (otherProto.mid != null) {
          return false;
        }
      } else if (!mid.equals(otherProto.mid)) {
        return false;
      }
      if (lastAvailableHourSinceEpoch != otherProto.lastAvailableHourSinceEpoch) {
        return false;
      }
      if (Double.doubleToLongBits(lastAvailableTrend) != Double.doubleToLongBits(
          otherProto.lastAvailableTrend)) {
        return false;
      }
      if (Double.doubleToLongBits(averageGrowthLastTwoWeeks) !=
          Double.doubleToLongBits(
              otherProto.averageGrowthLastTwoWeeks)) {
        return false;
      }
      if (Double.doubleToLongBits(weeklyMaxTrendSpring) !=
          Double.doubleToLongBits(otherProto.weeklyMaxTrendSpring)) {
        return false;
      }
      if (Double.doubleToLongBits(weeklyMaxTrendSummer) !=
          Double.doubleToLongBits(otherProto.weeklyMaxTrendSummer)) {
        return false;
      }
      if (Double.doubleToLongBits(weeklyMaxTrendAutumn) !=
          Double.doubleToLongBits(otherProto.weeklyMaxTrendAutumn)) {
        return false;
      }
      if (Double.doubleToLongBits(weeklyMaxTrendWinter) !=
          Double.doubleToLongBits(otherProto.weeklyMaxTrendWinter)) {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return otherProto.unknownFieldData == null || otherProto.unknownFieldData.isEmpty();
      }
      return unknownFieldData.equals(otherProto.unknownFieldData);
    }

    /**
     * A double is written unless its bits equal those of 0.0, so -0.0 is written and reads back as
     * -0.0, while 0.0 is omitted.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!mid.equals("")) {
        output.writeString(1, mid);
      }
      if (lastAvailableHourSinceEpoch != 0) {
        output.writeInt32(2, lastAvailableHourSinceEpoch);
      }
      if (Double.doubleToLongBits(lastAvailableTrend) != Double.doubleToLongBits(0.0)) {
        output.writeDouble(3, lastAvailableTrend);
      }
      if (Double.doubleToLongBits(averageGrowthLastTwoWeeks) !=
          Double.doubleToLongBits(0.0)) {
        output.writeDouble(4, averageGrowthLastTwoWeeks);
      }
      if (Double.doubleToLongBits(weeklyMaxTrendSpring) !=
          Double.doubleToLongBits(0.0)) {
        output.writeDouble(5, weeklyMaxTrendSpring);
      }
      if (Double.doubleToLongBits(weeklyMaxTrendSummer) !=
          Double.doubleToLongBits(0.0)) {
        output.writeDouble(6, weeklyMaxTrendSummer);
      }
      if (Double.doubleToLongBits(weeklyMaxTrendAutumn) !=
          Double.doubleToLongBits(0.0)) {
        output.writeDouble(7, weeklyMaxTrendAutumn);
      }
      if (Double.doubleToLongBits(weeklyMaxTrendWinter) !=
          Double.doubleToLongBits(0.0)) {
        output.writeDouble(8, weeklyMaxTrendWinter);
      }
      super.writeTo(output);
    }

    /**
     * Each written double costs a one-byte tag plus eight bytes, so all six set add 54; the same
     * bit test as writeTo keeps the two in step.
     */
    @Override
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!mid.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, mid);
      }
      if (lastAvailableHourSinceEpoch != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, lastAvailableHourSinceEpoch);
      }
      if (Double.doubleToLongBits(lastAvailableTrend) !=
          Double.doubleToLongBits(0.0)) {
        size += CodedOutputByteBufferNano.computeTagSize(3) + 8;
      }
      if (Double.doubleToLongBits(averageGrowthLastTwoWeeks) !=
          Double.doubleToLongBits(0.0)) {
        size += CodedOutputByteBufferNano.computeTagSize(4) + 8;
      }
      if (Double.doubleToLongBits(weeklyMaxTrendSpring) !=
          Double.doubleToLongBits(0.0)) {
        size += CodedOutputByteBufferNano.computeTagSize(5) + 8;
      }
      if (Double.doubleToLongBits(weeklyMaxTrendSummer) !=
          Double.doubleToLongBits(0.0)) {
        size += CodedOutputByteBufferNano.computeTagSize(6) + 8;
      }
      if (Double.doubleToLongBits(weeklyMaxTrendAutumn) !=
          Double.doubleToLongBits(0.0)) {
        size += CodedOutputByteBufferNano.computeTagSize(7) + 8;
      }
      if (Double.doubleToLongBits(weeklyMaxTrendWinter) !=
          Double.doubleToLongBits(0.0)) {
        size += CodedOutputByteBufferNano.computeTagSize(8) + 8;
      }
      return size;
    }
  }

  /**
   * Visit statistics for a landmark.
   */
  static final class LandmarkVisitData extends ExtendableMessageNano<LandmarkVisitData> {

    /**
     * Nested LandmarkNormalizationData in field 1; repeated occurrences merge into the existing
     * object.
     */
    public LandmarkNormalizationData normalizationData = null;

    /**
     * Repeated double field 2, accepted unpacked (tag 17) or packed (tag 18) and written unpacked.
     */
    public double[] weeklyTrendSpring = WireFormatNano.EMPTY_DOUBLE_ARRAY;

    /**
     * Repeated double field 3, tags 25 and 26.
     */
    public double[] weeklyTrendSummer = WireFormatNano.EMPTY_DOUBLE_ARRAY;

    /**
     * Repeated double field 4, tags 33 and 34.
     */
    public double[] weeklyTrendAutumn = WireFormatNano.EMPTY_DOUBLE_ARRAY;

    /**
     * Repeated double field 5, tags 41 and 42.
     */
    public double[] weeklyTrendWinter = WireFormatNano.EMPTY_DOUBLE_ARRAY;

    /**
     * Double field 6 (tag 49); written unless its bits are those of 0.0.
     */
    public double visitorCount = 0.0;

    /**
     * Repeated int64 varint field 7, accepted unpacked (tag 56) or packed (tag 58).
     */
    public long[] lengthOfStayPercentile = WireFormatNano.EMPTY_LONG_ARRAY;

    /**
     * Int32 varint field 8 (tag 64); omitted when 0.
     */
    public int typicalVisitDuration = 0;

    /**
     * Repeated int32 varint field 9, accepted unpacked (tag 72) or packed (tag 74).
     */
    public int[] hourOfWeekBusyness = WireFormatNano.EMPTY_INT_ARRAY;

    /**
     * Every repeated field appends to what is already held, whichever encoding arrives, so one
     * field may be built from several unpacked runs and packed blocks in any mix.
     */
    @Override
    public final MessageNano mergeFrom(
        final CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            if (normalizationData == null) {
              normalizationData = new LandmarkNormalizationData();
            }
            input.readMessage(normalizationData);
            break;
          case 17: {
            // Counts the run of tag-17 doubles starting at the current one; the array grows by
            // that count after existing values.
            final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 17);
            int i = (weeklyTrendSpring == null) ? 0 : weeklyTrendSpring.length;
            double[] newArray = new double[i + arrayLength];
            if (i != 0) {
              System.arraycopy(weeklyTrendSpring, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
              input.readTag();
            }
            newArray[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
            weeklyTrendSpring = newArray;
            break;
          }
          case 18: {
            // Packed doubles are fixed at eight bytes, so the count is length / 8; e.g. a 56-byte
            // block appends 7 values.
            final int length = input.readRawVarint32();
            final int limit = input.pushLimit(length);
            final int i = length / 8;
            final double[] newArray = new double[i + ((weeklyTrendSpring == null) ? 0 : weeklyTrendSpring.length)];
            // Here i holds the number of new values and j walks from the end of the old data to
            // the end of the new array.
            int j = ((weeklyTrendSpring == null) ? 0 : weeklyTrendSpring.length);
            if (j != 0) { System.arraycopy(weeklyTrendSpring, 0, newArray, 0, j); }
            for (; j < newArray.length; j++) {
              newArray[j] = Double.longBitsToDouble(input.readRawLittleEndian64());
            }
            weeklyTrendSpring = newArray;
            input.popLimit(limit);
            break;
          }
          case 25: {
            // Same unpacked run handling as for spring, here for tag 25.
            final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 25);
            int i = (weeklyTrendSummer == null) ? 0 : weeklyTrendSummer.length;
            double[] newArray = new double[i + arrayLength];
            if (i != 0) {
              System.arraycopy(weeklyTrendSummer, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
              input.readTag();
            }
            newArray[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
            weeklyTrendSummer = newArray;
            break;
          }
          case 26: {
            // Packed summer block; same length / 8 count and append as for spring.
            final int length = input.readRawVarint32();
            final int limit = input.pushLimit(length);
            final int i = length / 8;
            final double[] newArray = new double[i + ((weeklyTrendSummer == null) ? 0 : weeklyTrendSummer.length)];
            int j = ((weeklyTrendSummer == null) ? 0 : weeklyTrendSummer.length);
            if (j != 0) {
              System.arraycopy(weeklyTrendSummer, 0, newArray, 0, j);
            }
            for (; j < newArray.length; j++) {
              newArray[j] = Double.longBitsToDouble(input.readRawLittleEndian64());
            }
            weeklyTrendSummer = newArray;
            input.popLimit(limit);
            break;
          }
          case 33: {
            // Unpacked autumn run, tag 33.
            final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 33);
            int i = (weeklyTrendAutumn == null) ? 0 : weeklyTrendAutumn.length;
            double[] newArray = new double[i + arrayLength];
            if (i != 0) { System.arraycopy(weeklyTrendAutumn, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
              input.readTag();
            }
            newArray[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
            weeklyTrendAutumn = newArray;
            break;
          }
          case 34: {
            // Packed autumn block, appended after the existing autumn values.
            final int length = input.readRawVarint32();
            final int limit = input.pushLimit(length);
            final int i = length / 8;
            final double[] newArray = new double[i + ((weeklyTrendAutumn == null) ? 0 : weeklyTrendAutumn.length)];
            int j = ((weeklyTrendAutumn == null) ? 0 : weeklyTrendAutumn.length);
            if (j != 0) { System.arraycopy(weeklyTrendAutumn, 0, newArray, 0, j); }
            for (; j < newArray.length; j++) {
              newArray[j] = Double.longBitsToDouble(input.readRawLittleEndian64());
            }
            weeklyTrendAutumn = newArray;
            input.popLimit(limit);
            break;
          }
          case 41: {
            // Unpacked winter run, tag 41.
            final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 41);
            int i = (weeklyTrendWinter == null) ? 0 : weeklyTrendWinter.length;
            double[] newArray = new double[i + arrayLength];
            if (i != 0) {
              System.arraycopy(weeklyTrendWinter, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
              input.readTag();
            }
            newArray[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
            weeklyTrendWinter = newArray;
            break;
          }
          case 42: {
            // Packed winter block, appended after the existing winter values.
            final int length = input.readRawVarint32();
            final int limit = input.pushLimit(length);
            final int i = length / 8;
            final double[] newArray = new double[i + ((weeklyTrendWinter == null) ? 0 : weeklyTrendWinter.length)];
            int j = ((weeklyTrendWinter == null) ? 0 : weeklyTrendWinter.length);
            if (j != 0) { System.arraycopy(weeklyTrendWinter, 0, newArray, 0, j); }
            for (; j < newArray.length; j++) {
              newArray[j] = Double.longBitsToDouble(input.readRawLittleEndian64());
            }
            weeklyTrendWinter = newArray;
            input.popLimit(limit);
            break;
          }
          case 49:
            visitorCount = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          case 56: {
            // Unpacked int64 run, tag 56; each value is a varint read with readRawVarint64.
            final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 56);
            int i = (lengthOfStayPercentile == null) ? 0 : lengthOfStayPercentile.length;
            long[] newArray = new long[i + arrayLength];
            if (i != 0) { System.arraycopy(lengthOfStayPercentile, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readRawVarint64();
              input.readTag();
            }
            newArray[i] = input.readRawVarint64();
            lengthOfStayPercentile = newArray;
            break;
          }
          case 58: {
            final int length = input.readRawVarint32();
            final int limit = input.pushLimit(length);
            // Varints vary in width, so the count cannot come from the byte length; the scan below
            // counts values up to the limit, and rewinding to pos lets the second pass decode them
            // into an array of exact size.
            final int pos = input.getPosition();
            int i = 0;
            // Count the packed values, then rewind and read them.
            while (input.getBytesUntilLimit() > 0) {
              input.readRawVarint64();
              i++;
            }
            input.rewindToPosition(pos);
            final long[] newArray = new long[i + ((lengthOfStayPercentile == null) ? 0 : lengthOfStayPercentile.length)];
            i = ((lengthOfStayPercentile == null) ? 0 : lengthOfStayPercentile.length);
            if (i != 0) { System.arraycopy(lengthOfStayPercentile, 0, newArray, 0, i); }
            for (; i < newArray.length; i++) {
              newArray[i] = input.readRawVarint64();
            }
            lengthOfStayPercentile = newArray;
            input.popLimit(limit);
            break;
          }
          case 64:
            typicalVisitDuration = input.readRawVarint32();
            break;
          case 72: {
            // Unpacked int32 run, tag 72, appended after existing busyness values.
            final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 72);
            int i = (hourOfWeekBusyness == null) ? 0 : hourOfWeekBusyness.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) { System.arraycopy(hourOfWeekBusyness, 0, newArray, 0, i); }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readRawVarint32();
              input.readTag();
            }
            newArray[i] = input.readRawVarint32();
            hourOfWeekBusyness = newArray;
            break;
          }
          case 74: {
            final int length = input.readRawVarint32();
            final int limit = input.pushLimit(length);
            // Same two-pass count and decode as the int64 block, here with 32-bit varints.
            final int pos = input.getPosition();
            int i = 0;
            // Count the packed values, then rewind and read them.
            while (input.getBytesUntilLimit() > 0) {
              input.readRawVarint32();
              i++;
            }
            input.rewindToPosition(pos);
            final int[] newArray = new int[i + ((hourOfWeekBusyness == null) ? 0 : hourOfWeekBusyness.length)];
            i = ((hourOfWeekBusyness == null) ? 0 : hourOfWeekBusyness.length);
            if (i != 0) { System.arraycopy(hourOfWeekBusyness, 0, newArray, 0, i); }
            for (; i < newArray.length; i++) {
              newArray[i] = input.readRawVarint32();
            }
            hourOfWeekBusyness = newArray;
            input.popLimit(limit);
            break;
          }
          default:
            if (super.storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }

    /**
     * Combines the nested message, each array via InternalNano.hashCode, the double's folded bit
     * pattern and the int, in declaration order.
     */
    @Override
    public final int hashCode() {
      int hashCode = 17;
      hashCode = (31 * hashCode) + getClass().getName().hashCode();
      hashCode = (31 * hashCode) + ((normalizationData == null) ? 0 : normalizationData.hashCode());
      hashCode = (31 * hashCode) + InternalNano.hashCode(weeklyTrendSpring);
      hashCode = (31 * hashCode) + InternalNano.hashCode(weeklyTrendSummer);
      hashCode = (31 * hashCode) + InternalNano.hashCode(weeklyTrendAutumn);
      hashCode = (31 * hashCode) + InternalNano.hashCode(weeklyTrendWinter);
      hashCode = (31 * hashCode) + ((int) (
          Double.doubleToLongBits(visitorCount) ^ (Double.doubleToLongBits(visitorCount) >>> 32)));
      hashCode = (31 * hashCode) + InternalNano.hashCode(lengthOfStayPercentile);
      hashCode = (31 * hashCode) + typicalVisitDuration;
      hashCode = (31 * hashCode) + InternalNano.hashCode(hourOfWeekBusyness);
      hashCode = (31 * hashCode) + ((unknownFieldData == null || unknownFieldData.isEmpty())
          ? 0 : unknownFieldData.hashCode());
      return hashCode;
    }

    public LandmarkVisitData() {
      unknownFieldData = null;
      cachedSize = -1;
    }

    /**
     * Compares the nested message, the arrays by content, visitorCount by bit pattern and then the
     * int and busyness array, returning false at the first difference.
     */
    @Override
    public final boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (!(other instanceof LandmarkVisitData)) {
        return false;
      }
      LandmarkVisitData otherProto = (LandmarkVisitData) other;
      if (normalizationData == null) {
        if (otherProto.normalizationData != null) {
          return false;
        }
      } else if (!normalizationData.equals(otherProto.normalizationData)) {
        return false;
      }
      if (!InternalNano.equals(weeklyTrendSpring, otherProto.weeklyTrendSpring)) {
        return false;
      }
      if (!InternalNano.equals(weeklyTrendSummer, otherProto.weeklyTrendSummer)) {
        return false;
      }
      if (!InternalNano.equals(weeklyTrendAutumn, otherProto.weeklyTrendAutumn)) {
        return false;
      }
      if (!InternalNano.equals(weeklyTrendWinter, otherProto.weeklyTrendWinter)) {
        return false;
      }
      if (Double.doubleToLongBits(visitorCount) != Double.doubleToLongBits(
          otherProto.visitorCount)) {
        return false;
      }
      if (!InternalNano.equals(lengthOfStayPercentile, otherProto.lengthOfStayPercentile)) {
        return false;
      }
      if (typicalVisitDuration != otherProto.typicalVisitDuration) {
        return false;
      }
      if (!InternalNano.equals(hourOfWeekBusyness, otherProto.hourOfWeekBusyness)) {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return otherProto.unknownFieldData == null || otherProto.unknownFieldData.isEmpty();
      }
      return unknownFieldData.equals(otherProto.unknownFieldData);
    }

    /**
     * All repeated fields go out unpacked, one tag per element: doubles as eight-byte fixed
     * values, the integer arrays as varints.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (normalizationData != null) {
        output.writeMessage(1, normalizationData);
      }
      if (weeklyTrendSpring != null && weeklyTrendSpring.length > 0) {
        for (int i = 0; i < weeklyTrendSpring.length; i++) {
          output.writeDouble(2, weeklyTrendSpring[i]);
        }
      }
      if (weeklyTrendSummer != null && weeklyTrendSummer.length > 0) {
        for (int i = 0; i < weeklyTrendSummer.length; i++) {
          output.writeDouble(3, weeklyTrendSummer[i]);
        }
      }
      if (weeklyTrendAutumn != null && weeklyTrendAutumn.length > 0) {
        for (int i = 0; i < weeklyTrendAutumn.length; i++) {
          output.writeDouble(4, weeklyTrendAutumn[i]);
        }
      }
      if (weeklyTrendWinter != null && weeklyTrendWinter.length > 0) {
        for (int i = 0; i < weeklyTrendWinter.length; i++) {
          output.writeDouble(5, weeklyTrendWinter[i]);
        }
      }
      if (Double.doubleToLongBits(visitorCount) != Double.doubleToLongBits(0.0)) {
        output.writeDouble(6, visitorCount);
      }
      if (lengthOfStayPercentile != null && lengthOfStayPercentile.length > 0) {
        for (int i = 0; i < lengthOfStayPercentile.length; i++) {
          output.writeInt64(7, lengthOfStayPercentile[i]);
        }
      }
      if (typicalVisitDuration != 0) {
        output.writeInt32(8, typicalVisitDuration);
      }
      if (hourOfWeekBusyness != null && hourOfWeekBusyness.length > 0) {
        for (int i = 0; i < hourOfWeekBusyness.length; i++) {
          output.writeInt32(9, hourOfWeekBusyness[i]);
        }
      }
      super.writeTo(output);
    }

    /**
     * Repeated doubles cost nine bytes each, one tag byte plus eight. Varint arrays add each
     * element's own size plus one tag byte; e.g. busyness values 0, 50 and 200 cost 1 + 1 + 2 plus
     * 3 tags, 7 bytes, and a negative entry takes ten value bytes.
     */
    @Override
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (normalizationData != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, normalizationData);
      }
      if (weeklyTrendSpring != null && weeklyTrendSpring.length > 0) {
        size += weeklyTrendSpring.length * 8 + weeklyTrendSpring.length * 1;
      }
      if (weeklyTrendSummer != null && weeklyTrendSummer.length > 0) {
        size += weeklyTrendSummer.length * 8 + weeklyTrendSummer.length * 1;
      }
      if (weeklyTrendAutumn != null && weeklyTrendAutumn.length > 0) {
        size += weeklyTrendAutumn.length * 8 + weeklyTrendAutumn.length * 1;
      }
      if (weeklyTrendWinter != null && weeklyTrendWinter.length > 0) {
        size += weeklyTrendWinter.length * 8 + weeklyTrendWinter.length * 1;
      }
      if (Double.doubleToLongBits(visitorCount) != Double.doubleToLongBits(0.0)) {
        size += CodedOutputByteBufferNano.computeTagSize(6) + 8;
      }
      if (lengthOfStayPercentile != null && lengthOfStayPercentile.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < lengthOfStayPercentile.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeRawVarint64Size(lengthOfStayPercentile[i]);
        }
        size += dataSize;
        size += 1 * lengthOfStayPercentile.length;
      }
      if (typicalVisitDuration != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(8, typicalVisitDuration);
      }
      if (hourOfWeekBusyness != null && hourOfWeekBusyness.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < hourOfWeekBusyness.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(hourOfWeekBusyness[i]);
        }
        size += dataSize;
        size += 1 * hourOfWeekBusyness.length;
      }
      return size;
    }
  }

  /**
   * The Time message represents the Time and an associated Timezone
   */
  static final class Time extends ExtendableMessageNano<Time> {

    /**
     * the time as millis since Unix epoch, Jan 1 1970, midnight UTC
     */
    public long millisSinceEpoch = 0L;

    /**
     * String field 2; empty means unset and it must be non-null when written or sized.
     */
    public String timezoneId = "";

    /**
     * Int32 varint field 3; a negative offset such as -300 is sign-extended and takes ten value
     * bytes.
     */
    public int utcTimezoneOffsetMinutes = 0;

    /**
     * Tag 8 reads the millisecond count as a 64-bit varint, tag 18 the string and tag 24 the
     * offset.
     */
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            millisSinceEpoch = input.readRawVarint64();
            break;
          case 18:
            timezoneId = input.readString();
            break;
          case 24:
            utcTimezoneOffsetMinutes = input.readRawVarint32();
            break;
          default:
            if (super.storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }

    /**
     * Folds the long to an int by XORing its halves, then adds the string hash (0 when null) and
     * the offset.
     */
    @Override
    public final int hashCode() {
      int hashCode = 17;
      hashCode = (31 * hashCode) + getClass().getName().hashCode();
      hashCode = (31 * hashCode) + ((int) (millisSinceEpoch ^ (millisSinceEpoch >>> 32)));
      hashCode = (31 * hashCode) + ((timezoneId == null) ? 0 : timezoneId.hashCode());
      hashCode = (31 * hashCode) + utcTimezoneOffsetMinutes;
      hashCode = (31 * hashCode) + ((unknownFieldData == null || unknownFieldData.isEmpty())
          ? 0 : unknownFieldData.hashCode());
      return hashCode;
    }

    public Time() {
      unknownFieldData = null;
      cachedSize = -1;
    }

    /**
     * Compares the instant, the zone string with null matching only null, and the offset before
     * the unknown fields.
     */
    @Override
    public final boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (!(other instanceof Time)) {
        return false;
      }
      Time otherProto = (Time) other;
      if (millisSinceEpoch != otherProto.millisSinceEpoch) {
        return false;
      }
      if (timezoneId == null) {
        if (otherProto.timezoneId != null) {
          return false;
        }
      } else if (!timezoneId.equals(otherProto.timezoneId)) {
        return false;
      }
      if (utcTimezoneOffsetMinutes != otherProto.utcTimezoneOffsetMinutes) {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return otherProto.unknownFieldData == null || otherProto.unknownFieldData.isEmpty();
      }
      return unknownFieldData.equals(otherProto.unknownFieldData);
    }

    /**
     * A millisSinceEpoch of 0 is skipped, so the epoch instant itself and an unset time serialize
     * the same.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (millisSinceEpoch != 0) {
        output.writeInt64(1, millisSinceEpoch);
      }
      if (!timezoneId.equals("")) {
        output.writeString(2, timezoneId);
      }
      if (utcTimezoneOffsetMinutes != 0) {
        output.writeInt32(3, utcTimezoneOffsetMinutes);
      }
      super.writeTo(output);
    }

    /**
     * Varint sizes grow with magnitude: 1000000000000 milliseconds needs 40 bits, so six varint
     * bytes plus a tag byte, 7 in all.
     */
    @Override
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (millisSinceEpoch != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, millisSinceEpoch);
      }
      if (!timezoneId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, timezoneId);
      }
      if (utcTimezoneOffsetMinutes != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, utcTimezoneOffsetMinutes);
      }
      return size;
    }
  }

  /**
   * A URL with display text.
   */
  static final class Link extends ExtendableMessageNano<Link> {

    /**
     * String field 1; empty means unset and it must be non-null when written or sized.
     */
    public String url = "";

    /**
     * String field 2, the display text; same empty and non-null rules as url.
     */
    public String text = "";

    /**
     * Lazily creates and returns a single shared zero-length Link array, using the same
     * double-checked locking as FeatureId.emptyArray.
     */
    public static Link[] emptyArray() {

      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Link[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Volatile so the double-checked read in emptyArray sees a fully built array.
     */
    private static volatile Link[] _emptyArray;

    /**
     * Hashes both strings, 0 for null, after the class name and before the unknown fields.
     */
    @Override
    public final int hashCode() {
      int hashCode = 17;
      hashCode = (31 * hashCode) + getClass().getName().hashCode();
      hashCode = (31 * hashCode) + ((url == null) ? 0 : url.hashCode());
      hashCode = (31 * hashCode) + ((text == null) ? 0 : text.hashCode());
      hashCode = (31 * hashCode) + ((unknownFieldData == null || unknownFieldData.isEmpty())
          ? 0 : unknownFieldData.hashCode());
      return hashCode;
    }

    /**
     * Tags 10 and 18 are length-delimited strings for fields 1 and 2; a later occurrence replaces
     * the earlier value.
     */
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            url = input.readString();
            break;
          case 18:
            text = input.readString();
            break;
          default:
            if (super.storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }

    public Link() {
      unknownFieldData = null;
      cachedSize = -1;
    }

    /**
     * Both strings compare by value, null matching only null.
     */
    @Override
    public final boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (!(other instanceof Link)) {
        return false;
      }
      Link otherProto = (Link) other;
      if (url == null) {
        if (otherProto.url != null) {
          return false;
        }
      } else if (!url.equals(otherProto.url)) {
        return false;
      }
      if (text == null) {
        if (otherProto.text != null) {
          return false;
        }
      } else if (!text.equals(otherProto.text)) {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return otherProto.unknownFieldData == null || otherProto.unknownFieldData.isEmpty();
      }
      return unknownFieldData.equals(otherProto.unknownFieldData);
    }

    /**
     * Empty strings are skipped, so a link with no text writes only its url.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!url.equals("")) {
        output.writeString(1, url);
      }
      if (!text.equals("")) {
        output.writeString(2, text);
      }
      super.writeTo(output);
    }

    /**
     * computeStringSize counts the tag, the length varint and the UTF-8 bytes; the text "Hotel"
     * costs 1 + 1 + 5 = 7.
     */
    @Override
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!url.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, url);
      }
      if (!text.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, text);
      }
      return size;
    }
  }

  /*  A time interval between a start and an optional end time.
   */
  static final class Duration extends ExtendableMessageNano<Duration> {

    /**
     * Nested Time in field 1; null means absent and is not written.
     */
    public Time startTime = null;

    /**
     * Nested Time in field 2; null means no end time and nothing is written.
     */
    public Time endTime = null;

    /**
     * Tags 10 and 18 are the two nested Times; a repeated occurrence merges into the existing Time
     * rather than replacing it.
     */
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            if (startTime == null) {
              startTime = new Time();
            }
            input.readMessage(startTime);
            break;
          case 18:
            if (endTime == null) {
              endTime = new Time();
            }
            input.readMessage(endTime);
            break;
          default:
            if (super.storeUnknownField(input, tag)) {
              break;
            }
            return this;
        }
      }
    }

    /**
     * Each Time contributes its own hash, or 0 when null.
     */
    @Override
    public final int hashCode() {
      int hashCode = 17;
      hashCode = (31 * hashCode) + getClass().getName().hashCode();
      hashCode = (31 * hashCode) + ((startTime == null) ? 0 : startTime.hashCode());
      hashCode = (31 * hashCode) + ((endTime == null) ? 0 : endTime.hashCode());
      hashCode = (31 * hashCode) + ((unknownFieldData == null || unknownFieldData.isEmpty())
          ? 0 : unknownFieldData.hashCode());
      return hashCode;
    }

    public Duration() {
      unknownFieldData = null;
      cachedSize = -1;
    }

    /**
     * Each Time compares through Time.equals, with null matching only null.
     */
    @Override
    public final boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (!(other instanceof Duration)) {
        return false;
      }
      Duration otherProto = (Duration) other;
      if (startTime == null) {
        if (otherProto.startTime != null) {
          return false;
        }
      } else if (!startTime.equals(otherProto.startTime)) {
        return false;
      }
      if (endTime == null) {
        if (otherProto.endTime != null) {
          return false;
        }
      } else if (!endTime.equals(otherProto.endTime)) {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return otherProto.unknownFieldData == null || otherProto.unknownFieldData.isEmpty();
      }
      return unknownFieldData.equals(otherProto.unknownFieldData);
    }

    /**
     * Each non-null Time is written length-delimited, so Time.computeSerializedSize must agree
     * with Time.writeTo.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (startTime != null) {
        output.writeMessage(1, startTime);
      }
      if (endTime != null) {
        output.writeMessage(2, endTime);
      }
      super.writeTo(output);
    }

    /**
     * Adds each present Time's tag, length prefix and body size in the same order as writeTo.
     */
    @Override
    protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (startTime != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, startTime);
      }
      if (endTime != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, endTime);
      }
      return size;
    }
  }
}
