/*
 * Message that pairs a stored type number with a repeated list of parts. getType turns the raw
 * typeValue into a ComponentType and reports UNRECOGNIZED rather than null for numbers the enum
 * does not know. The objects passed to newMessageInfo include MeasureRange.class. The builder, the
 * default instance and the parser are served through dynamicMethod.
 */
package unnamed;

import java.util.List;

public final class Component extends MessageBase implements MessageOrBuilder {
    public static final Component DEFAULT_INSTANCE = new Component();
    public int typeValue;
    /**
     * Starts as the shared empty list, so a fresh Component has no parts.
     */
    public ProtoList parts = ProtoArrayList.EMPTY_LIST;

    private Component() {
    }

    public final List getPartsList() {
        // Returns the stored list itself, not a copy.
        return parts;
    }

    public final ComponentType getType() {
        // For example, typeValue 1 gives COMPONENT_TYPE_MISSING_DATA and 5 gives UNRECOGNIZED.
        ComponentType number = ComponentType.forNumber(typeValue);
        return number == null ? ComponentType.UNRECOGNIZED : number;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", MeasureRange.class, ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Component();
            case 4:
                return new ComponentBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily created once; the locked re-read stops a second parser being installed by
                // a racing thread.
                Parser parser = Component.parser;
                if (parser == null) {
                    synchronized (Component.class) {
                        parser = Component.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            Component.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static volatile Parser parser;

    static {
        MessageBase.registerDefaultInstance(Component.class, DEFAULT_INSTANCE);
    }
}
