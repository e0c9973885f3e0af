/*
 * Message with a title, subtitle, description and a repeated list of lines, all starting empty.
 * The static block creates the default instance, registers it and then builds descriptor, which
 * lets this message be carried inside Step as an extension. This message keeps no cached
 * initialized state, and its status case always answers 1.
 */
package unnamed;

public final class LocalizedText extends MessageBase implements MessageOrBuilder
{
    public static final LocalizedText DEFAULT_INSTANCE;
    public static final GeneratedExtension descriptor;
    public static volatile Parser PARSER;

    public String description;
    public int flags;
    public ProtoList lines;
    public String subtitle;
    public String title;

    static {
        DEFAULT_INSTANCE = new LocalizedText();
        MessageBase.registerDefaultInstance(LocalizedText.class, LocalizedText.DEFAULT_INSTANCE);
        // Attaches this message to Step as field number 270.
        final Step defaultInstance = Step.DEFAULT_INSTANCE;
        // DEFAULT_INSTANCE has to be assigned before the next call, which receives it twice;
        // moving that call above the assignment would pass null.
        final LocalizedText defaultInstance2 = LocalizedText.DEFAULT_INSTANCE;
        descriptor = MessageBase.newSingularExtension(defaultInstance, defaultInstance2, defaultInstance2, null, 270, FieldType.MESSAGE, LocalizedText.class);
    }

    private LocalizedText() {
        this.title = "";
        // A shared empty list; builders swap it for a modifiable copy before adding.
        this.lines = ProtoArrayList.EMPTY_LIST;
        this.subtitle = "";
        this.description = "";
    }

    public static LocalizedTextBuilder newBuilder() {
        return (LocalizedTextBuilder)LocalizedText.DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                // Always reports initialized, and the set case ignores its argument.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(LocalizedText.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "" });
            }
            case 3: {
                return new LocalizedText();
            }
            case 4: {
                return new LocalizedTextBuilder((byte)0);
            }
            case 5: {
                return LocalizedText.DEFAULT_INSTANCE;
            }
            case 6: {
                // Created once on first request under the class lock and then reused.
                Parser parser = LocalizedText.PARSER;
                if (parser == null) {
                    synchronized (LocalizedText.class) {
                        parser = LocalizedText.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(LocalizedText.DEFAULT_INSTANCE);
                            LocalizedText.PARSER = parser;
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
