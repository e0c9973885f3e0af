/*
 * Decodes a nano protocol buffer message of one string and three int32 fields; mergeFrom
 * overwrites each field as its tag arrives and keeps other tags as unknown fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * An end of a tour leg: the place key of its node, the minutes spent there and the x/y that the
 * planner copies into the badge's point.
 */
public final class TourStop extends ExtendableMessageNano<TourStop> {
    public String placeKey; // 1
    public int timeMinutes; // 2
    public int x; // 3
    public int y; // 4

    public TourStop() {
        this.placeKey = "";
        this.timeMinutes = 0;
        this.x = 0;
        this.y = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // A tag is the field number times 8 plus the wire type: 10 is field 1 as a
                // length-delimited string, and 16, 24 and 32 are fields 2 to 4 as varints.
                case 10:
                    this.placeKey = input.readString();
                    continue;
                case 16:
                    this.timeMinutes = input.readInt32();
                    continue;
                case 24:
                    this.x = input.readInt32();
                    continue;
                case 32:
                    this.y = input.readInt32();
                    continue;
                // Parsing stops at a tag that storeUnknownField rejects, such as an end-group tag;
                // any other unknown field is kept in unknownFieldData.
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
