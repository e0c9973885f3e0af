package unnamed;

/** A link over a span of text: the span, where it leads, and the action it runs. */
public abstract class LinkValue {
   public final Source span;
   public final LinkTarget link;
   public final String action;

   LinkValue(Source span, LinkTarget link, String action) {
      this.span = span;
      this.link = link;
      this.action = action;
   }

   public final Source getSpan() {
      return this.span;
   }

   public final LinkTarget getLink() {
      return this.link;
   }

   public final String getAction() {
      return this.action;
   }
}
