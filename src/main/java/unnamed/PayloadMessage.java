/*
 * Protocol buffer nano message with six optional fields, field 4 repeated. writeTo and
 * computeSerializedSize must skip and count exactly the same fields, mergeFrom reads them back by
 * tag, and unknown fields pass through the base class. equals and hashCode cover all six fields
 * and treat empty unknown-field data as absent.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * A car rental reservation (ContextNode field 5): the rental (1), the confirmation number (2), the
 * reservation's title (3), its annotations (4), its type label (5) and its fingerprint (6).
 */
public final class PayloadMessage extends ExtendableMessageNano<PayloadMessage> {
    public CarRentalInfo details = null;
    public String confirmationNumber = "";
    public Value label = null;
    /**
     * Starts as an empty array rather than null, which writeTo, computeSerializedSize and
     * mergeFrom iterate or copy without a null check.
     */
    public Entry[] annotations = new Entry[0];
    public IdLabel typeInfo = null;
    public Color2 fingerprint = null;

    /**
     * A cachedSize of -1 marks the serialized size as not yet computed.
     */
    public PayloadMessage() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof PayloadMessage)) {
            return false;
        }
        PayloadMessage other = (PayloadMessage) object;
        if (!java.util.Objects.equals(this.details, other.details)
                || !java.util.Objects.equals(this.confirmationNumber, other.confirmationNumber)
                || !java.util.Objects.equals(this.label, other.label)
                || !InternalNano.equals(this.annotations, other.annotations)
                || !java.util.Objects.equals(this.typeInfo, other.typeInfo)
                || !java.util.Objects.equals(this.fingerprint, other.fingerprint)) {
            return false;
        }
        // A null and an empty unknown-field store count as equal, so a message that parsed no
        // unknown fields matches a fresh one.
        return this.unknownFieldData == null || this.unknownFieldData.isEmpty() ? other.unknownFieldData == null || other.unknownFieldData.isEmpty() : this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        // Starts from the class name hash plus 527 (17 times 31) and folds in each part with
        // factor 31; annotations are hashed element by element, and empty unknown fields add 0,
        // matching equals.
        int n = this.getClass().getName().hashCode() + 527;
        n = n * 31 + java.util.Objects.hash(this.details, this.confirmationNumber, this.label, this.typeInfo, this.fingerprint);
        n = n * 31 + InternalNano.hashCode(this.annotations);
        return n * 31 + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // The wrapper writes fields 3 to 6; fields 1 and 2 go straight to output.
        CodedOutput out = new CodedOutput(output);
        if (this.details != null) {
            output.writeMessage(1, this.details);
        }
        // An empty confirmation number is not written, so it reads back as the initial empty
        // string.
        if (this.confirmationNumber != null && !this.confirmationNumber.equals("")) {
            output.writeString(2, this.confirmationNumber);
        }
        if (this.label != null) {
            out.writeLiteMessage(3, this.label);
        }
        // Each non-null annotation is written as its own field 4 entry; null slots are skipped.
        for (Entry annotation : this.annotations) {
            if (annotation != null) {
                out.writeLiteMessage(4, annotation);
            }
        }
        if (this.typeInfo != null) {
            out.writeLiteMessage(5, this.typeInfo);
        }
        if (this.fingerprint != null) {
            out.writeLiteMessage(6, this.fingerprint);
        }
        // Unknown fields kept from parsing are written after all known ones.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Begins with the size of any unknown fields; each condition below mirrors writeTo so the
        // size matches the bytes written.
        int n = super.computeSerializedSize();
        if (this.details != null) {
            n += CodedOutputByteBufferNano.computeMessageSize(1, this.details);
        }
        if (this.confirmationNumber != null && !this.confirmationNumber.equals("")) {
            n += CodedOutput.computeStringSize(2, this.confirmationNumber);
        }
        if (this.label != null) {
            n += CodedOutput.computeMessageSize(3, this.label);
        }
        for (Entry annotation : this.annotations) {
            if (annotation != null) {
                n += CodedOutput.computeMessageSize(4, annotation);
            }
        }
        if (this.typeInfo != null) {
            n += CodedOutput.computeMessageSize(5, this.typeInfo);
        }
        if (this.fingerprint != null) {
            n += CodedOutput.computeMessageSize(6, this.fingerprint);
        }
        return n;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is the field number shifted left three bits plus wire type 2, e.g. field 3
            // gives 3*8+2 = 26; 0 means the input is exhausted.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A repeated field 1 merges into the existing details instead of replacing
                    // them.
                    if (this.details == null) {
                        this.details = new CarRentalInfo();
                    }
                    input.readMessage(this.details);
                    break;
                case 18:
                    this.confirmationNumber = input.readString();
                    break;
                case 26:
                    // Fields 3, 5 and 6 are replaced on each occurrence, not merged, so the last
                    // one read wins.
                    this.label = (Value) new CodedInput(input).readLiteMessage(Value.getParser());
                    break;
                case 34:
                    // Each field 4 entry grows the array by one copy, e.g. a third entry copies
                    // two and is stored at index 2.
                    Entry[] annotations = new Entry[this.annotations.length + 1];
                    System.arraycopy(this.annotations, 0, annotations, 0, this.annotations.length);
                    annotations[this.annotations.length] = (Entry) new CodedInput(input).readLiteMessage(Entry.getParser());
                    this.annotations = annotations;
                    break;
                case 42:
                    this.typeInfo = (IdLabel) new CodedInput(input).readLiteMessage(IdLabel.getParser());
                    break;
                case 50:
                    this.fingerprint = (Color2) new CodedInput(input).readLiteMessage(Color2.getParser());
                    break;
                default:
                    // A false return, as for an end-group tag, ends the merge and returns the
                    // message read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
