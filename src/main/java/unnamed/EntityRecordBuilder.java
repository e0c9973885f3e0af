/*
 * Builds EntityRecord messages from the shared default. Each setter calls copyOnWrite, checks its
 * argument and sets a flags bit: type 1, data 2, name 4, timestamp 8. addAllItems appends many
 * values at once; on a null element it removes what it appended in that call before throwing,
 * leaving the list as it was.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class EntityRecordBuilder
    extends MessageBuilder
    implements MessageOrBuilder {
  private EntityRecordBuilder() {
    super(EntityRecord.DEFAULT_INSTANCE);
  }
  public final EntityRecordBuilder setType(SuggestionSource type) {
    copyOnWrite();
    EntityRecord instance = (EntityRecord) this.instance;
    if (type == null) {
      throw new NullPointerException();
    }
    instance.flags |= 1;
    instance.type = type.getNumber();
    return this;
  }
  public final EntityRecordBuilder setData(DeviceContext data) {
    copyOnWrite();
    EntityRecord instance = (EntityRecord) this.instance;
    if (data == null) {
      throw new NullPointerException();
    }
    instance.data = data;
    instance.flags |= 2;
    return this;
  }
  public final EntityRecordBuilder setName(String name) {
    copyOnWrite();
    EntityRecord instance = (EntityRecord) this.instance;
    if (name == null) {
      throw new NullPointerException();
    }
    instance.flags |= 4;
    instance.name = name;
    return this;
  }
  public final EntityRecordBuilder setTimestamp(long timestamp) {
    copyOnWrite();
    EntityRecord instance = (EntityRecord) this.instance;
    instance.flags |= 8;
    instance.timestamp = timestamp;
    return this;
  }
  public final EntityRecordBuilder addAllItems(Iterable items) {
    copyOnWrite();
    EntityRecord instance = (EntityRecord) this.instance;
    // An unmodifiable list, such as the shared empty one from the constructor, is replaced by a
    // mutable copy before any append.
    if (!instance.items.isModifiable()) {
      instance.items = MessageBase
           .mutableCopy(instance.items);}
    List list = instance.items;
    Preconditions.checkNotNull(items);
    // Lazy string input is read through its underlying elements, and this cast requires the
    // destination to be a LazyStringList; ByteString elements are added as ByteString, all others
    // are cast to String.
    if (items instanceof LazyStringList) {
      List<?> iterator =
          ((LazyStringList) items).getUnderlyingElements();
      LazyStringList result =
          (LazyStringList) list;
      int check = list.size();
      for (Object element : iterator) {
        // With 2 existing items and input [a, null], a lands at index 2. The null then gives
        // relative index 1, index 2 is removed, and the exception reports index 1.
        if (element == null) {
          int i = result.size() - check;
          String message = new StringBuilder(37).append("Element at index ").append(i).append(" is null.").toString();
          for (int i2 = result.size() - 1; i2 >= check; i2--) {
            result.remove(i2);
          }
          throw new NullPointerException(message);
        }
        else if (element instanceof ByteString) {
          result.add((ByteString) element);
        }
        else {
          result.add((String) element);
        }
      }
    }
    else if (items instanceof PrimitiveNonBoxingCollection) {
      // Primitive collections are appended in one addAll call with no per-element null scan.
      list.addAll((Collection) items);
    }
    else {
      int i = list.size();
      // Reserving room for the whole input avoids repeated growth when the destination is an
      // ArrayList and the input reports its size.
      if ((list instanceof ArrayList)
          && (items instanceof Collection)) {
        ((ArrayList<?>) list).ensureCapacity(i + ((Collection<?>) items).size());
      }
      i = list.size();
      for (Object element : items) {
        if (element == null) {
          int i2 = list.size() - i;
          String message = new StringBuilder(37).append("Element at index ").append(i2).append(" is null.").toString();
          // Removing from the end back to the starting size undoes only this call's appends.
          for (int i3 = list.size() - 1; i3 >= i; i3--) {
            list.remove(i3);
          }
          throw new NullPointerException(message);
        }
        list.add(element);
      }
    }
    return this;
  }

  EntityRecordBuilder(byte ignored) {
    this();
  }
}
