package unnamed;

public final class RecordBuilder extends meb implements mfu {
    private RecordBuilder() {
        super(Record3.DEFAULT_INSTANCE);
    }

    RecordBuilder(byte b) {
        this();
    }
}
