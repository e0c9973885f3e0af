/*
 * Builder for Annotation2 that starts from its shared default instance and adds no setters.
 */
package unnamed;

public final class AnnotationBuilder extends MessageBuilder implements MessageOrBuilder {
    private AnnotationBuilder() {
        super(Annotation2.DEFAULT_INSTANCE);
    }

    AnnotationBuilder(byte b) {
        this();
    }
}
