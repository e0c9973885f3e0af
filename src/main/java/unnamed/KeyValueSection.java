/*
 * Row of kind 1 holding parallel key and value lists. addPair appends to both lists and returns
 * this so calls chain, which keeps the lists the same length, so size counts pairs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class KeyValueSection implements Typed {
  public List<String> keys = new ArrayList<String>();
  public List<String> values = new ArrayList<String>();

  public final KeyValueSection addPair(String key, String value) {
    keys.add(key);
    values.add(value);
    return this;
  }

  public final int size() {
    return keys.size();
  }

  @Override
  public final int getKind() {
    return 1;
  }
}
