package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stands in for the reading side shared by the protobuf runtimes (CodedInputStream of protobuf-lite and
 * CodedInputByteBufferNano of protobuf-nano), which no served version can take: the code calls it in a
 * form no release has, with a bridge that reads a lite message inside a nano one. Wire-format
 * reads go to javanano; a lite message inside a nano message is a length-delimited field
 * holding the lite runtime's own encoding.
 */
public final class CodedInput {
    private CodedInputByteBufferNano in;
    private InputStream source;
    private int size;

    public CodedInput(CodedInputByteBufferNano in) {
        this.in = in;
        this.size = -1;
    }

    private CodedInput(byte[] data, int offset, int length) {
        this.in = CodedInputByteBufferNano.newInstance(data, offset, length);
        this.size = length;
    }

    private CodedInput(InputStream source) {
        this.source = source;
    }

    public static CodedInput newInstance(byte[] data) {
        return new CodedInput(data, 0, data.length);
    }

    public static CodedInput newInstance(byte[] data, int offset, int length) {
        return new CodedInput(data, offset, length);
    }

    /** The stream is read to its end when the first value is asked for. */
    public static CodedInput newInstance(InputStream input) {
        return new CodedInput(input);
    }

    public CodedInputByteBufferNano nano() throws IOException {
        if (in == null) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = source.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            byte[] data = bytes.toByteArray();
            in = CodedInputByteBufferNano.newInstance(data);
            size = data.length;
        }
        return in;
    }

    /** The bytes up to the current limit, or to the end of the input when no limit is set. */
    byte[] readRemainingBytes() throws IOException {
        CodedInputByteBufferNano input = nano();
        int remaining = input.getBytesUntilLimit();
        if (remaining < 0) {
            if (size < 0) {
                throw new InvalidProtoException("The end of this input is not known.");
            }
            remaining = size - input.getPosition();
        }
        return input.readRawBytes(remaining);
    }

    public int readTag() throws IOException {
        return nano().readTag();
    }

    public boolean skipField(int tag) throws IOException {
        return nano().skipField(tag);
    }

    public void checkLastTagWas(int value) throws IOException {
        nano().checkLastTagWas(value);
    }

    public double readDouble() throws IOException {
        return nano().readDouble();
    }

    public float readFloat() throws IOException {
        return nano().readFloat();
    }

    public long readUInt64() throws IOException {
        return nano().readUInt64();
    }

    public long readInt64() throws IOException {
        return nano().readInt64();
    }

    public int readInt32() throws IOException {
        return nano().readInt32();
    }

    public long readFixed64() throws IOException {
        return nano().readFixed64();
    }

    public int readFixed32() throws IOException {
        return nano().readFixed32();
    }

    public boolean readBool() throws IOException {
        return nano().readBool();
    }

    public String readString() throws IOException {
        return nano().readString();
    }

    public byte[] readBytes() throws IOException {
        return nano().readBytes();
    }

    public int readUInt32() throws IOException {
        return nano().readUInt32();
    }

    public int readEnum() throws IOException {
        return nano().readEnum();
    }

    public int readSInt32() throws IOException {
        return nano().readSInt32();
    }

    public long readSInt64() throws IOException {
        return nano().readSInt64();
    }

    public int readRawVarint32() throws IOException {
        return nano().readRawVarint32();
    }

    public long readRawVarint64() throws IOException {
        return nano().readRawVarint64();
    }

    public int readRawLittleEndian32() throws IOException {
        return nano().readRawLittleEndian32();
    }

    public long readRawLittleEndian64() throws IOException {
        return nano().readRawLittleEndian64();
    }

    public void readMessage(MessageNano message) throws IOException {
        nano().readMessage(message);
    }

    /** Reads a length-delimited lite message with the given parser. */
    public MessageBase readLiteMessage(Parser parser) throws IOException {
        byte[] data = nano().readBytes();
        return parser.parsePartialFrom(data, 0, data.length, ExtensionRegistryLite.getEmptyRegistry());
    }

    public int pushLimit(int byteLimit) throws IOException {
        return nano().pushLimit(byteLimit);
    }

    public void popLimit(int oldLimit) throws IOException {
        nano().popLimit(oldLimit);
    }

    public int getBytesUntilLimit() throws IOException {
        return nano().getBytesUntilLimit();
    }

    public boolean isAtEnd() throws IOException {
        return nano().isAtEnd();
    }

    public int getPosition() throws IOException {
        return nano().getPosition();
    }

    public void rewindToPosition(int position) throws IOException {
        nano().rewindToPosition(position);
    }
}
