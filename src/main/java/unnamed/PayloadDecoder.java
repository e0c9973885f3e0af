/*
 * Decodes a stored tile payload in place. It reads a 19-byte header and lets buildHeader derive a
 * 40-byte key from the tile coordinates and header fields. It then runs an RC4-style keystream
 * over the bytes after the header, optionally inflates them, and wraps the result in a CachedTile.
 * The caller's input array is modified; when compressed is false, that same array becomes the tile
 * data.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;

public final class PayloadDecoder {
    public static CachedTile decode(int x, int y, int zoom, byte[] input, boolean compressed) throws IOException {
        byte[] output;
        DataInputStream stream = new DataInputStream(new ByteArrayInputStream(input));
        // The first four bytes must equal this constant, or decoding stops; an input shorter than
        // 19 bytes fails in the header reads with EOFException, also an IOException.
        if(stream.readInt() != 1146241364) {
            throw new IOException("Missing MAGIC");
        }

        // The header is 4 magic + 2 version + 4 headerValue + 8 nonce + 1 flags = 19 bytes, the
        // offset used for every payload index below.
        int version = stream.readUnsignedShort();
        int headerValue = stream.readInt();
        long nonce = stream.readLong();
        int flags = stream.readUnsignedByte();
        // The encrypted payload follows the 19-byte header
        int payloadLen = input.length - 19;

        ByteStateCipher cipher = new ByteStateCipher();
        byte[] key = new byte[40];
        ByteStateCipher.buildHeader(x, y, zoom, version, headerValue, nonce, key);

        // Copy initial table into cipher state
        System.arraycopy(ByteStateCipher.identityTable, 0, cipher.state, 0, 256);
        
        // Key scheduling loop
        int j = 0;
        for (int i = 0; i < 256; i++) {
            // state holds signed bytes, but adding one and masking with 0xFF gives the same index
            // as its unsigned value: byte -1 acts as adding 255 mod 256.
            j = (j + cipher.state[i] + key[i % key.length]) & 0xFF;
            
            // Swap state[i] and state[j]
            byte temp = cipher.state[i];
            cipher.state[i] = cipher.state[j];
            cipher.state[j] = temp;
        }
        cipher.indexI = 0;
        cipher.indexJ = 0;
        
        // Skip ahead in RC4 keystream
        int skipI = cipher.indexI;
        int skipJ = cipher.indexJ;
        // These 256 rounds change the state without producing output, so the first payload byte
        // uses the 257th keystream byte.
        for (int i = 0; i < 256; i++) {
            skipI = (skipI + 1) & 0xFF;
            skipJ = (skipJ + cipher.state[skipI]) & 0xFF;
            
            // Swap state[skipI] and state[skipJ]
            byte temp = cipher.state[skipI];
            cipher.state[skipI] = cipher.state[skipJ];
            cipher.state[skipJ] = temp;
        }
        cipher.indexI = skipI;
        cipher.indexJ = skipJ;
        
        // Decrypt payload
        int dataI = cipher.indexI;
        int dataJ = cipher.indexJ;
        for (int i = 0; i < payloadLen; i++) {
            dataI = (dataI + 1) & 0xFF;
            dataJ = (dataJ + cipher.state[dataI]) & 0xFF;
            
            // Swap state[dataI] and state[dataJ]
            byte temp = cipher.state[dataI];
            byte val = cipher.state[dataJ];
            cipher.state[dataI] = val;
            cipher.state[dataJ] = temp;
            
            // XOR decrypt
            byte keystreamByte = cipher.state[(temp + val) & 0xFF];
            int pos = i + 19;
            input[pos] = (byte)(input[pos] ^ keystreamByte);
        }
        cipher.indexI = dataI;
        cipher.indexJ = dataJ;

        // compressed comes from the caller, not from the flags byte; inflation starts at offset
        // 19.
        if(compressed) {
            try {
                output = InflaterUtils.inflate(input, 19, payloadLen).data;
            }
            catch(DataFormatException e) {
                throw new IOException(e.getMessage());
            }
        }
        else {
            output = input;
        }

        stream = new DataInputStream(new ByteArrayInputStream(output));
        // The uncompressed path keeps the header bytes untouched, so this check fails only on
        // inflated data.
        if(stream.readInt() != 1146241364) {
            throw new IOException("Missing MAGIC");
        }

        return new CachedTile(version, ((byte)flags), headerValue, output);
    }
}
