/*
 * Segment settings: a low and a high water mark with presence bits 1 and 2, plus a repeated list
 * of PointOfInterestMessage segments. The marks default to 450000 and 500000, so a fresh instance
 * reports those values even though both has-methods return false. getSegmentsList returns the
 * stored list object itself. dynamicMethod serves instances, builders, the default instance and a
 * lazily built parser.
 */
package unnamed;

import java.util.List;

public final class SegmentConfig extends MessageBase implements MessageOrBuilder {
    public static final SegmentConfig DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public int bitField;
    public byte memoizedIsInitialized = 2;
    public int lowWaterMark_ = 450000;
    public int highWaterMark_ = 500000;
    /**
     * The shared empty list by default, so getSegmentsCount returns 0 until segments are added.
     */
    public ProtoList segments_ = ProtoArrayList.EMPTY_LIST;
    
    private SegmentConfig() {
    }
    
    public final boolean hasLowWaterMark() {
        return (this.bitField & 1) != 0;
    }
    
    public final int getLowWaterMark() {
        return this.lowWaterMark_;
    }
    
    public final boolean hasHighWaterMark() {
        return (this.bitField & 2) != 0;
    }
    
    public final int getHighWaterMark() {
        return this.highWaterMark_;
    }
    
    public final List getSegmentsList() {
        return this.segments_;
    }
    
    public final int getSegmentsCount() {
        return this.segments_.size();
    }
    
    public final PointOfInterestMessage getSegments(int i) {
        // Indices run from 0 to getSegmentsCount() minus 1, and each element is cast to
        // PointOfInterestMessage.
        return (PointOfInterestMessage) this.segments_.get(i);
    }
    
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", PointOfInterestMessage.class});
            case 3:
                return new SegmentConfig();
            case 4:
                return new SegmentConfigBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation with a volatile fast path and a re-check under the lock,
                // giving one parser to racing first calls.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SegmentConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
    
    static {
        SegmentConfig segmentConfig = new SegmentConfig();
        DEFAULT_INSTANCE = segmentConfig;
        MessageBase.registerDefaultInstance(SegmentConfig.class, segmentConfig);
    }
}
