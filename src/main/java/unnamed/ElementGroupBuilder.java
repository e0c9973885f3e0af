/*
 * Builds ElementGroup instances starting from its default instance, and dynamicMethod reaches it
 * through the package-private byte constructor.
 */
package unnamed;

public final class ElementGroupBuilder extends ExtendableBuilder implements MessageOrBuilder {
  private ElementGroupBuilder() {
    super(ElementGroup.DEFAULT_INSTANCE);
  }

  ElementGroupBuilder(byte unused) {
    this();
  }
}
