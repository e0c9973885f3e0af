package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * The update carried at Statement field 4 (kind 3). No caller reads or sets a field of it, so all
 * its fields are kept as unknown fields and written back unchanged.
 */
public final class Binding extends ExtendableMessageNano<Binding> {

    public Binding() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Binding)) {
            return false;
        }
        Binding other = (Binding) object;
        return this.unknownFieldData == null || this.unknownFieldData.isEmpty() ? other.unknownFieldData == null || other.unknownFieldData.isEmpty() : this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        int n = this.getClass().getName().hashCode() + 527;
        return n * 31 + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) throws IOException {
        while (true) {
            int tag = codedInput.readTag();
            if (tag == 0 || !super.storeUnknownField(codedInput, tag)) {
                return this;
            }
        }
    }
}
