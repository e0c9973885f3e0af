/*
 * Fills in a MapDescriptor by writing straight into the builder's instance after copyOnWrite. Each
 * setter rejects null strings, sets the field's presence bit and returns the builder for chaining.
 * addAllTags appends to the tag list, copying it first when it isn't modifiable. If it meets a
 * null element, it removes whatever that same call had already appended and then throws, so a
 * failed call leaves the list at its earlier length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MapDescriptorBuilder extends MessageBuilder implements MessageOrBuilder {
  private MapDescriptorBuilder() {
    super(MapDescriptor.DEFAULT_INSTANCE);
  }

  public final MapDescriptorBuilder setName(String value) {
    // The instance is read only after copyOnWrite, so the local refers to whatever instance that
    // call leaves in place. A null value is detected after copyOnWrite, but no field changes.
    copyOnWrite();
    MapDescriptor instance = (MapDescriptor) this.instance;
    if (value == null) {
      throw new NullPointerException();
    }
    // Bit 0x2 matches the mask in MapDescriptor.hasName. Every setter's bit has to stay in step
    // with its has* mask.
    instance.presenceBits |= 2;
    instance.name = value;
    return this;
  }

  public final MapDescriptorBuilder setCountry(String value) {
    copyOnWrite();
    MapDescriptor instance = (MapDescriptor) this.instance;
    if (value == null) {
      throw new NullPointerException();
    }
    instance.presenceBits |= 4;
    instance.country = value;
    return this;
  }

  public final MapDescriptorBuilder setRegion(String value) {
    copyOnWrite();
    MapDescriptor instance = (MapDescriptor) this.instance;
    if (value == null) {
      throw new NullPointerException();
    }
    instance.presenceBits |= 8;
    instance.region = value;
    return this;
  }

  public final MapDescriptorBuilder setLanguage(String value) {
    copyOnWrite();
    MapDescriptor instance = (MapDescriptor) this.instance;
    if (value == null) {
      throw new NullPointerException();
    }
    instance.presenceBits |= 16;
    instance.language = value;
    return this;
  }

  public final MapDescriptorBuilder setLocale(String value) {
    copyOnWrite();
    MapDescriptor instance = (MapDescriptor) this.instance;
    if (value == null) {
      throw new NullPointerException();
    }
    instance.presenceBits |= 64;
    instance.locale = value;
    return this;
  }

  public final MapDescriptorBuilder setTimezone(String value) {
    copyOnWrite();
    MapDescriptor instance = (MapDescriptor) this.instance;
    if (value == null) {
      throw new NullPointerException();
    }
    instance.presenceBits |= 128;
    instance.timezone = value;
    return this;
  }

  /**
   * Primitive setters have no null check. Setting 0.0 still sets bit 0x400, so hasScale returns
   * true.
   */
  public final MapDescriptorBuilder setScale(float value) {
    copyOnWrite();
    MapDescriptor instance = (MapDescriptor) this.instance;
    instance.presenceBits |= 1024;
    instance.scale = value;
    return this;
  }

  public final MapDescriptorBuilder setEnabled(boolean value) {
    copyOnWrite();
    MapDescriptor instance = (MapDescriptor) this.instance;
    instance.presenceBits |= 2048;
    instance.enabled = value;
    return this;
  }

  public final MapDescriptorBuilder addAllTags(Iterable values) {
    copyOnWrite();
    MapDescriptor instance = (MapDescriptor) this.instance;
    // When the current list reports it isn't modifiable, it is replaced by a mutable copy before
    // anything is appended.
    if (!instance.tags.isModifiable()) {
      instance.tags = MessageBase.mutableCopy(instance.tags);
    }
    List list = instance.tags;
    // A null iterable fails here, after the possible copy but before any element is appended.
    Internal.checkNotNull(values);
    // Lazy string lists expose raw elements that may be String or ByteString, and each is appended
    // in its own form rather than converted.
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
      // This bulk add skips the per-element null check used in the general branch.
      list.addAll((Collection) values);
    } else {
      // Pre-sizes an ArrayList when the incoming size is known, so the loop below doesn't grow it
      // repeatedly.
      if (list instanceof ArrayList && values instanceof Collection) {
        ArrayList arrayList = (ArrayList) list;
        int valuesSize = ((Collection) values).size();
        arrayList.ensureCapacity(list.size() + valuesSize);
      }
      // Must do addAll element by element, to check for null.
      int startIndex = list.size();
      for (Object value : values) {
        if (value == null) {
          // The index is relative to this call. With 3 tags present and values ["a", null], "a"
          // lands at position 3 and the null is seen at size 4, giving index 1. The loop then
          // removes position 3, and the message reads "Element at index 1 is null."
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

  /**
   * Package-private entry used by MapDescriptor.dynamicMethod. The byte argument only gives it a
   * signature distinct from the private constructor.
   */
  MapDescriptorBuilder(byte unused) {
    this();
  }
}
