/*
 * Holds one annotation record with five optional values: a name, an icon URL, a weight, a summary
 * and a detail. Each value has a presence bit in bitField, so callers can tell a value that was
 * set from one left at its initial value. Instances come only from inside the class. The static
 * block builds DEFAULT_INSTANCE and registers it with MessageBase, and dynamicMethod hands out new
 * instances, AnnotationBuilder objects and a lazily created shared parser.
 */
package unnamed;

public final class Annotation2 extends MessageBase implements MessageOrBuilder {
    public static final Annotation2 DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    /**
     * Presence bits are 1 for name, 2 for iconUrl, 4 for weight, 8 for summary and 16 for detail.
     * A getter still returns the field's initial value when its bit is clear.
     */
    public int bitField;
    public float weight_;
    public String name_ = "";
    public String iconUrl_ = "";
    public String summary_ = "";
    public String detail_ = "";
    
    private Annotation2() {
    }
    
    public final boolean hasName() {
        return (this.bitField & 1) != 0;
    }
    
    public final String getName() {
        return this.name_;
    }
    
    public final boolean hasIconUrl() {
        return (this.bitField & 2) != 0;
    }
    
    public final String getIconUrl() {
        return this.iconUrl_;
    }
    
    public final boolean hasWeight() {
        return (this.bitField & 4) != 0;
    }
    
    public final float getWeight() {
        return this.weight_;
    }
    
    public final boolean hasSummary() {
        return (this.bitField & 8) != 0;
    }
    
    public final String getSummary() {
        return this.summary_;
    }
    
    public final boolean hasDetail() {
        return (this.bitField & 16) != 0;
    }
    
    public final String getDetail() {
        return this.detail_;
    }
    
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The selector is shifted down by one, so selector 1 lands in case 0. Any selector outside
        // 1 to 7 throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                // This case always reports 1, and the next case ignores its argument, so this type
                // keeps no memoized initialization state.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new Annotation2();
            case 4:
                return new AnnotationBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile field is read once into a local, then
                // read again under the class lock so that callers racing on the first request
                // share one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Annotation2.class) {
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
        Annotation2 annotation = new Annotation2();
        // DEFAULT_INSTANCE is assigned before registration, and it must exist before any
        // AnnotationBuilder is built, because the builder constructor starts from it.
        DEFAULT_INSTANCE = annotation;
        MessageBase.registerDefaultInstance(Annotation2.class, annotation);
    }
}
