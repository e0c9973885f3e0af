package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Messages on the request and response streams of the map server: each is its byte count as an
 * int, then its bytes.
 */
public final class ProtoStreamIo {
  public static final ProtoStreamIo INSTANCE = new ProtoStreamIo();

  private ProtoStreamIo() {
  }

  public final MessageBase readMessage(Parser parser, DataInputStream input) throws IOException {
    int length = input.readInt();
    if (length < 0) {
      throw new IOException("bad message length " + length);
    }
    byte[] bytes = new byte[length];
    input.readFully(bytes);
    return parser.parseFrom(bytes);
  }

  public static void writeMessage(DataOutputStream output, MessageBase message) throws IOException {
    byte[] bytes = message.toByteArray();
    output.writeInt(bytes.length);
    output.write(bytes);
  }
}
