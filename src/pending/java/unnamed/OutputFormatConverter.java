package unnamed;

final class OutputFormatConverter implements mek {
    @Override
    public final mel a(int number) {
      return OutputFormat.forNumber(number);
    }
  }
