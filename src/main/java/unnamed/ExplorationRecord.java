package unnamed;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * One entry of the destination exploration history: the destination id, its title and when it was
 * explored. Stored as "id|base64 title|timestamp".
 */
public final class ExplorationRecord implements Comparable<ExplorationRecord> {

  public final String id;
  public final String title;
  public final long timestamp;

  public ExplorationRecord(String id, String title, long timestamp) {
    this.id = id;
    this.title = title;
    this.timestamp = timestamp;
  }

  /**
   * Reads a stored record. Returns null when it does not have the three parts or its title or
   * timestamp cannot be decoded.
   */
  public static ExplorationRecord parse(String record) {
    String[] fields = record.split("\\|");
    if (fields.length != 3) {
      return null;
    }
    try {
      String title = new String(Base64.decode(fields[1], Base64.NO_WRAP), Charset.forName("UTF-8"));
      return new ExplorationRecord(fields[0], title, Long.parseLong(fields[2]));
    } catch (IllegalArgumentException e) {
      return null;
    }
  }

  /** The most recently explored destination comes first. */
  @Override
  public int compareTo(ExplorationRecord other) {
    return Long.compare(other.timestamp, timestamp);
  }
}
