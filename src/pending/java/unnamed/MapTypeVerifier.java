package unnamed;

final class MapTypeVerifier implements men {
      public static final men INSTANCE = new MapTypeVerifier();

      private MapTypeVerifier() {}

      @Override
      public final boolean a(int number) {
        return MapType.forNumber(number) != null;
      }
    }
