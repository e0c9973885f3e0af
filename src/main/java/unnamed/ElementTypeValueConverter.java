/*
 * Turns a boxed number into an ElementType and falls back to ELEMENT_COPYRIGHTS for unknown
 * numbers. For example, 2 gives ELEMENT_FRAME and 9 gives ELEMENT_COPYRIGHTS.
 */
package unnamed;

final class ElementTypeValueConverter implements ValueConverter {
    @Override
    public final Object convert(Object src) {
      // A null src fails with NullPointerException when unboxed, and a non-Integer fails the cast.
      Integer value = (Integer) src;
      ElementType result = ElementType.forNumber(value.intValue());
      return result == null ? ElementType.ELEMENT_COPYRIGHTS : result;
    }
  }
