package unnamed;

public final class AnnotationBuilder extends meb implements mfu {
    private AnnotationBuilder() {
        super(Annotation2.DEFAULT_INSTANCE);
    }

    AnnotationBuilder(byte b) {
        this();
    }
}
