package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TileSpecBuilder extends med implements mfu {
  private TileSpecBuilder() {
    super(TileSpec.DEFAULT_INSTANCE);
  }

  public final TileSpecBuilder addRule(StyleTarget value) {
    e();
    TileSpec instance = (TileSpec) this.b;
    if (value == null) {
      throw new NullPointerException();
    }
    if (!instance.rules.a()) {
      instance.rules = mdy.a(instance.rules);
    }
    instance.rules.add(value);
    return this;
  }

  public final TileSpecBuilder addRequest(MapRequest value) {
    e();
    TileSpec instance = (TileSpec) this.b;
    if (value == null) {
      throw new NullPointerException();
    }
    if (!instance.requests.a()) {
      instance.requests = mdy.a(instance.requests);
    }
    instance.requests.add(value);
    return this;
  }

  public final TileSpecBuilder setOutput(OutputRequest value) {
    e();
    TileSpec instance = (TileSpec) this.b;
    if (value == null) {
      throw new NullPointerException();
    }
    instance.output = value;
    instance.presenceBits |= 1;
    return this;
  }

  public final TileSpecBuilder setFormat(OutputFormat value) {
    e();
    TileSpec instance = (TileSpec) this.b;
    if (value == null) {
      throw new NullPointerException();
    }
    instance.presenceBits |= 8;
    instance.format = value.number;
    return this;
  }

  public final ScaleMessage getTarget() {
    TileSpec instance = (TileSpec) this.b;
    return instance.target == null ? ScaleMessage.DEFAULT_INSTANCE : instance.target;
  }

  public final TileSpecBuilder setTarget(ScaleMessage value) {
    e();
    TileSpec instance = (TileSpec) this.b;
    if (value == null) {
      throw new NullPointerException();
    }
    instance.target = value;
    instance.presenceBits |= 16;
    return this;
  }

  public final TileSpecBuilder clearTarget() {
    e();
    TileSpec instance = (TileSpec) this.b;
    instance.target = null;
    instance.presenceBits &= -17;
    return this;
  }

  public final TileSpecBuilder addAllExtras(Iterable values) {
    e();
    TileSpec instance = (TileSpec) this.b;
    if (!instance.extras.a()) {
      instance.extras = mdy.a(instance.extras);
    }
    List list = instance.extras;
    meg.a(values);
    if (values instanceof mfc) {
      List lazyValues = ((mfc) values).b();
      mfc lazyList = (mfc) list;
      int startIndex = list.size();
      for (Object value : lazyValues) {
        if (value == null) {
          int index = lazyList.size() - startIndex;
          String errorMessage =
            new StringBuilder(37).append("Element at index ").append(index).append(" is null.")
            .toString();
          // Ensure that this item and all those after it are removed.
          for (int i = lazyList.size() - 1; i >= startIndex; i--) {
            lazyList.remove(i);
          }
          throw new NullPointerException(errorMessage);
        } else if (value instanceof mci) {
          lazyList.a((mci) value);
        } else {
          lazyList.add((String) value);
        }
      }
    } else if (values instanceof mge) {
      list.addAll((Collection) values);
    } else {
      if (list instanceof ArrayList && values instanceof Collection) {
        ArrayList arrayList = (ArrayList) list;
        int valuesSize = ((Collection) values).size();
        arrayList.ensureCapacity(list.size() + valuesSize);
      }
      // Must do addAll element by element, to check for null.
      int startIndex = list.size();
      for (Object value : values) {
        if (value == null) {
          int index = list.size() - startIndex;
          String errorMessage =
            new StringBuilder(37).append("Element at index ").append(index).append(" is null.")
            .toString();
          // Ensure that this item and all those after it are removed.
          for (int i = list.size() - 1; i >= startIndex; i--) {
            list.remove(i);
          }
          throw new NullPointerException(errorMessage);
        } else {
          list.add(value);
        }
      }
    }
    return this;
  }

  public final TileSpecBuilder clearExtras() {
    e();
    TileSpec instance = (TileSpec) this.b;
    instance.extras = meh.b;
    return this;
  }

  TileSpecBuilder(byte unused) {
    this();
  }
}
