package unnamed;

import com.google.common.base.Preconditions;

/**
 * Key of a chart or series attribute. Keys compare by identity, so each is a shared constant.
 */
public class AttributeKey {
  public final String name;

  public AttributeKey(String name) {
    this.name = Preconditions.checkNotNull(name, "name");
  }

  @Override
  public String toString() {
    return name;
  }
}
