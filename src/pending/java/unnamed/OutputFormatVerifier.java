package unnamed;

final class OutputFormatVerifier implements men {
      public static final men INSTANCE = new OutputFormatVerifier();

      private OutputFormatVerifier() {}

      @Override
      public final boolean a(int number) {
        return OutputFormat.forNumber(number) != null;
      }
    }
