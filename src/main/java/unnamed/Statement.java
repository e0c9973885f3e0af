/*
 * Models a statement whose main content is one of seven alternative messages, with kind recording
 * which one is active (-1 for none, 0 to 6 for fields 1 to 7), plus a text string and an enabled
 * flag, all in protobuf nano format. The getters, equals, hashCode, writeTo and
 * computeSerializedSize all consult kind, so an alternative field that is not selected is ignored
 * even if it still holds an object. mergeFrom sets kind from each alternative tag it reads, so the
 * last one on the wire decides it. Alternatives 0 to 5 use nano message calls, while alternative 6
 * is read and written through CodedInput and CodedOutput wrappers with a parser and builder merge.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class Statement
extends ExtendableMessageNano<Statement> {
    /**
     * The volatile field plus the re-check under the shared InternalNano.LAZY_INIT_LOCK publish a single empty
     * array once, then let readers skip the lock.
     */
    public static volatile Statement[] emptyArrayCache;
    /**
     * -1 means no alternative is set. 0 to 6 select ruleSet, pattern, access, binding, filter,
     * window and reference, written as fields 1 to 7.
     */
    public int kind = -1;
    public RuleSet ruleSet;
    public HotelUpdate pattern;
    public RestaurantUpdate access;
    public Binding binding;
    public StatementFilter filter;
    public TransportationEdit window;
    public SeatAvailability reference;
    public String text;
    public boolean enabled;

    public static Statement[] getEmptyArray() {
        // Once the array is published, callers return here without taking the lock. Sharing it is
        // harmless because it has no elements.
        if (emptyArrayCache != null) return emptyArrayCache;
        Object object = InternalNano.LAZY_INIT_LOCK;
        synchronized (object) {
            if (emptyArrayCache != null) return emptyArrayCache;
            Statement[] statementArray = new Statement[]{};
            emptyArrayCache = statementArray;
            return emptyArrayCache;
        }
    }

    /**
     * Returns null unless kind is 0, even when ruleSet still holds an object left from an earlier
     * selection.
     */
    public final RuleSet getRuleSet() {
        if (this.kind != 0) return null;
        return this.ruleSet;
    }

    /**
     * Selects alternative 0. Other alternative fields keep their objects, but every reader ignores
     * them because kind no longer matches. Returns this for chaining.
     */
    public final Statement setRuleSet(RuleSet ruleSet) {
        this.kind = -1;
        this.kind = 0;
        this.ruleSet = ruleSet;
        return this;
    }

    /**
     * Like getRuleSet, each getter below returns its field only while kind selects it: 1 for
     * pattern, 2 for access, 4 for filter, 5 for window.
     */
    public final HotelUpdate getPattern() {
        if (this.kind != 1) return null;
        return this.pattern;
    }

    public final RestaurantUpdate getAccess() {
        if (this.kind != 2) return null;
        return this.access;
    }

    public final StatementFilter getFilter() {
        if (this.kind != 4) return null;
        return this.filter;
    }

    public final TransportationEdit getWindow() {
        if (this.kind != 5) return null;
        return this.window;
    }

    /**
     * Starts with no alternative, empty text and enabled false. writeTo omits all of these, so a
     * new Statement serializes to no bytes.
     */
    public Statement() {
        this.kind = -1;
        this.ruleSet = null;
        this.kind = -1;
        this.pattern = null;
        this.kind = -1;
        this.access = null;
        this.kind = -1;
        this.binding = null;
        this.kind = -1;
        this.filter = null;
        this.kind = -1;
        this.window = null;
        this.kind = -1;
        this.reference = null;
        this.text = "";
        this.enabled = false;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Statement)) {
            return false;
        }
        Statement statement = (Statement)object;
        // Each message field is compared only when its case is active; kind itself is compared
        // below.
        if (this.kind == 0 && (this.ruleSet == null ? statement.ruleSet != null : !this.ruleSet.equals(statement.ruleSet))) {
            return false;
        }
        if (this.kind == 1 && (this.pattern == null ? statement.pattern != null : !this.pattern.equals(statement.pattern))) {
            return false;
        }
        if (this.kind == 2 && (this.access == null ? statement.access != null : !this.access.equals(statement.access))) {
            return false;
        }
        if (this.kind == 3 && (this.binding == null ? statement.binding != null : !this.binding.equals(statement.binding))) {
            return false;
        }
        if (this.kind == 4 && (this.filter == null ? statement.filter != null : !this.filter.equals(statement.filter))) {
            return false;
        }
        if (this.kind == 5 && (this.window == null ? statement.window != null : !this.window.equals(statement.window))) {
            return false;
        }
        if (this.kind != statement.kind) {
            return false;
        }
        if (this.kind == 6 && (this.reference == null ? statement.reference != null : !this.reference.equals(statement.reference))) {
            return false;
        }
        // Text is compared exactly, and a null text equals only another null.
        if (this.text == null ? statement.text != null : !this.text.equals(statement.text)) {
            return false;
        }
        if (this.enabled != statement.enabled) {
            return false;
        }
        return this.unknownFieldData == null || this.unknownFieldData.isEmpty() ? statement.unknownFieldData == null || statement.unknownFieldData.isEmpty() : this.unknownFieldData.equals(statement.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        int n;
        int n2 = this.getClass().getName().hashCode() + 527;
        // An inactive alternative adds 0, which matches equals ignoring fields outside the
        // selected case.
        RuleSet ruleSet = this.kind == 0 ? this.ruleSet : null;
        n2 = n2 * 31 + (ruleSet == null ? 0 : ruleSet.hashCode());
        HotelUpdate pattern = this.kind == 1 ? this.pattern : null;
        n2 = n2 * 31 + (pattern == null ? 0 : pattern.hashCode());
        RestaurantUpdate access = this.kind == 2 ? this.access : null;
        n2 = n2 * 31 + (access == null ? 0 : access.hashCode());
        Binding binding = this.kind == 3 ? this.binding : null;
        n2 = n2 * 31 + (binding == null ? 0 : binding.hashCode());
        StatementFilter filter = this.kind == 4 ? this.filter : null;
        n2 = n2 * 31 + (filter == null ? 0 : filter.hashCode());
        TransportationEdit window = this.kind == 5 ? this.window : null;
        n2 = n2 * 31 + (window == null ? 0 : window.hashCode());
        MessageBase messageBase = this.kind == 6 ? this.reference : null;
        // The 1231 and 1237 values are the same ones Boolean.hashCode uses. After the reference,
        // the text and the flag are folded in, and the unknown fields are added last.
        n2 = (n2 = (n2 = (n2 = (n2 = (n2 = n2 * 31 + (messageBase == null ? 0 : messageBase.hashCode())) * 31) + (this.text == null ? 0 : this.text.hashCode())) * 31) + (this.enabled ? 1231 : 1237)) * 31;
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            n = this.unknownFieldData.hashCode();
            return n2 + n;
        }
        n = 0;
        return n2 + n;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutput) throws IOException {
        // Only the field for the active kind is written, and fields go out in number order, 1 to
        // 9.
        if (this.kind == 0) {
            codedOutput.writeMessage(1, this.ruleSet);
        }
        if (this.kind == 1) {
            codedOutput.writeMessage(2, this.pattern);
        }
        if (this.kind == 2) {
            codedOutput.writeMessage(3, this.access);
        }
        if (this.kind == 3) {
            codedOutput.writeMessage(4, this.binding);
        }
        if (this.kind == 4) {
            codedOutput.writeMessage(5, this.filter);
        }
        if (this.kind == 5) {
            codedOutput.writeMessage(6, this.window);
        }
        if (this.kind == 6) {
            // Unlike the other alternatives, reference is written through a CodedOutput wrapper
            // around the nano stream.
            new CodedOutput(codedOutput).writeLiteMessage(7, this.reference);
        }
        // Null or empty text is left out entirely, so reading it back yields "".
        if (this.text != null && !this.text.equals("")) {
            codedOutput.writeString(8, this.text);
        }
        // A false flag is never written, so only true costs bytes.
        if (this.enabled) {
            codedOutput.writeBool(9, this.enabled);
        }
        super.writeTo(codedOutput);
    }

    @Override
    protected final int computeSerializedSize() {
        int n = super.computeSerializedSize();
        if (this.kind == 0) {
            n += CodedOutput.computeMessageSize(1, this.ruleSet);
        }
        if (this.kind == 1) {
            n += CodedOutput.computeMessageSize(2, this.pattern);
        }
        if (this.kind == 2) {
            n += CodedOutput.computeMessageSize(3, this.access);
        }
        if (this.kind == 3) {
            n += CodedOutput.computeMessageSize(4, this.binding);
        }
        if (this.kind == 4) {
            n += CodedOutput.computeMessageSize(5, this.filter);
        }
        if (this.kind == 5) {
            n += CodedOutput.computeMessageSize(6, this.window);
        }
        if (this.kind == 6) {
            n += CodedOutput.computeMessageSize(7, this.reference);
        }
        if (this.text != null && !this.text.equals("")) {
            n += CodedOutput.computeStringSize(8, this.text);
        }
        if (this.enabled) {
            // A bool takes its tag plus one value byte.
            n += CodedOutput.computeTagSize(9) + 1;
        }
        return n;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) throws IOException {
        while (true) {
            int n;
            // Each tag is the field number shifted left by 3, combined with the wire type. 10 to
            // 58 are fields 1 to 7 as length-delimited messages, 66 is the field-8 string, and 72
            // is the field-9 varint.
            switch (n = codedInput.readTag()) {
                case 0: {
                    return this;
                }
                case 10: {
                    // An existing instance is reused, so the same alternative appearing twice
                    // merges. kind is set only after the read succeeds, so a ruleSet followed by a
                    // pattern on the wire ends with kind 1.
                    if (this.ruleSet == null) {
                        this.ruleSet = new RuleSet();
                    }
                    codedInput.readMessage(this.ruleSet);
                    this.kind = 0;
                    continue;
                }
                case 18: {
                    if (this.pattern == null) {
                        this.pattern = new HotelUpdate();
                    }
                    codedInput.readMessage(this.pattern);
                    this.kind = 1;
                    continue;
                }
                case 26: {
                    if (this.access == null) {
                        this.access = new RestaurantUpdate();
                    }
                    codedInput.readMessage(this.access);
                    this.kind = 2;
                    continue;
                }
                case 34: {
                    Binding binding;
                    if (this.binding == null) {
                        binding = new Binding();
                        this.binding = binding;
                    }
                    codedInput.readMessage(this.binding);
                    this.kind = 3;
                    continue;
                }
                case 42: {
                    StatementFilter filter;
                    if (this.filter == null) {
                        filter = new StatementFilter();
                        this.filter = filter;
                    }
                    codedInput.readMessage(this.filter);
                    this.kind = 4;
                    continue;
                }
                case 50: {
                    TransportationEdit window;
                    if (this.window == null) {
                        window = new TransportationEdit();
                        this.window = window;
                    }
                    codedInput.readMessage(this.window);
                    this.kind = 5;
                    continue;
                }
                case 58: {
                    // The value is always parsed into a new object first. The merge below is
                    // applied only when a reference already exists.
                    SeatAvailability seatAvailability = (SeatAvailability)new CodedInput(codedInput).readLiteMessage(SeatAvailability.getParser());
                    if (this.reference != null) {
                        // merge the parsed value into the existing reference
                        SeatAvailabilityBuilder builder = (SeatAvailabilityBuilder)this.reference.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                        builder.mergeFrom(this.reference);
                        seatAvailability = (SeatAvailability)((MessageBuilder)((MessageBuilder)builder).mergeFrom(seatAvailability)).buildPartial();
                    }
                    // The resulting object replaces reference, and selecting case 6 makes it the
                    // active alternative.
                    this.reference = seatAvailability;
                    this.kind = 6;
                    continue;
                }
                case 66: {
                    // A repeated field 8 replaces the text rather than appending to it.
                    this.text = codedInput.readString();
                    continue;
                }
                case 72: {
                    // The last field-9 value read wins.
                    this.enabled = codedInput.readBool();
                    continue;
                }
            }
            // Tags not listed go to storeUnknownField; a false result ends parsing.
            if (!super.storeUnknownField(codedInput, n)) break;
        }
        // Reached only when storeUnknownField refuses a tag.
        return this;
    }
}
