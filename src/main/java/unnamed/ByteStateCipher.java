/*
 * Builds a 40-byte header. The first 16 bytes mix the static KEY with keyBuffer, which
 * readKeyAndClose fills from a stream, and the rest packs tile metadata with the most significant
 * byte first. readKeyAndClose should run before buildHeader so that keyBuffer holds the streamed
 * bytes.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class ByteStateCipher {
    public static final byte[] KEY;
    public static final byte[] keyBuffer;
    public static final byte[] identityTable;

    public final byte[] state;
    public int indexI;
    public int indexJ;

    static {
        identityTable = new byte[256];

        // Entry i holds byte i, so the values 128 to 255 are stored as negative bytes.
        for (int i = 0; i < 256; i++) {
            identityTable[i] = (byte)i;
        }

        // Key placeholder
        KEY = new byte[16];
        // Sized from KEY so that the per-byte mix in buildHeader lines up index for index.
        keyBuffer = new byte[KEY.length];
    }

    public ByteStateCipher() {
        state = new byte[256];
    }

    public static void readKeyAndClose(InputStream in) throws IOException {
        try {
            in.read(keyBuffer);
        } finally {
            in.close();
        }
    }

    /**
     * output must have room for at least 40 bytes, and writing starts at index 0.
     */
    public static void buildHeader(int id, int startOffset, int cellCount, int width, int height, long tileTimestamp, byte[] output) {
        for (int i = 0; i < KEY.length; i++) {
            // Each byte is KEY[i] times 47, truncated to a byte, then XORed with the matching
            // keyBuffer byte.
            output[i] = (byte)(KEY[i] * 47 ^ keyBuffer[i]);
        }

        // Integers are written most significant byte first: id 0x01020304 gives the bytes 1, 2, 3
        // and 4 at offsets 16 to 19.
        output[16] = (byte)(id >> 24);
        output[17] = (byte)(id >> 16);
        output[18] = (byte)(id >> 8);
        output[19] = (byte)id;
        output[20] = (byte)(startOffset >> 24);
        output[21] = (byte)(startOffset >> 16);
        output[22] = (byte)(startOffset >> 8);
        output[23] = (byte)startOffset;
        output[24] = (byte)(cellCount >> 24);
        output[25] = (byte)(cellCount >> 16);
        output[26] = (byte)(cellCount >> 8);
        output[27] = (byte)cellCount;
        // Only the low 16 bits of width and height are kept, so width 70000 is stored as 4464
        // (70000 - 65536).
        output[28] = (byte)((width & '\uffff') >> 8);
        output[29] = (byte)(width & '\uffff');
        output[30] = (byte)((height & '\uffff') >> 8);
        output[31] = (byte)(height & '\uffff');
        // The timestamp fills the last eight bytes, at offsets 32 to 39.
        output[32] = (byte)((int)(tileTimestamp >> 56));
        output[33] = (byte)((int)(tileTimestamp >> 48));
        output[34] = (byte)((int)(tileTimestamp >> 40));
        output[35] = (byte)((int)(tileTimestamp >> 32));
        output[36] = (byte)((int)(tileTimestamp >> 24));
        output[37] = (byte)((int)(tileTimestamp >> 16));
        output[38] = (byte)((int)(tileTimestamp >> 8));
        output[39] = (byte)((int)tileTimestamp);
    }
}
