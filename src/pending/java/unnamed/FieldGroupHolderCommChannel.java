package unnamed;

public final class FieldGroupHolderCommChannel extends meb implements mfu {
    private FieldGroupHolderCommChannel() {
        super(FieldGroupHolder.DEFAULT_INSTANCE);
    }
    
    FieldGroupHolderCommChannel(final byte b) {
        this();
    }
}
