/*
 * Holds three string fields, numbered 1 to 3 and sent as length-delimited values, with the nano
 * protobuf runtime. writeTo and computeSerializedSize both skip any field that is null or empty,
 * so such a field costs no bytes and reads back as the default empty string. mergeFrom fills the
 * fields by tag and keeps unrecognised tags as unknown data, which the superclass writes after the
 * three strings. equals and hashCode combine the three strings, compared null-safely, with unknown
 * data that is non-empty.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Identity extends ExtendableMessageNano<Identity> {
    /**
     * All three default to the empty string, the value that is not serialized; null is handled by
     * every method here and is likewise never written.
     */
    public String title = "";
    public String url = "";
    public String summary = "";

    public Identity() {
        // Starts with no unknown fields and a cachedSize of -1, the nano runtime's marker for a
        // size not yet computed.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Identity)) {
            return false;
        }
        Identity identity = (Identity) obj;
        // Each string is compared null-safely, so two nulls count as equal while null and an empty
        // string do not.
        if (this.title == null) {
            if (identity.title != null) {
                return false;
            }
        } else if (!this.title.equals(identity.title)) {
            return false;
        }
        if (this.url == null) {
            if (identity.url != null) {
                return false;
            }
        } else if (!this.url.equals(identity.url)) {
            return false;
        }
        if (this.summary == null) {
            if (identity.summary != null) {
                return false;
            }
        } else if (!this.summary.equals(identity.summary)) {
            return false;
        }
        // Unknown fields only count when ours is non-null and not isEmpty(). Otherwise the
        // other side must also be null or isEmpty().
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return identity.unknownFieldData == null || identity.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(identity.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        int unknownFieldsHash;
        // Unknown fields that are null or isEmpty() add 0 to the hash, as in equals.
        int hashCode = (((((((getClass().getName().hashCode() + 527) * 31) + (this.title == null ? 0 : this.title.hashCode())) * 31) + (this.url == null ? 0 : this.url.hashCode())) * 31) + (this.summary == null ? 0 : this.summary.hashCode())) * 31;
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            unknownFieldsHash = 0;
        } else {
            unknownFieldsHash = this.unknownFieldData.hashCode();
        }
        return hashCode + unknownFieldsHash;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) throws IOException {
        // Fields are written in number order 1, 2, 3, ahead of any unknown fields.
        if (this.title != null && !this.title.equals("")) {
            codedOutput.writeString(1, this.title);
        }
        if (this.url != null && !this.url.equals("")) {
            codedOutput.writeString(2, this.url);
        }
        if (this.summary != null && !this.summary.equals("")) {
            codedOutput.writeString(3, this.summary);
        }
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        // Uses the same null-or-empty checks as writeTo field by field, so the computed size
        // counts exactly the fields that writeTo emits.
        if (this.title != null && !this.title.equals("")) {
            serializedSize += CodedOutput.computeStringSize(1, this.title);
        }
        if (this.url != null && !this.url.equals("")) {
            serializedSize += CodedOutput.computeStringSize(2, this.url);
        }
        return (this.summary == null || this.summary.equals("")) ? serializedSize : serializedSize + CodedOutput.computeStringSize(3, this.summary);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) throws IOException {
        while (true) {
            int tag = codedInput.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2, since tag = field * 8
                // + 2; a repeated tag overwrites the earlier value.
                case 10:
                    this.title = codedInput.readString();
                    break;
                case 18:
                    this.url = codedInput.readString();
                    break;
                case 26:
                    this.summary = codedInput.readString();
                    break;
                default:
                    // Other tags go to unknownFieldData for re-emission; parsing ends when
                    // storeUnknownField returns false.
                    if (!super.storeUnknownField(codedInput, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
