// Stand-in for com.google.android.gms.clearcut.Counters (Google Play services): the served
// play-services-clearcut 17.0.0 has no Counters class, so none of the members the app calls.
// Written from the app's callers (which named it ese, and its dimensions value esq).
// Counts are kept per counter name and bucket key; logAll() writes them as one event through the
// ClearcutLogger and starts again from zero.
package com.google.android.gms.clearcut;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/** Named counters logged together, optionally tagged with serialized dimensions. */
public class Counters {
  /** Maps a key to the bucket it is counted in. */
  public interface Alias {
    long alias(long key);
  }

  /** Counts each key in its own bucket. */
  public static final Alias IDENTITY = key -> key;

  /** Counts each positive key in the bucket of the largest power of two not above it. */
  public static final Alias LOG2_BUCKETS = key -> key > 0 ? Long.highestOneBit(key) : key;

  /** Counters that carry no dimensions. */
  public static final Dimensions NO_DIMENSIONS = new Dimensions("", new byte[0]);

  private final ClearcutLogger logger;
  private final String logSourceName;
  private final int maxSamplesPerCounter;
  private final Map<String, Counter> counters = new LinkedHashMap<>();
  private Dimensions dimensions = NO_DIMENSIONS;

  public Counters(ClearcutLogger logger, String logSourceName, int maxSamplesPerCounter) {
    this.logger = logger;
    this.logSourceName = logSourceName;
    this.maxSamplesPerCounter = maxSamplesPerCounter;
  }

  public synchronized void setDimensions(Dimensions dimensions) {
    this.dimensions = dimensions;
  }

  public Counter getLongCounter(String name) {
    return counter(name, IDENTITY);
  }

  public Counter getIntegerCounter(String name) {
    return counter(name, IDENTITY);
  }

  /** A counter whose keys are counted in the buckets the alias gives. */
  public Counter getLongHistogram(String name, Alias alias) {
    return counter(name, alias);
  }

  private synchronized Counter counter(String name, Alias alias) {
    Counter counter = counters.get(name);
    if (counter == null) {
      counter = new Counter(name, alias);
      counters.put(name, counter);
    }
    return counter;
  }

  /** Logs every non-empty counter as one event and resets them. */
  public synchronized void logAll() {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    int logged = 0;
    try (DataOutputStream out = new DataOutputStream(bytes)) {
      out.writeUTF(logSourceName);
      out.writeUTF(dimensions.type);
      out.writeInt(dimensions.bytes.length);
      out.write(dimensions.bytes);
      for (Counter counter : counters.values()) {
        synchronized (counter) {
          if (counter.counts.isEmpty()) {
            continue;
          }
          out.writeUTF(counter.name);
          out.writeInt(counter.counts.size());
          for (Map.Entry<Long, Long> entry : counter.counts.entrySet()) {
            out.writeLong(entry.getKey());
            out.writeLong(entry.getValue());
          }
          counter.counts.clear();
          logged++;
        }
      }
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    if (logged > 0) {
      logger.newEvent(bytes.toByteArray()).log();
    }
  }

  /** Serialized dimensions that tag every count of a Counters. */
  public static final class Dimensions {
    public final String type;
    public final byte[] bytes;

    public Dimensions(String type, byte[] bytes) {
      this.type = type;
      this.bytes = bytes;
    }
  }

  /** Counts per bucket key. */
  public final class Counter {
    final String name;
    final Alias alias;
    final Map<Long, Long> counts = new TreeMap<>();

    Counter(String name, Alias alias) {
      this.name = name;
      this.alias = alias;
    }

    /** Counts the key once. */
    public void increment(long key) {
      incrementBy(key, 1L, alias);
    }

    /** Adds count to the bucket the alias gives for key. */
    public synchronized void incrementBy(long key, long count, Alias keyAlias) {
      long bucket = keyAlias.alias(key);
      if (!counts.containsKey(bucket) && counts.size() >= maxSamplesPerCounter) {
        return;
      }
      Long old = counts.get(bucket);
      counts.put(bucket, old == null ? count : old + count);
    }
  }
}
