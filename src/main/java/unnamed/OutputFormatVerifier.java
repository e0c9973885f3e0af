/*
 * Single shared verifier that accepts a number only when OutputFormat.forNumber resolves it, so 7
 * passes and 6 fails.
 */
package unnamed;

final class OutputFormatVerifier implements EnumVerifier {
      public static final EnumVerifier INSTANCE = new OutputFormatVerifier();

      private OutputFormatVerifier() {}

      @Override
      public final boolean isInRange(int number) {
        return OutputFormat.forNumber(number) != null;
      }
    }
