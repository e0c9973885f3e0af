/*
 * Request message holding origin, destination, an extra location, zoom options, a mode number,
 * preferences and a repeated list of Step. Message fields stay null until set, and getDestination,
 * getOptions and the builder's getOrigin replace null with the type's default instance, so readers
 * get no null. The steps list starts as a shared empty list and is copied into a modifiable one
 * only when a builder first changes it. dynamicMethod serves the base class's operations and
 * caches whether the message is initialized.
 */
package unnamed;

public final class DirectionsRequest extends MessageBase implements MessageOrBuilder
{
    public static final DirectionsRequest DEFAULT_INSTANCE;
    public static volatile Parser PARSER;

    public int flags;
    public LatLng2 origin;
    public ProtoList steps;
    public LatLng2 destination;
    public LatLng2 extraLocation;
    public ZoomRange options;
    public int mode;
    public MapPreferences preferences;
    /**
     * Cached initialized state: the set case writes only 0 or 1, so the constructor's 2 means
     * nothing is cached yet.
     */
    public byte initialized;

    static
    {
        DEFAULT_INSTANCE = new DirectionsRequest();
        MessageBase.registerDefaultInstance(DirectionsRequest.class, DirectionsRequest.DEFAULT_INSTANCE);
    }

    private DirectionsRequest()
    {
        this.initialized = 2;
        this.steps = ProtoArrayList.EMPTY_LIST;
    }

    public final int getStepCount() {
        return this.steps.size();
    }

    public final Step getStep(final int i) {
        return (Step)this.steps.get(i);
    }

    /**
     * Copies only when the current list refuses changes, as the shared empty list does; later
     * calls reuse the copy.
     */
    final void ensureStepsIsMutable() {
        if (!this.steps.isModifiable()) {
            this.steps = mutableCopy(this.steps);
        }
    }

    public final LatLng2 getDestination() {
        final LatLng2 latLng2 = this.destination;
        return (latLng2 == null) ? LatLng2.DEFAULT_INSTANCE : latLng2;
    }

    /**
     * With no options set this returns ZoomRange's default, whose minZoom, maxZoom and defaultZoom
     * are all -1.
     */
    public final ZoomRange getOptions() {
        final ZoomRange zoomRange = this.options;
        return (zoomRange == null) ? ZoomRange.DEFAULT_INSTANCE : zoomRange;
    }

    public static DirectionsRequestBuilder newBuilder() {
        return (DirectionsRequestBuilder)DirectionsRequest.DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return this.initialized;
            }
            case 1: {
                // A null argument stores 0 and any other object stores 1.
                this.initialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                // Step.class and the MapAction verifier give the runtime the element type of steps
                // and a way to check mode numbers.
                return newMessageInfo(DirectionsRequest.DEFAULT_INSTANCE, "", new Object[] { "", "", "", Step.class, "", "", "", MapAction.internalGetVerifier(), "", "" });
            }
            case 3: {
                return new DirectionsRequest();
            }
            case 4: {
                return new DirectionsRequestBuilder((byte)0);
            }
            case 5: {
                return DirectionsRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = DirectionsRequest.PARSER;
                if (parser == null) {
                    synchronized (DirectionsRequest.class) {
                        parser = DirectionsRequest.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DirectionsRequest.DEFAULT_INSTANCE);
                            DirectionsRequest.PARSER = parser;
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
