/*
 * Nano message that mixes lite and nano fields. The place, reviews, tips and location are lite
 * messages, written through a CodedOutput wrapper and parsed with their own parsers, while the
 * rating histogram is a nano message written and read in place. writeTo and computeSerializedSize
 * walk fields 1 to 5 in the same order with the same null checks, so the cached size matches the
 * bytes. Parsing replaces the singular lite fields, merges into an existing histogram and appends
 * to the review and tip arrays.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;

/**
 * One landmark of a landmark data response: the place (a lite message, field 1), its rating
 * histogram (field 2), its reviews (lite, repeated field 3), its tips (lite, repeated field 4) and
 * its location (a lite name and place, field 5).
 */
public final class LandmarkEntity extends ExtendableMessageNano<LandmarkEntity> {

    public PageLayout place;

    public RatingHistogramMessage ratingHistogram;

    public PageInfo[] reviews;

    public Tip[] tips;

    public NamedValue location;

    public LandmarkEntity() {
        // Singular fields start null and are then left out; the repeated fields start as empty
        // arrays.
        place = null;
        ratingHistogram = null;
        reviews = new PageInfo[0];
        tips = new Tip[0];
        location = null;

        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (place != null) {
            // A new wrapper per field lets the nano output take a lite message.
            new CodedOutput(output).writeLiteMessage(1, place);
        }
        if (ratingHistogram != null) {
            // The histogram is nano, so it is written directly without the wrapper.
            output.writeMessage(2, ratingHistogram);
        }
        if (reviews != null) {
            // Null reviews are skipped, so a parsed copy can be shorter.
            for (PageInfo review : reviews) {
                if (review != null) {
                    new CodedOutput(output).writeLiteMessage(3, review);
                }
            }
        }
        if (tips != null) {
            for (Tip tip : tips) {
                if (tip != null) {
                    new CodedOutput(output).writeLiteMessage(4, tip);
                }
            }
        }
        if (location != null) {
            new CodedOutput(output).writeLiteMessage(5, location);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (place != null) {
            // computeMessageSize sizes lite and nano fields alike and must match the records
            // writeTo emits.
            size += CodedOutput.computeMessageSize(1, place);
        }
        if (ratingHistogram != null) {
            size += CodedOutput.computeMessageSize(2, ratingHistogram);
        }
        if (reviews != null) {
            for (PageInfo review : reviews) {
                if (review != null) {
                    size += CodedOutput.computeMessageSize(3, review);
                }
            }
        }
        if (tips != null) {
            for (Tip tip : tips) {
                if (tip != null) {
                    size += CodedOutput.computeMessageSize(4, tip);
                }
            }
        }
        if (location != null) {
            size += CodedOutput.computeMessageSize(5, location);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Fields 1 to 5 are all length-delimited, so their tags are n*8+2: 10, 18, 26, 34 and
            // 42; 0 means end of input.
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
                    // A second field-1 record replaces the place instead of merging with it,
                    // unlike the histogram below.
                    place = (PageLayout) new CodedInput(input).readLiteMessage(PageLayout.getParserForType());
                    break;
                }
                case 18: {
                    // Reusing the held histogram merges repeated field-2 records into one.
                    if (ratingHistogram == null) {
                        ratingHistogram = new RatingHistogramMessage();
                    }
                    input.readMessage(ratingHistogram);
                    break;
                }
                // Repeated lite messages: new entries go after the held ones, and every entry but
                // the last consumes the repeated tag that follows it.
                case 26: {
                    // Counts the consecutive field-3 records without consuming them; with 2
                    // reviews held and 2 more in a row, the array grows to 4.
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    final int i = reviews == null ? 0 : reviews.length;
                    final PageInfo[] newArray = new PageInfo[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(reviews, 0, newArray, 0, i);
                    }
                    for (int j = i; j < newArray.length; j++) {
                        newArray[j] = (PageInfo) new CodedInput(input).readLiteMessage(PageInfo.getParser());
                        if (j < newArray.length - 1) {
                            // Drops the tag of the next review, already known from the count; the
                            // tag after the last one is left for the outer loop.
                            input.readTag();
                        }
                    }
                    reviews = newArray;
                    break;
                }
                case 34: {
                    // Same growth rule as the reviews: a run of 3 field-4 records after 1 held tip
                    // gives 4 tips.
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    final int i = tips == null ? 0 : tips.length;
                    final Tip[] newArray = new Tip[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(tips, 0, newArray, 0, i);
                    }
                    for (int j = i; j < newArray.length; j++) {
                        newArray[j] = (Tip) new CodedInput(input).readLiteMessage(Tip.parser());
                        if (j < newArray.length - 1) {
                            input.readTag();
                        }
                    }
                    tips = newArray;
                    break;
                }
                case 42: {
                    // A second field-5 record replaces the location.
                    location = (NamedValue) new CodedInput(input).readLiteMessage(NamedValue.getParser());
                    break;
                }
            }
        }
    }
}
