/*
 * Builder with one setter per StringRecord field. Each setter copies the working instance, rejects
 * null, assigns the value and returns this for chaining.
 */
package unnamed;

public final class StringRecordBuilder
        extends MessageBuilder
        implements MessageOrBuilder {
    private StringRecordBuilder() {
        super(StringRecord.DEFAULT_INSTANCE);
    }

    /**
     * copyOnWrite runs before the null check, so a null name still causes the copy before
     * NullPointerException is thrown, and name_ stays as it was.
     */
    public final StringRecordBuilder setName(String name) {
        copyOnWrite();
        StringRecord record = (StringRecord) this.instance;
        if (name == null) {
            throw new NullPointerException();
        } else {
            record.name_ = name;
            return this;
        }
    }

    /**
     * Same order as setName; setKind and setLabel below follow it too, each throwing
     * NullPointerException on null.
     */
    public final StringRecordBuilder setValue(String value) {
        copyOnWrite();
        StringRecord record = (StringRecord) this.instance;
        if (value == null) {
            throw new NullPointerException();
        } else {
            record.value_ = value;
            return this;
        }
    }

    public final StringRecordBuilder setKind(String kind) {
        copyOnWrite();
        StringRecord record = (StringRecord) this.instance;
        if (kind == null) {
            throw new NullPointerException();
        } else {
            record.kind_ = kind;
            return this;
        }
    }

    public final StringRecordBuilder setLabel(String label) {
        copyOnWrite();
        StringRecord record = (StringRecord) this.instance;
        if (label == null) {
            throw new NullPointerException();
        } else {
            record.label_ = label;
            return this;
        }
    }

    StringRecordBuilder(byte unused) {
        this();
    }
}
