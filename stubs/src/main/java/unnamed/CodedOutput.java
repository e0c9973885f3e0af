/*
 * Wraps a CodedOutputByteBufferNano and passes every write and size call to it, so, unlike
 * protobuf-lite's CodedOutputStream, it writes only into a fixed byte array and has no form backed
 * by an OutputStream.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * Stands in for the writing side shared by the protobuf runtimes (CodedOutputStream of protobuf-lite and
 * CodedOutputByteBufferNano of protobuf-nano), which no served version can take: the code calls it in a
 * form no release has, with a bridge that writes a lite message inside a nano one. Wire-format
 * writes and sizes go to javanano; a lite message inside a nano message is a length-delimited field
 * holding the lite runtime's own encoding.
 */
public final class CodedOutput {
    private final CodedOutputByteBufferNano out;

    public CodedOutput(CodedOutputByteBufferNano out) {
        this.out = out;
    }

    public static CodedOutput newInstance(byte[] flatArray) {
        return new CodedOutput(CodedOutputByteBufferNano.newInstance(flatArray));
    }

    public static CodedOutput newInstance(byte[] flatArray, int offset, int length) {
        return new CodedOutput(CodedOutputByteBufferNano.newInstance(flatArray, offset, length));
    }

    public CodedOutputByteBufferNano nano() {
        return out;
    }

    public int spaceLeft() {
        return out.spaceLeft();
    }

    public void checkNoSpaceLeft() {
        out.checkNoSpaceLeft();
    }

    public void writeDouble(int fieldNumber, double value) throws IOException {
        out.writeDouble(fieldNumber, value);
    }

    public void writeFloat(int fieldNumber, float value) throws IOException {
        out.writeFloat(fieldNumber, value);
    }

    public void writeUInt64(int fieldNumber, long value) throws IOException {
        out.writeUInt64(fieldNumber, value);
    }

    public void writeInt64(int fieldNumber, long value) throws IOException {
        out.writeInt64(fieldNumber, value);
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        out.writeInt32(fieldNumber, value);
    }

    public void writeFixed64(int fieldNumber, long value) throws IOException {
        out.writeFixed64(fieldNumber, value);
    }

    public void writeFixed32(int fieldNumber, int value) throws IOException {
        out.writeFixed32(fieldNumber, value);
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        out.writeBool(fieldNumber, value);
    }

    public void writeString(int fieldNumber, String value) throws IOException {
        out.writeString(fieldNumber, value);
    }

    public void writeBytes(int fieldNumber, byte[] value) throws IOException {
        out.writeBytes(fieldNumber, value);
    }

    public void writeUInt32(int fieldNumber, int value) throws IOException {
        out.writeUInt32(fieldNumber, value);
    }

    public void writeEnum(int fieldNumber, int value) throws IOException {
        out.writeEnum(fieldNumber, value);
    }

    public void writeSInt32(int fieldNumber, int value) throws IOException {
        out.writeSInt32(fieldNumber, value);
    }

    public void writeSInt64(int fieldNumber, long value) throws IOException {
        out.writeSInt64(fieldNumber, value);
    }

    public void writeMessage(int fieldNumber, MessageNano value) throws IOException {
        out.writeMessage(fieldNumber, value);
    }

    /** Writes a lite message as a length-delimited field. */
    public void writeLiteMessage(int fieldNumber, MessageBase value) throws IOException {
        out.writeBytes(fieldNumber, value.toByteArray());
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        out.writeTag(fieldNumber, wireType);
    }

    public void writeRawVarint32(int value) throws IOException {
        out.writeRawVarint32(value);
    }

    public void writeRawBytes(byte[] value) throws IOException {
        out.writeRawBytes(value);
    }

    public static int computeDoubleSize(int fieldNumber, double value) {
        return CodedOutputByteBufferNano.computeDoubleSize(fieldNumber, value);
    }

    public static int computeFloatSize(int fieldNumber, float value) {
        return CodedOutputByteBufferNano.computeFloatSize(fieldNumber, value);
    }

    public static int computeUInt64Size(int fieldNumber, long value) {
        return CodedOutputByteBufferNano.computeUInt64Size(fieldNumber, value);
    }

    public static int computeInt64Size(int fieldNumber, long value) {
        return CodedOutputByteBufferNano.computeInt64Size(fieldNumber, value);
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return CodedOutputByteBufferNano.computeInt32Size(fieldNumber, value);
    }

    public static int computeFixed64Size(int fieldNumber, long value) {
        return CodedOutputByteBufferNano.computeFixed64Size(fieldNumber, value);
    }

    public static int computeBoolSize(int fieldNumber, boolean value) {
        return CodedOutputByteBufferNano.computeBoolSize(fieldNumber, value);
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return CodedOutputByteBufferNano.computeStringSize(fieldNumber, value);
    }

    public static int computeBytesSize(int fieldNumber, byte[] value) {
        return CodedOutputByteBufferNano.computeBytesSize(fieldNumber, value);
    }

    public static int computeUInt32Size(int fieldNumber, int value) {
        return CodedOutputByteBufferNano.computeUInt32Size(fieldNumber, value);
    }

    public static int computeEnumSize(int fieldNumber, int value) {
        return CodedOutputByteBufferNano.computeEnumSize(fieldNumber, value);
    }

    public static int computeMessageSize(int fieldNumber, MessageNano value) {
        return CodedOutputByteBufferNano.computeMessageSize(fieldNumber, value);
    }

    /** The size of a lite message written by writeLiteMessage. */
    public static int computeMessageSize(int fieldNumber, MessageBase value) {
        // The whole message is encoded just to measure it, where protobuf-lite takes the message's
        // serialized size without encoding it; the tag plus length-prefixed bytes counted here are
        // what writeLiteMessage writes.
        return computeTagSize(fieldNumber) + computeBytesSizeNoTag(value.toByteArray());
    }

    public static int computeInt32SizeNoTag(int value) {
        return CodedOutputByteBufferNano.computeInt32SizeNoTag(value);
    }

    public static int computeInt64SizeNoTag(long value) {
        return CodedOutputByteBufferNano.computeInt64SizeNoTag(value);
    }

    public static int computeStringSizeNoTag(String value) {
        return CodedOutputByteBufferNano.computeStringSizeNoTag(value);
    }

    public static int computeBytesSizeNoTag(byte[] value) {
        return CodedOutputByteBufferNano.computeBytesSizeNoTag(value);
    }

    public static int computeEnumSizeNoTag(int value) {
        return CodedOutputByteBufferNano.computeEnumSizeNoTag(value);
    }

    public static int computeTagSize(int fieldNumber) {
        return CodedOutputByteBufferNano.computeTagSize(fieldNumber);
    }

    public static int computeRawVarint32Size(int value) {
        return CodedOutputByteBufferNano.computeRawVarint32Size(value);
    }
}
