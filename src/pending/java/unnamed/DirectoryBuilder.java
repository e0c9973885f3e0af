package unnamed;

public final class DirectoryBuilder extends meb implements mfu {
    private DirectoryBuilder() {
        super(Directory.DEFAULT_INSTANCE);
    }

    DirectoryBuilder(byte b) {
        this();
    }
}
