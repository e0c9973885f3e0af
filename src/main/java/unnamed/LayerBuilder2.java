/*
 * Builder for Layer2, seeded with its default instance and created by Layer2.dynamicMethod case 5.
 */
package unnamed;

public final class LayerBuilder2 extends MessageBuilder
        implements MessageOrBuilder {

    private LayerBuilder2() {
        super(Layer2.DEFAULT_INSTANCE);
    }
    LayerBuilder2(byte b) {
        this();
    }
}
