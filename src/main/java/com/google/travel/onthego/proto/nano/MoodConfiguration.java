/*
 * Defines two nano protobuf messages for mood settings: a weight entry pairing an identifier
 * string with a double exponent, and a mood holding an id, a name, a repeated list of weight
 * entries, a thumbnail URL, a double exponent and an int limit. Each message has the same cycle.
 * mergeFrom decodes tagged fields from a buffer into the public fields, writeTo encodes
 * non-default fields in field-number order, and computeSerializedSize must count exactly the bytes
 * writeTo emits. Mood nests each weight entry as a length-delimited sub-message under field 3.
 */
package com.google.travel.onthego.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface MoodConfiguration {
	public static final class TwiddlerWeight extends
			ExtendableMessageNano<TwiddlerWeight> {
		/**
		 * Shared zero-length array, created once under double-checked locking; volatile lets
		 * concurrent callers see the finished array.
		 */
		private static volatile TwiddlerWeight[] _emptyArray;
		public double exponent;
		public String twiddlerId;

		public static TwiddlerWeight[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new TwiddlerWeight[0];
					}
				}
			}
			return _emptyArray;
		}

		/**
		 * Every default here is one that writeTo skips, so a fresh instance emits nothing for its
		 * own fields; cachedSize -1 marks the size as not yet computed.
		 */
		public TwiddlerWeight() {
			this.twiddlerId = "";
			this.exponent = 0.0D;
			this.unknownFieldData = null;
			this.cachedSize = -1;
		}

		public final boolean equals(Object other) {
			boolean result = true;
			if (other == this) {
				return result;
			}

			boolean sameType = other instanceof TwiddlerWeight;
			if (!sameType) {
				result = false;
			} else {
				TwiddlerWeight weight = (TwiddlerWeight) other;

				if (this.twiddlerId == null) {
					if (weight.twiddlerId != null) {
						return false;
					}
				} else if (!this.twiddlerId
						.equals(weight.twiddlerId)) {
					return false;
				}

				// Comparing raw bits makes NaN equal NaN and makes 0.0 differ from -0.0, unlike
				// ==.
				result = Double.doubleToLongBits(this.exponent) == Double
						.doubleToLongBits(weight.exponent);
				if (result) {
					// Null and empty unknown-field data count as equal, matching hashCode, which
					// adds 0 in both cases.
					if ((this.unknownFieldData == null)
							|| (this.unknownFieldData.isEmpty())) {
						return (weight.unknownFieldData == null)
								|| (weight.unknownFieldData.isEmpty());
					}
					return this.unknownFieldData
							.equals(weight.unknownFieldData);
				}
				return false;
			}
			return result;
		}

		public final int hashCode() {
			int j = 0;
			// Seeds with the class name hash, then folds in each field with multiplier 31 in
			// declaration order; the double's 64 bits are folded to 32 by xoring the high half
			// into the low half.
			int k = ((TwiddlerWeight.class.getName().hashCode() + 527) * 31 + (this.twiddlerId == null ? 0
					: this.twiddlerId.hashCode())) * 31;
			long l = Double.doubleToLongBits(this.exponent);
			int i = (k + (int) (l ^ l >>> 32)) * 31;

			if ((this.unknownFieldData != null)
					&& (!this.unknownFieldData.isEmpty())) {
				j = this.unknownFieldData.hashCode();
			}
			return i + j;
		}

		public final void writeTo(CodedOutputByteBufferNano output)
				throws IOException {
			// writeTo calls equals on this string, so it must be non-null before serializing.
			if (!this.twiddlerId.equals("")) {
				output
						.writeString(1, this.twiddlerId);
			}
			// Only the exact bits of positive zero are skipped, so -0.0 is still written and
			// survives a round trip.
			if (Double.doubleToLongBits(this.exponent) != Double
					.doubleToLongBits(0.0D)) {
				output.writeDouble(2, this.exponent);
			}
			// The superclass appends any stored unknown fields after the known ones.
			super.writeTo(output);
		}

		protected final int computeSerializedSize() {
			int i = super.computeSerializedSize();
			// These checks must mirror writeTo exactly, or the length prefix a parent message
			// writes for this one would not match the bytes actually emitted.
			if (!this.twiddlerId.equals("")) {
				i += CodedOutputByteBufferNano.computeStringSize(1,
						this.twiddlerId);
			}
			if (Double.doubleToLongBits(this.exponent) != Double
					.doubleToLongBits(0.0D)) {
				double d = this.exponent;
				// tag plus a fixed 64-bit value
				i += 8
						+ CodedOutputByteBufferNano.computeTagSize(2);
			}
			return i;
		}

		public final MessageNano mergeFrom(
				CodedInputByteBufferNano input)
				throws IOException {
			while (true) {
				// A tag is the field number shifted left three bits ORed with the wire type: 10 =
				// (1<<3)|2 is a length-delimited string and 17 = (2<<3)|1 is a fixed 64-bit
				// double.
				int i = input.readTag();
				switch (i) {
				default:
					// Unrecognised tags are kept in unknownFieldData, so writeTo emits them again;
					// a false return stops parsing, such as on an end-group tag.
					if (!storeUnknownField(input, i)) {
						return this;
					}
					break;
				// A tag of 0 means the input is used up.
				case 0:
					return this;
				case 10:
					this.twiddlerId = input.readString();
					break;
				case 17:
					// Reads eight little-endian bytes and reinterprets them as the double's bits,
					// the inverse of writeDouble.
					this.exponent = Double
							.longBitsToDouble(input
									.readRawLittleEndian64());
				}
			}
		}
	}

	public static final class Mood extends ExtendableMessageNano<Mood> {
		private static volatile Mood[] _emptyArray;
		public int maxEntries;
		public String moodId;
		public String moodName;
		public String thumbnailFifeUrl;
		public double touristScoreExponent;
		public MoodConfiguration.TwiddlerWeight[] twiddlerWeight;

		public static Mood[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new Mood[0];
					}
				}
			}
			return _emptyArray;
		}

		/**
		 * The strings start as "" and the list as the shared empty array, so writeTo and
		 * computeSerializedSize can call equals and length without a null check on a fresh
		 * instance.
		 */
		public Mood() {
			this.moodId = "";
			this.moodName = "";
			this.twiddlerWeight = MoodConfiguration.TwiddlerWeight
					.emptyArray();

			this.thumbnailFifeUrl = "";
			this.touristScoreExponent = 0.0D;
			this.maxEntries = 0;
			this.unknownFieldData = null;
			this.cachedSize = -1;
		}

		public final boolean equals(Object other) {
			boolean result = true;
			if (other == this) {
				return result;
			}

			boolean sameType = other instanceof Mood;
			if (!sameType) {
				result = false;
			} else {
				Mood mood = (Mood) other;

				if (this.moodId == null) {
					if (mood.moodId != null) {
						return false;
					}
				} else if (!this.moodId.equals(mood.moodId)) {
					return false;
				}

				if (this.moodName == null) {
					if (mood.moodName != null) {
						return false;
					}
				} else if (!this.moodName.equals(mood.moodName)) {
					return false;
				}

				// The weight arrays are compared element by element through the library helper, so
				// two moods with equal entries in the same order are equal.
				result = InternalNano.equals(this.twiddlerWeight,
						mood.twiddlerWeight);
				if (!result) {
					return false;
				}

				if (this.thumbnailFifeUrl == null) {
					if (mood.thumbnailFifeUrl != null) {
						return false;
					}
				} else if (!this.thumbnailFifeUrl
						.equals(mood.thumbnailFifeUrl)) {
					return false;
				}

				result = Double.doubleToLongBits(this.touristScoreExponent) == Double
						.doubleToLongBits(mood.touristScoreExponent);
				if (!result) {
					return false;
				}

				if (this.maxEntries != mood.maxEntries) {
					return false;
				}

				if ((this.unknownFieldData == null)
						|| (this.unknownFieldData.isEmpty())) {
					return (mood.unknownFieldData == null)
							|| (mood.unknownFieldData.isEmpty());
				}
				result = this.unknownFieldData.equals(mood.unknownFieldData);
			}

			return result;
		}

		public final int hashCode() {
			int j = 0;
			int k = ((Mood.class.getName().hashCode() + 527) * 31 + (this.moodId == null ? 0
					: this.moodId.hashCode())) * 31;

			// Continues the same multiply-by-31 chain as the weight entry, with the weight array
			// hashed through the library helper.
			int m =     (k + (this.moodName == null ? 0 : this.moodName.hashCode())) * 31;

			int n = (m + (InternalNano.hashCode(this.twiddlerWeight))) * 31;

			int i1 = n + (this.thumbnailFifeUrl == null ? 0 : this.thumbnailFifeUrl.hashCode());

			long l =     Double.doubleToLongBits(this.touristScoreExponent);
			int i = ((i1 * 31 + (int) (l ^ l >>> 32)) * 31 + this.maxEntries) * 31;

			if ((this.unknownFieldData != null)
					&& (!this.unknownFieldData.isEmpty())) {
				j = this.unknownFieldData.hashCode();
			}
			return i + j;
		}

		public final void writeTo(CodedOutputByteBufferNano output)
				throws IOException {
			if (!this.moodId.equals("")) {
				output.writeString(1, this.moodId);
			}
			if (!this.moodName.equals("")) {
				output.writeString(2, this.moodName);
			}
			// Each non-null element becomes its own field-3 entry, so three weights yield three
			// tagged sub-messages; null elements are skipped here and in the size count alike.
			if ((this.twiddlerWeight != null)
					&& (this.twiddlerWeight.length > 0)) {
				for (int i = 0; i < this.twiddlerWeight.length; i++) {
					TwiddlerWeight weight = this.twiddlerWeight[i];
					if (weight != null) {
						output.writeMessage(3,
								weight);
					}
				}
			}
			if (!this.thumbnailFifeUrl.equals("")) {
				output.writeString(4,
						this.thumbnailFifeUrl);
			}
			if (Double.doubleToLongBits(this.touristScoreExponent) != Double
					.doubleToLongBits(0.0D)) {
				output.writeDouble(5,
						this.touristScoreExponent);
			}
			// maxEntries is written as a varint, so small values take one byte after the tag.
			if (this.maxEntries != 0) {
				output.writeInt32(6,
						this.maxEntries);
			}
			super.writeTo(output);
		}

		protected final int computeSerializedSize() {
			int i = super.computeSerializedSize();

			if (!this.moodId.equals("")) {
				i += CodedOutputByteBufferNano.computeStringSize(1, this.moodId);
			}
			if (!this.moodName.equals("")) {
				i += CodedOutputByteBufferNano.computeStringSize(2,
						this.moodName);
			}

			if ((this.twiddlerWeight != null)
					&& (this.twiddlerWeight.length > 0)) {
				for (int j = 0;; j++) {
					if (j >= this.twiddlerWeight.length) {
						break;
					}
					TwiddlerWeight weight = this.twiddlerWeight[j];
					if (weight != null) {
						i += CodedOutputByteBufferNano.computeMessageSize(3,
								weight);
					}
				}
			}

			if (!this.thumbnailFifeUrl.equals("")) {
				i += CodedOutputByteBufferNano.computeStringSize(4,
						this.thumbnailFifeUrl);
			}

			if (Double.doubleToLongBits(this.touristScoreExponent) != Double
					.doubleToLongBits(0.0D)) {
				double d = this.touristScoreExponent;
				// tag plus a fixed 64-bit value
				i += 8
						+ CodedOutputByteBufferNano.computeTagSize(5);
			}

			if (this.maxEntries != 0) {
				i += CodedOutputByteBufferNano.computeInt32Size(6,
						this.maxEntries);
			}

			return i;
		}

		public final MessageNano mergeFrom(
				CodedInputByteBufferNano input)
				throws IOException {
			while (true) {
				int i = input.readTag();
				// Tags follow field<<3|type: 18, 26 and 34 are fields 2 to 4 as length-delimited
				// data, 41 is field 5 as fixed 64-bit, and 48 is field 6 as a varint.
				switch (i) {
				default:
					if (!storeUnknownField(input, i)) {
						return this;
					}
					break;
				case 0:
					return this;
				case 10:
					this.moodId = input.readString();
					break;
				case 18:
					this.moodName = input.readString();
					break;
				case 26:
					// Counts how many consecutive field-3 entries start at the current one, so a
					// single allocation covers the whole run.
					int j = WireFormatNano.getRepeatedFieldArrayLength(
							input, 26);

					// New entries are appended after any existing ones, so merging twice
					// accumulates weights rather than replacing them.
					int k = this.twiddlerWeight == null ? 0
							: this.twiddlerWeight.length;

					TwiddlerWeight[] weights = new TwiddlerWeight[k
							+ j];
					if (k != 0) {
						System.arraycopy(this.twiddlerWeight, 0,
								weights, 0, k);
					}

					// every element but the last is followed by the next tag
					for (int m = k; m < -1 + weights.length; m++) {
						weights[m] = new TwiddlerWeight();
						input
								.readMessage(weights[m]);
						input.readTag();
					}

					// The last element is read without consuming the following tag, because the
					// top of the loop reads it; for example, with 2 existing and 3 new entries the
					// array has length 5, the loop fills indices 2 and 3, and this fills index 4.
					weights[(-1 + weights.length)] = new TwiddlerWeight();

					input
							.readMessage(weights[(-1 + weights.length)]);

					this.twiddlerWeight = weights;
					break;
				case 34:
					this.thumbnailFifeUrl = input
							.readString();
					break;
				case 41:
					this.touristScoreExponent = Double
							.longBitsToDouble(input
									.readRawLittleEndian64());
					break;
				case 48:
					// int32 values arrive as a varint.
					this.maxEntries = input
							.readRawVarint32();
				}
			}
		}
	}
}
