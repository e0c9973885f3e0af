/*
 * Lists the element kinds numbered 1 to 5. forNumber maps a number back to its constant and
 * returns null for anything else, such as 0 or 6.
 */
package unnamed;

public enum ElementType implements EnumValue {
    ELEMENT_COPYRIGHTS(1),

    ELEMENT_FRAME(2),

    ELEMENT_GOOGLE_LOGO(3),

    ELEMENT_GOOGLE_TEXT_ATTRIBUTION(4),

    ELEMENT_DEVELOPMENT_ONLY_WATERMARK(5);

    /**
     * An ElementTypeConverter, which delegates to forNumber, so lookups through this map also
     * yield null for unknown numbers.
     */
    public static final EnumLiteMap internalValueMap =
      new ElementTypeConverter();

    public final int number;

    @Override
    public final int getNumber() { return number; }

    public static ElementType forNumber(int value) {
      switch (value) {
        case 1: return ELEMENT_COPYRIGHTS;
        case 2: return ELEMENT_FRAME;
        case 3: return ELEMENT_GOOGLE_LOGO;
        case 4: return ELEMENT_GOOGLE_TEXT_ATTRIBUTION;
        case 5: return ELEMENT_DEVELOPMENT_ONLY_WATERMARK;
        default: return null;
      }
    }

    private ElementType(int value) {
      this.number = value;
    }
}
