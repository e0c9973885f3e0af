/*
 * Message holding an optional DirectoryMetadata and a map of entries. Entries are exposed only
 * through an unmodifiable view. Metadata has both a presence check and a getter that falls back to
 * the default instance. dynamicMethod hands FieldMapHolder.DEFAULT_FIELD_MAP, with its string keys
 * and Status2 values, to newMessageInfo.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class Directory extends MessageBase implements MessageOrBuilder {
    public static final Directory DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public DirectoryMetadata metadata;
    /**
     * Starts as the shared MapField.EMPTY_MAP, so an unpopulated directory returns an empty view.
     */
    public MapField entries = MapField.EMPTY_MAP;

    static {
        DEFAULT_INSTANCE = new Directory();
        MessageBase.registerDefaultInstance(Directory.class, DEFAULT_INSTANCE);
    }

    private Directory() {
    }

    public final Map getEntries() {
        // The wrapper stops callers from writing into the message's map, but later changes to the
        // map still show through the view.
        return Collections.unmodifiableMap(this.entries);
    }

    /**
     * This is the only way to detect an unset metadata field, since getMetadata substitutes
     * DirectoryMetadata.DEFAULT_INSTANCE for null.
     */
    public final boolean hasMetadata() {
        return this.metadata != null;
    }

    public final DirectoryMetadata getMetadata() {
        DirectoryMetadata instance = this.metadata;
        return instance == null ? DirectoryMetadata.DEFAULT_INSTANCE : instance;
    }

    // Answers the protobuf runtime's per-operation requests for this message type.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", FieldMapHolder.DEFAULT_FIELD_MAP, ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Directory();
            case 4:
                return new DirectoryBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser tp = PARSER;
                if (tp == null) {
                    synchronized (Directory.class) {
                        tp = PARSER;
                        if (tp == null) {
                            tp = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = tp;
                        }
                    }
                }
                return tp;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
