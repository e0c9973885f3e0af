package unnamed;

import com.google.common.collect.ImmutableList;

/** A block of text with its source, an optional style and the links in it. */
public abstract class TextBlockValue {
   public final CharSequence text;
   public final Source source;
   public final TextStyle style;
   public final ImmutableList links;

   TextBlockValue(CharSequence text, Source source, TextStyle style, ImmutableList links) {
      this.text = text;
      this.source = source;
      this.style = style;
      this.links = links;
   }

   public final CharSequence getText() {
      return this.text;
   }

   public final Source getSource() {
      return this.source;
   }

   /** Null when the block has no style. */
   public final TextStyle getStyle() {
      return this.style;
   }

   public final ImmutableList getLinks() {
      return this.links;
   }
}
