package unnamed;

public final class ResponseBuilder extends meb implements mfu {
    private ResponseBuilder() {
        super(ItemList2.DEFAULT_INSTANCE);
    }

    ResponseBuilder(byte b) {
        this();
    }
}
