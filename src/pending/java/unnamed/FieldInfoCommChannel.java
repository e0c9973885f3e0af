package unnamed;

public final class FieldInfoCommChannel extends meb implements mfu {
    private FieldInfoCommChannel() {
        super(FieldInfo.DEFAULT_INSTANCE);
    }
    
    FieldInfoCommChannel(final byte b) {
        this();
    }
}
