/*
 * Builds SendKitProto from its default instance. count and get read the entries already added,
 * addEntry and addAllEntries append candidates in call order, and setQuery stores the query.
 */
package unnamed;

public final class SendKitProtoBuilder extends MessageBuilder implements MessageOrBuilder {
    private SendKitProtoBuilder() {
        super(SendKitProto.DEFAULT_INSTANCE);
    }

    SendKitProtoBuilder(byte marker) {
        this();
    }

    public final int count() {
        return ((SendKitProto) this.instance).entries.size();
    }

    public final Candidate get(int index) {
        return (Candidate) ((SendKitProto) this.instance).entries.get(index);
    }

    public final SendKitProtoBuilder addEntry(Candidate candidate) {
        copyOnWrite();
        SendKitProto proto = (SendKitProto) this.instance;
        // entries can still be the shared, unmodifiable starting list, so it is swapped for a
        // mutable copy before the first add.
        if (!proto.entries.isModifiable()) {
            proto.entries = MessageBase.mutableCopy(proto.entries);
        }
        proto.entries.add(candidate);
        return this;
    }

    /**
     * Adds one at a time; an element that isn't a Candidate throws ClassCastException, with the
     * earlier ones already added.
     */
    public final SendKitProtoBuilder addAllEntries(Iterable candidates) {
        for (Object candidate : candidates) {
            addEntry((Candidate) candidate);
        }
        return this;
    }

    /** The text typed but not made into a recipient. */
    public final SendKitProtoBuilder setQuery(String query) {
        copyOnWrite();
        ((SendKitProto) this.instance).query = query;
        return this;
    }
}
