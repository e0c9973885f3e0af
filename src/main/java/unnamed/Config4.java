/*
 * Holds a flat record of string, int and boolean settings, each paired with a presence bit in one
 * of two int masks, so a field explicitly set to its default can be told apart from one never set.
 * ConfigBuilder4 writes each value together with its bit. The has methods here only test those
 * bits, and the getters return the field whether or not its bit is set. dynamicMethod answers
 * generic requests by operation number, and the shared DEFAULT_INSTANCE, registered at class load,
 * is the template for new builders.
 */
package unnamed;

public final class Config4 extends MessageBase
        implements MessageOrBuilder {

    /**
     * Created before the static block registers it; builders from newBuilder start from this
     * instance, and clearRuntimeVersion reads its value back as the reset value.
     */
    public static final Config4 DEFAULT_INSTANCE = new Config4();

    /**
     * Presence bits for the first group of fields, for example 1 for packageName, 2 for
     * javaPackage and 256 for goPackage.
     */
    public int bitField0;
    /**
     * Presence bits for the second group, for example 2 for runtimeVersion and 4 for jsonName.
     */
    public int bitField1;
    public String packageName;
    public String javaPackage;
    public String javaClassName;
    public String javaOuterClass;

    public boolean deprecated;

    public String goPackage;

    public String objcPrefix;

    public String csharpNamespace;

    public int priority;

    public String swiftPrefix;

    public boolean debugRedact;

    public String runtimeVersion;
    public String jsonName;
    public String fieldName;
    public int maxLength;
    public int minLength;
    public boolean packed;
    public String description;
    public boolean lazy;

    /**
     * Strings start as empty rather than null, so an unset string field never reads as null;
     * priority starts at 1, the number of Priority.LOW.
     */
    private Config4() {
        packageName = "";
        javaPackage = "";
        javaClassName = "";
        javaOuterClass = "";
        goPackage = "";
        objcPrefix = "";
        csharpNamespace = "";
        priority = 1;
        swiftPrefix = "";
        runtimeVersion = "";
        jsonName = "";
        fieldName = "";
        description = "";
    }

    public final boolean hasPackageName() {
        return (bitField0 & 1) != 0;
    }

    public final boolean hasJavaPackage() {
        return (bitField0 & 2) != 0;
    }

    public final boolean hasGoPackage() {
        return (bitField0 & 256) != 0;
    }

    public final String getGoPackage() {
        return goPackage;
    }

    public final boolean hasRuntimeVersion() {
        return (bitField1 & 2) != 0;
    }

    public final String getRuntimeVersion() {
        return runtimeVersion;
    }

    public final boolean hasJsonName() {
        return (bitField1 & 4) != 0;
    }

    public final String getJsonName() {
        return jsonName;
    }

    public static ConfigBuilder4 newBuilder() {
        return (ConfigBuilder4) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int operation, Object param) {
        Object result = null;
        Object fields[];
        // Operation numbers start at 1, so subtracting 1 maps them onto cases 0 to 6; any other
        // number throws.
        switch (operation - 1) {
            case 0: // is initialized
                // Reported as 1 without looking at any field, and the set case below stores
                // nothing.
                result = (byte) 1;
                break;
            case 1: // set memoized is initialized
                break;
            case 2: // message info
                fields = new Object[]{
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    Priority.getDescriptor(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                };
                result = newMessageInfo(DEFAULT_INSTANCE, "", fields);
                break;
            case 3: // new instance
                result = new Config4();
                break;
            case 4: // new builder
                result = new ConfigBuilder4((byte) 0);
                break;
            case 5: // default instance
                result = DEFAULT_INSTANCE;
                break;
            case 6: // parser
                // The volatile read skips the lock once a parser exists, and the second read
                // inside the lock stops two threads that both saw null from each creating one.
                result = PARSER;
                if (result == null) {
                    synchronized (Config4.class) {
                        result = PARSER;
                        if (result == null) {
                            result = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = (Parser) result;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    public static volatile Parser PARSER;

    static {
        registerDefaultInstance(Config4.class, DEFAULT_INSTANCE);
    }
}
