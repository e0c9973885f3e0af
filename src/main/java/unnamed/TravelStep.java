package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/** One way to travel a tour leg: its kind and its duration in minutes. */
public final class TravelStep extends ExtendableMessageNano<TravelStep> {

    /**
     * Travel kinds by number. The planner maps 0, 2, 3 and 5 to quota kinds; what 1 and 4 stand for
     * is not known from the app, which treats them as unknown.
     */
    public enum Kind {
        DRIVE, KIND_1, WALK, TRANSIT, KIND_4, COMBINED
    }

    public int kind; // 1
    public int duration; // 2

    public TravelStep() {
        this.kind = 0;
        this.duration = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /** A number outside the known kinds reads as KIND_1, which the planner also maps to unknown. */
    public final Kind getKind() {
        return kind >= 0 && kind < Kind.values().length ? Kind.values()[kind] : Kind.KIND_1;
    }

    public final int getDuration() {
        return duration;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.kind = input.readInt32();
                    continue;
                case 16:
                    this.duration = input.readInt32();
                    continue;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
