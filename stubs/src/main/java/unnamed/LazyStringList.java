package unnamed;

import java.util.List;

/**
 * Stands in for the protobuf-lite runtime (LazyStringList), which no served version can take (the
 * code calls it in a form no release has): a string list whose elements may be held as ByteString
 * until read.
 */
public interface LazyStringList extends ProtoList {
    List getUnderlyingElements();

    void add(ByteString element);
}
