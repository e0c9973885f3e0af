package unnamed;

import com.google.common.base.Function;

/** Turns the byte-string items of a config into plain byte arrays. */
final class ItemBytes {
  private ItemBytes() {}

  static final Function<ByteString, byte[]> TO_BYTES =
      new Function<ByteString, byte[]>() {
        @Override
        public byte[] apply(ByteString item) {
          return item.toByteArray();
        }
      };
}
