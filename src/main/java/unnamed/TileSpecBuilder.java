/*
 * Edits a TileSpec through its builder instance. Rules and requests are appended one at a time,
 * output, format and target are set with presence bits, and extras are appended in bulk or reset.
 * Each mutator runs copyOnWrite first, and the ones taking an object argument reject null before
 * changing anything. Every mutator returns the builder for chaining.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TileSpecBuilder extends ExtendableBuilder implements MessageOrBuilder {
  private TileSpecBuilder() {
    super(TileSpec.DEFAULT_INSTANCE);
  }

  public final TileSpecBuilder addRule(StyleTarget value) {
    copyOnWrite();
    TileSpec instance = (TileSpec) this.instance;
    if (value == null) {
      throw new NullPointerException();
    }
    // When the current list reports it isn't modifiable, it is swapped for a mutable copy before
    // the append.
    if (!instance.rules.isModifiable()) {
      instance.rules = MessageBase.mutableCopy(instance.rules);
    }
    // Null was rejected above, so this list never receives a null rule.
    instance.rules.add(value);
    return this;
  }

  public final TileSpecBuilder addRequest(MapRequest value) {
    copyOnWrite();
    TileSpec instance = (TileSpec) this.instance;
    if (value == null) {
      throw new NullPointerException();
    }
    if (!instance.requests.isModifiable()) {
      instance.requests = MessageBase.mutableCopy(instance.requests);
    }
    instance.requests.add(value);
    return this;
  }

  public final TileSpecBuilder setOutput(OutputRequest value) {
    copyOnWrite();
    TileSpec instance = (TileSpec) this.instance;
    if (value == null) {
      throw new NullPointerException();
    }
    instance.output = value;
    // Bit 0x1 is what hasOutput reads.
    instance.presenceBits |= 1;
    return this;
  }

  public final TileSpecBuilder setFormat(OutputFormat value) {
    copyOnWrite();
    TileSpec instance = (TileSpec) this.instance;
    if (value == null) {
      throw new NullPointerException();
    }
    instance.presenceBits |= 8;
    // Only the number is stored. For example, OUTPUT_SVG stores 7 and sets bit 0x8.
    instance.format = value.number;
    return this;
  }

  /**
   * Reads without copyOnWrite because it changes nothing, and an unset target falls back to
   * ScaleMessage's default.
   */
  public final ScaleMessage getTarget() {
    TileSpec instance = (TileSpec) this.instance;
    return instance.target == null ? ScaleMessage.DEFAULT_INSTANCE : instance.target;
  }

  public final TileSpecBuilder setTarget(ScaleMessage value) {
    copyOnWrite();
    TileSpec instance = (TileSpec) this.instance;
    if (value == null) {
      throw new NullPointerException();
    }
    instance.target = value;
    instance.presenceBits |= 16;
    return this;
  }

  public final TileSpecBuilder clearTarget() {
    copyOnWrite();
    TileSpec instance = (TileSpec) this.instance;
    instance.target = null;
    // -17 is the complement of 0x10, so only the target bit clears: presenceBits 0x19 becomes
    // 0x09, leaving output and format flagged.
    instance.presenceBits &= -17;
    return this;
  }

  public final TileSpecBuilder addAllExtras(Iterable values) {
    copyOnWrite();
    TileSpec instance = (TileSpec) this.instance;
    // When the extras list reports it isn't modifiable, it is replaced by a mutable copy before
    // appending.
    if (!instance.extras.isModifiable()) {
      instance.extras = MessageBase.mutableCopy(instance.extras);
    }
    List list = instance.extras;
    // A null iterable fails here, before any element is appended.
    Internal.checkNotNull(values);
    if (values instanceof LazyStringList) {
      List lazyValues = ((LazyStringList) values).getUnderlyingElements();
      LazyStringList lazyList = (LazyStringList) list;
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
        } else if (value instanceof ByteString) {
          lazyList.add((ByteString) value);
        } else {
          lazyList.add((String) value);
        }
      }
    } else if (values instanceof PrimitiveNonBoxingCollection) {
      // The bulk add skips the per-element null check used below.
      list.addAll((Collection) values);
    } else {
      // Pre-sizes an ArrayList when the incoming size is known, avoiding repeated growth in the
      // loop.
      if (list instanceof ArrayList && values instanceof Collection) {
        ArrayList arrayList = (ArrayList) list;
        int valuesSize = ((Collection) values).size();
        arrayList.ensureCapacity(list.size() + valuesSize);
      }
      // Must do addAll element by element, to check for null.
      int startIndex = list.size();
      for (Object value : values) {
        if (value == null) {
          // The index is relative to this call. With 2 extras present and values [5, 6, null], 5
          // and 6 land at positions 2 and 3, and the null is seen at size 4, giving index 2. Both
          // are then removed, and the message reads "Element at index 2 is null."
          int index = list.size() - startIndex;
          String errorMessage =
            new StringBuilder(37).append("Element at index ").append(index).append(" is null.")
            .toString();
          // Ensure that this item and all those after it are removed.
          for (int i = list.size() - 1; i >= startIndex; i--) {
            // Removing from the end back to startIndex keeps the remaining positions valid while
            // the list shrinks.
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
    copyOnWrite();
    TileSpec instance = (TileSpec) this.instance;
    // Resets to the shared empty list instead of emptying the current one. addAllExtras copies it
    // first whenever isModifiable returns false.
    instance.extras = IntProtoArrayList.EMPTY_LIST;
    return this;
  }

  /**
   * Package-private entry used by TileSpec.dynamicMethod. The byte argument only makes its
   * signature distinct from the private constructor.
   */
  TileSpecBuilder(byte unused) {
    this();
  }
}
