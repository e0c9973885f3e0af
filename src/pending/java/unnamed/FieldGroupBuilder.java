package unnamed;

public final class FieldGroupBuilder extends meb implements mfu {
    private FieldGroupBuilder() {
        super(FieldGroup.DEFAULT_INSTANCE);
    }
    
    FieldGroupBuilder(final byte b) {
        this();
    }
}
