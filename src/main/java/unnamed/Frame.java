/*
 * Message type for a page of Layer2 entries, together with total, page size and page token
 * integers. The layers list starts as the shared empty ProtoArrayList, and the getters read it
 * directly: getLayersList returns the list field itself, getLayerCount returns its size, and
 * getLayers returns one element cast to Layer2. dynamicMethod serves the base class's numbered
 * requests, with Layer2.class included in the field description.
 */
package unnamed;

import java.util.List;

public final class Frame extends MessageBase implements MessageOrBuilder {
    public static volatile Parser PARSER;
    public static final Frame DEFAULT_INSTANCE;
    public byte memoizedIsInitialized;
    public int bitField0_;
    public ProtoList layers_;
    public int total_;
    public int pageSize_;
    public int pageToken_;

    private Frame() {
        this.memoizedIsInitialized = 2;
        this.layers_ = ProtoArrayList.EMPTY_LIST;
    }

    public final int getTotal() {
        return this.total_;
    }

    public final int getPageSize() {
        return this.pageSize_;
    }

    public final int getPageToken() {
        return this.pageToken_;
    }

    /**
     * Returns the stored list object itself, so callers see the same list the message holds.
     */
    public final List getLayersList() {
        return this.layers_;
    }

    public final int getLayerCount() {
        return this.layers_.size();
    }

    public final Layer2 getLayers(final int index) {
        // Valid indexes run from 0 to getLayerCount() minus 1, and each element is cast to Layer2
        // on the way out.
        return (Layer2) this.layers_.get(index);
    }

    @Override
    protected final Object dynamicMethod(final int method, final Object arg0) {
        switch (method) {
            case 1:
                return this.memoizedIsInitialized;
            case 2:
                this.memoizedIsInitialized = (byte) ((arg0 == null) ? 0 : 1);
                return null;
            case 3:
                return newMessageInfo(
                        Frame.DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", "", Layer2.class});
            case 4:
                return new Frame();
            case 5:
                return new FrameBuilder((byte) 0);
            case 6:
                return Frame.DEFAULT_INSTANCE;
            case 7: {
                // Double-checked locking: the volatile read avoids the lock once a parser exists,
                // and the inner recheck keeps the parser to one instance when threads race.
                Parser parser = Frame.PARSER;
                if (parser == null) {
                    synchronized (Frame.class) {
                        parser = Frame.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(Frame.DEFAULT_INSTANCE);
                            Frame.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        DEFAULT_INSTANCE = new Frame();
        MessageBase.registerDefaultInstance(Frame.class, DEFAULT_INSTANCE);
    }
}
