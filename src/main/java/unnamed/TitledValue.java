/*
 * Holds a name, a description and a Source, all fixed at construction. The constructor is
 * package-private, so subclasses must be in this package.
 */
package unnamed;

/** A name with its description and the source they come from. */
public abstract class TitledValue {
   public final CharSequence name;
   public final CharSequence description;
   public final Source source;

   TitledValue(CharSequence name, CharSequence description, Source source) {
      this.name = name;
      this.description = description;
      this.source = source;
   }

   public final CharSequence getName() {
      return this.name;
   }

   public final CharSequence getDescription() {
      return this.description;
   }

   public final Source getSource() {
      return this.source;
   }
}
