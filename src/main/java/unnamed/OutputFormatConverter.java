/*
 * Adapts OutputFormat.forNumber to EnumLiteMap, so unknown numbers yield null.
 */
package unnamed;

final class OutputFormatConverter implements EnumLiteMap {
    @Override
    public final EnumValue findValueByNumber(int number) {
      return OutputFormat.forNumber(number);
    }
  }
