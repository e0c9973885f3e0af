/*
 * Builder for ExtensionList. addAllExtensions appends the number of each ExtensionType in the
 * iterable.
 */
package unnamed;

public final class ExtensionListBuilder extends MessageBuilder implements MessageOrBuilder {
   private ExtensionListBuilder() {
      super(ExtensionList.DEFAULT_INSTANCE);
   }

   public final ExtensionListBuilder addAllExtensions(Iterable values) {
      this.copyOnWrite();
      ExtensionList list = (ExtensionList)this.instance;
      // When isModifiable reports false, a mutable copy replaces the list first. Later calls
      // append to that copy directly.
      if (!list.extensions.isModifiable()) {
         list.extensions = MessageBase.mutableCopy(list.extensions);
      }

      // Each element is cast to ExtensionType, and a null element throws when its number is read.
      for (ExtensionType extension : (Iterable<ExtensionType>)values) {
         list.extensions.addInt(extension.number);
      }

      return this;
   }

   ExtensionListBuilder(byte unused) {
      this();
   }
}
