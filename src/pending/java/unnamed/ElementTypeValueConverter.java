package unnamed;

final class ElementTypeValueConverter implements mer {
    @Override
    public final Object a(Object src) {
      Integer value = (Integer) src;
      ElementType result = ElementType.forNumber(value.intValue());
      return result == null ? ElementType.ELEMENT_COPYRIGHTS : result;
    }
  }
