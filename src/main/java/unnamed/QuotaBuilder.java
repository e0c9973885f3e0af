/*
 * Builder for Quota whose setters copy on write, then change the wrapped instance and return this.
 */
package unnamed;

public final class QuotaBuilder extends MessageBuilder implements MessageOrBuilder {
    private QuotaBuilder() {
        super(Quota.DEFAULT_INSTANCE);
    }

    public final QuotaBuilder setKind(QuotaKind kind) {
        copyOnWrite();
        Quota quota = (Quota) this.instance;
        // A null kind throws before the field changes; otherwise the kind's number is stored.
        if (kind == null) {
            throw new NullPointerException();
        }
        quota.kind = kind.getNumber();
        return this;
    }

    public final QuotaBuilder setLimit(int limit) {
        copyOnWrite();
        ((Quota) this.instance).limit = limit;
        return this;
    }

    QuotaBuilder(byte b) {
        this();
    }
}
