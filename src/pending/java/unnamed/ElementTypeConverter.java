package unnamed;

final class ElementTypeConverter implements mek {
    @Override
    public final mel a(int number) {
      return ElementType.forNumber(number);
    }
  }
