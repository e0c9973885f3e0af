/*
 * Message with a zoom level, minimum, maximum and default zoom, plus flags and the cached
 * initialized byte. The minimum, maximum and default start at -1, while zoomLevel starts at 0.
 * DirectionsRequest.getOptions returns this default instance when no options are set, so such a
 * request reads -1 for those three values.
 */
package unnamed;

public final class ZoomRange extends MessageBase implements MessageOrBuilder
{
    public static final ZoomRange DEFAULT_INSTANCE;
    public static volatile Parser PARSER;

    public int defaultZoom;
    public int flags;
    public int maxZoom;
    public int minZoom;
    public int zoomLevel;
    public byte initialized;

    static {
        DEFAULT_INSTANCE = new ZoomRange();
        MessageBase.registerDefaultInstance(ZoomRange.class, ZoomRange.DEFAULT_INSTANCE);
    }

    private ZoomRange() {
        this.initialized = 2;
        // -1 rather than 0, so code reading an unset range gets -1 for these three values.
        this.minZoom = -1;
        this.maxZoom = -1;
        this.defaultZoom = -1;
    }

    /**
     * Gets the builder through the default instance's newBuilderForType and casts the result.
     */
    public static ZoomRangeBuilder newBuilder() {
        return (ZoomRangeBuilder)ZoomRange.DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return this.initialized;
            }
            case 1: {
                // 0 for a null argument, 1 otherwise; case 0 returns the stored byte.
                this.initialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(ZoomRange.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "" });
            }
            case 3: {
                return new ZoomRange();
            }
            case 4: {
                return new ZoomRangeBuilder((byte)0);
            }
            case 5: {
                return ZoomRange.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ZoomRange.PARSER;
                if (parser == null) {
                    // Read again under the class lock, so only one parser is ever created and
                    // stored.
                    synchronized (ZoomRange.class) {
                        parser = ZoomRange.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(ZoomRange.DEFAULT_INSTANCE);
                            ZoomRange.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
