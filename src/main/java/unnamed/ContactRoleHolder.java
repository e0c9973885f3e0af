package unnamed;

public final class ContactRoleHolder extends MessageBase implements MessageOrBuilder {
    public static final ContactRoleHolder DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    
    private ContactRoleHolder() {
    }
    
    public static Parser parser() {
        return (Parser)ContactRoleHolder.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }
    
    // Generated message operations, selected by code.
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return MessageBase.newMessageInfo(ContactRoleHolder.DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            }
            case 3: {
                return new ContactRoleHolder();
            }
            case 4: {
                return new ContactRoleCommChannel((byte)0);
            }
            case 5: {
                return ContactRoleHolder.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ContactRoleHolder.PARSER;
                if (parser == null) {
                    synchronized (ContactRoleHolder.class) {
                        parser = ContactRoleHolder.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(ContactRoleHolder.DEFAULT_INSTANCE);
                            ContactRoleHolder.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
    
    static {
        MessageBase.registerDefaultInstance(ContactRoleHolder.class, DEFAULT_INSTANCE = new ContactRoleHolder());
    }
}
