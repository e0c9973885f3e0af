package unnamed;

import com.google.common.base.Preconditions;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} wrapper that reads little-endian bytes.
 */
public final class LittleEndianInputStream extends FilterInputStream implements DataInput {

    public final DataInputStream dataStream;

    /**
     * Creates a {@code LittleEndianInputStream} wrapping the specified stream.
     *
     * @param in the stream to delegate to
     */
    public LittleEndianInputStream(InputStream in) {
        super(Preconditions.checkNotNull(in, "InputStream"));
        // The super stream and dataStream read the same underlying stream, so readFully and the
        // single-byte reads consume one shared byte sequence.
        this.dataStream = new DataInputStream(in);
    }

    @Override
    public final float readFloat() throws IOException {
        // The first byte is the least significant. Example: bytes 00 00 80 3F give bits
        // 0x3F800000, which is 1.0f. If the stream ends early, an EOFException is thrown.
        return Float.intBitsToFloat(readUnsignedByte() | readUnsignedByte() << 8
                | readUnsignedByte() << 16 | readUnsignedByte() << 24);
    }

    @Override
    public final void readFully(byte[] buffer) throws IOException {
        Preconditions.checkNotNull(buffer, "buffer");
        // Like the single-byte reads, this throws EOFException if the stream ends before the
        // buffer is full.
        dataStream.readFully(buffer);
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        // end of stream (-1) is reported as an EOFException
        int b = read();
        if (b < 0) {
            throw new EOFException();
        }
        return b;
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        int b1 = readUnsignedByte();
        int b2 = readUnsignedByte();
        // The result ranges from 0 to 65535. Example: bytes 0x34 0x12 give 0x1234, which is 4660.
        // At end of stream it throws an EOFException.
        return b1 | (b2 << 8);
    }

    @Override
    public final int readInt() {
        // Only readUnsignedByte, readUnsignedShort, readFloat and readFully(byte[]) are
        // implemented; every other DataInput read throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void readFully(byte[] buffer, int off, int len) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int skipBytes(int n) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String readLine() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final char readChar() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final double readDouble() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final long readLong() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean readBoolean() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final byte readByte() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final short readShort() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String readUTF() {
        throw new UnsupportedOperationException();
    }
}
