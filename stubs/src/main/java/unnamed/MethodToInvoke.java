package unnamed;

/**
 * Stands in for the protobuf-lite runtime (GeneratedMessageLite.MethodToInvoke), which no served
 * version can take (the code calls it in a form no release has): the operation codes that messages
 * answer in dynamicMethod(int, Object), in the runtime's order, counted from 1.
 */
public final class MethodToInvoke {
    public static final int GET_MEMOIZED_IS_INITIALIZED = 1;
    public static final int SET_MEMOIZED_IS_INITIALIZED = 2;
    public static final int BUILD_MESSAGE_INFO = 3;
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;
    public static final int GET_DEFAULT_INSTANCE = 6;
    public static final int GET_PARSER = 7;

    private MethodToInvoke() {
    }
}
