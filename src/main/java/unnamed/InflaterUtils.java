package unnamed;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterUtils {
    /**
     * A single zero byte, fed once when the input ends before the stream's final block.
     */
    public static final byte[] DUMMY_INPUT = {0};

    /**
     * Output size is not known ahead of time, so the buffer grows until the inflater reports it
     * has finished or cannot go on.
     */
    public static InflateResult inflate(byte[] input, int offset, int limit) throws DataFormatException {
        InflateResult result;

        // Initialize inflater with -MAX_WBITS to indicate that we don't have a zlib header.
        Inflater inflater = new Inflater(true);
        try {
            inflater.setInput(input, offset, limit);

            // Starts at four times limit. For limit 100 that is 400 bytes, then 800, 1600 and so
            // on as needed.
            byte[] buf = new byte[limit * 4];
            int deflateLen = inflater.inflate(buf);
            boolean deflatedTruncated = false;
            while (!inflater.finished()) {
                // Double the output buffer, keeping what was inflated so far.
                byte[] temp = new byte[buf.length * 2];
                System.arraycopy(buf, 0, temp, 0, deflateLen);
                int tempLen = inflater.inflate(temp, deflateLen, temp.length - deflateLen);
                // If this inflation completed nothing, we either need more input or cannot go on.
                if (tempLen == 0) {
                    // Stops once the inflater needs no input yet made no progress, or once the
                    // dummy byte has already been tried. This keeps the loop finite.
                    if (!inflater.needsInput() || deflatedTruncated) {
                        // More input won't help, or DUMMY_INPUT was already tried: break out of the loop.
                        buf = temp;
                        break;
                    }

                    // Input data do not contain an end-of-stream block; feeding one extra byte lets the
                    // inflater flush what is left.
                    inflater.setInput(DUMMY_INPUT);
                    deflatedTruncated = true;
                }

                deflateLen += tempLen;
                buf = temp;
            }

            // Only the first deflateLen bytes of buf are valid output. The array may be longer.
            result = new InflateResult(buf, deflateLen);
        } finally {
            // Release native resources behind the inflater.
            inflater.end();
        }

        return result;
    }


}
