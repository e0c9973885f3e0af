/*
 * Single shared verifier accepting exactly the numbers MapType.forNumber knows: 0 to 8 pass, while
 * 9 or -1 fail.
 */
package unnamed;

final class MapTypeVerifier implements EnumVerifier {
      public static final EnumVerifier INSTANCE = new MapTypeVerifier();

      private MapTypeVerifier() {}

      @Override
      public final boolean isInRange(int number) {
        return MapType.forNumber(number) != null;
      }
    }
