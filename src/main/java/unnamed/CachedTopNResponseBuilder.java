/*
 * Each setter calls copyOnWrite, writes one field of the message being built and returns the
 * builder for chaining; newBuilder on CachedTopNResponse reaches this class through createBuilder.
 */
package unnamed;

import java.util.List;

/** Builds a CachedTopNResponse. */
public final class CachedTopNResponseBuilder extends MessageBuilder implements MessageOrBuilder {
  CachedTopNResponseBuilder() {
    super(CachedTopNResponse.DEFAULT_INSTANCE);
  }

  public final CachedTopNResponseBuilder setPayload(RankedTargetsResponse value) {
    copyOnWrite();
    CachedTopNResponse message = (CachedTopNResponse) instance;
    message.payload_ = value;
    return this;
  }

  public final CachedTopNResponseBuilder setTimestamp(long value) {
    copyOnWrite();
    CachedTopNResponse message = (CachedTopNResponse) instance;
    message.timestamp_ = value;
    return this;
  }

  public final CachedTopNResponseBuilder setCacheSize(CacheSizeProto value) {
    copyOnWrite();
    CachedTopNResponse message = (CachedTopNResponse) instance;
    message.cacheSize_ = value;
    return this;
  }

  public final CachedTopNResponseBuilder setExperiments(Iterable values) {
    copyOnWrite();
    CachedTopNResponse message = (CachedTopNResponse) instance;
    // The loop copies values into a new list, so the message keeps nothing of the caller's
    // iterable. A second call replaces the earlier experiments rather than appending to them.
    ProtoList list = MessageBase.mutableCopy(ProtoArrayList.EMPTY_LIST);
    for (Object value : values) {
      list.add(value);
    }
    message.experiments_ = list;
    return this;
  }
}
