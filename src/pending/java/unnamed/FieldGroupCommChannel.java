package unnamed;

public final class FieldGroupCommChannel extends meb implements mfu {
    private FieldGroupCommChannel() {
        super(FieldEntry.DEFAULT_INSTANCE);
    }
    
    FieldGroupCommChannel(final byte b) {
        this();
    }
}
