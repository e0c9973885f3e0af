/*
 * Protobuf nano messages for a destination's tips, nested as TipsAndTricks holding Category
 * entries, each Category holding Subcategory pages, each page holding Item entries, and each Item
 * optionally holding CommonProtos.Location messages. Each class follows the same cycle: the
 * constructor calls clear() to set defaults, writeTo emits the non-default fields in field-number
 * order, and computeSerializedSize adds up the same fields under the same conditions. mergeFrom
 * reads tags until the input ends, overwriting scalar fields and appending to repeated ones.
 * Nested messages are written and read through their own writeTo and mergeFrom, so the four
 * classes form one recursive encoder and decoder.
 */
package com.google.travel.onthego.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Tips and tricks of a destination, by category. Each nested class is a protobuf nano message that
 * encodes itself with writeTo and decodes with mergeFrom.
 */
public interface TipsAndTricksProto {

  /** One tip; type 1 is text, type 3 lists restaurants by location. */
  final class Item extends ExtendableMessageNano<Item> {
    /**
     * Shared zero-length array, created lazily by emptyArray(); volatile so that a thread skipping
     * the lock still sees the fully built array.
     */
    private static volatile Item[] _emptyArray;
    public String id;
    public int type;
    public String title;
    public String subTitle;
    public String content;
    public CommonProtos.Location[] restaurantLocations;

    /**
     * Double-checked locking: the unsynchronized check keeps later calls lock-free, and the check
     * under InternalNano.LAZY_INIT_LOCK stops two racing threads from each creating an array, so
     * every caller gets the same instance.
     */
    public static Item[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Item[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Calling clear() here means a new Item starts with empty strings, zero and an empty array
     * instead of nulls.
     */
    public Item() {
      clear();
    }

    /**
     * Resets every field to the default that writeTo treats as absent, so a cleared Item encodes
     * to no bytes apart from anything the superclass writes; returns this so calls can be chained.
     */
    public Item clear() {
      id = "";
      type = 0;
      title = "";
      subTitle = "";
      content = "";
      restaurantLocations = CommonProtos.Location.emptyArray();
      unknownFieldData = null;
      // -1 marks the size as not yet computed, so the superclass recomputes it rather than reusing
      // a size cached before the reset.
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Strings are written only when non-null and non-empty, and type only when nonzero, so
      // default values take no bytes and decode back to the defaults clear() sets.
      if (id != null && !id.equals("")) {
        output.writeString(1, id);
      }
      if (type != 0) {
        output.writeInt32(2, type);
      }
      if (title != null && !title.equals("")) {
        output.writeString(3, title);
      }
      if (subTitle != null && !subTitle.equals("")) {
        output.writeString(4, subTitle);
      }
      if (content != null && !content.equals("")) {
        output.writeString(5, content);
      }
      // Each non-null Location is written as its own field-6 entry; null slots in the array are
      // skipped instead of failing.
      if (restaurantLocations != null) {
        for (CommonProtos.Location element : restaurantLocations) {
          if (element != null) {
            output.writeMessage(6, element);
          }
        }
      }
      // The superclass writes any unknown fields kept by mergeFrom after the known ones, so data
      // from fields this class does not define survives a read and rewrite.
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Must test exactly the same conditions as writeTo; a parent uses this size as the length
      // prefix of the nested message, so any mismatch would misalign the parent's encoding.
      int size = super.computeSerializedSize();
      if (id != null && !id.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, id);
      }
      if (type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, type);
      }
      if (title != null && !title.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, title);
      }
      if (subTitle != null && !subTitle.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, subTitle);
      }
      if (content != null && !content.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(5, content);
      }
      if (restaurantLocations != null) {
        for (CommonProtos.Location element : restaurantLocations) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, element);
          }
        }
      }
      return size;
    }

    @Override
    public Item mergeFrom(CodedInputByteBufferNano input) throws IOException {
      // Loops one tag at a time; a field seen more than once keeps its last string or int value,
      // while repeated Location entries are added after those already present.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 when the input is exhausted, which ends the message.
          case 0:
            return this;
          // A tag is the field number shifted left by three, plus the wire type: field 1 as a
          // length-delimited string is 1 * 8 + 2 = 10, and fields 3, 4 and 5 give 26, 34 and 42 in
          // the same way.
          case 10:
            id = input.readString();
            break;
          // Field 2 with wire type 0 (varint) gives 2 * 8 + 0 = 16.
          case 16:
            type = input.readInt32();
            break;
          case 26:
            title = input.readString();
            break;
          case 34:
            subTitle = input.readString();
            break;
          case 42:
            content = input.readString();
            break;
          case 50: {
            // Counts how many field-6 entries follow one another, the one whose tag was just read
            // included, so the array grows once per run instead of once per element.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
            int i = restaurantLocations == null ? 0 : restaurantLocations.length;
            CommonProtos.Location[] newArray = new CommonProtos.Location[i + arrayLength];
            if (i != 0) {
              System.arraycopy(restaurantLocations, 0, newArray, 0, i);
            }
            // Reads every element but the last, consuming the next repeated tag after each. For
            // example, 2 existing locations and a run of 3 give an array of length 5: indices 2
            // and 3 are read here, each followed by a readTag.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new CommonProtos.Location();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // The last element is read without consuming a tag, so the tag after it is left for
            // the readTag at the top of the loop.
            newArray[i] = new CommonProtos.Location();
            input.readMessage(newArray[i]);
            restaurantLocations = newArray;
            break;
          }
          default:
            // Unrecognized tags are kept for super.writeTo; when storeUnknownField returns false,
            // parsing of this message stops and returns what has been read so far.
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** A page of tips. */
  final class Subcategory extends ExtendableMessageNano<Subcategory> {
    private static volatile Subcategory[] _emptyArray;
    public String title;
    public String description;
    /**
     * Items are written as field 3 and decoded through Item.mergeFrom.
     */
    public Item[] item;

    public static Subcategory[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Subcategory[0];
          }
        }
      }
      return _emptyArray;
    }

    public Subcategory() {
      clear();
    }

    public Subcategory clear() {
      title = "";
      description = "";
      // Uses the shared empty Item array, so a cleared page holds no items and no new array is
      // allocated.
      item = Item.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (title != null && !title.equals("")) {
        output.writeString(1, title);
      }
      if (description != null && !description.equals("")) {
        output.writeString(2, description);
      }
      // Each non-null Item is written as a length-delimited field-3 entry; its length comes from
      // Item.computeSerializedSize.
      if (item != null) {
        for (Item element : item) {
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (title != null && !title.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, title);
      }
      if (description != null && !description.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, description);
      }
      if (item != null) {
        for (Item element : item) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
          }
        }
      }
      return size;
    }

    @Override
    public Subcategory mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            title = input.readString();
            break;
          case 18:
            description = input.readString();
            break;
          // Same run-based append as Item's locations: arrayLength copies of tag 26 are added
          // after the items already present.
          case 26: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = item == null ? 0 : item.length;
            Item[] newArray = new Item[i + arrayLength];
            if (i != 0) {
              System.arraycopy(item, 0, newArray, 0, i);
            }
            // All but the last Item are read here with a readTag after each; the last is read
            // below so the loop's own readTag sees the tag after the run.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new Item();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new Item();
            input.readMessage(newArray[i]);
            item = newArray;
            break;
          }
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** A category of tips, shown as a tile. */
  final class Category extends ExtendableMessageNano<Category> {
    private static volatile Category[] _emptyArray;
    public String id;
    public String title;
    public String illustrationUrl;
    /**
     * Written as varint field 4 only when nonzero.
     */
    public int veId;
    public Subcategory[] subcategory;

    public static Category[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Category[0];
          }
        }
      }
      return _emptyArray;
    }

    public Category() {
      clear();
    }

    public Category clear() {
      id = "";
      title = "";
      illustrationUrl = "";
      veId = 0;
      // The shared empty Subcategory array keeps the default for a cleared Category at no
      // subcategories.
      subcategory = Subcategory.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (id != null && !id.equals("")) {
        output.writeString(1, id);
      }
      if (title != null && !title.equals("")) {
        output.writeString(2, title);
      }
      if (illustrationUrl != null && !illustrationUrl.equals("")) {
        output.writeString(3, illustrationUrl);
      }
      if (veId != 0) {
        output.writeInt32(4, veId);
      }
      // Subcategories are written last, as field 5, in array order.
      if (subcategory != null) {
        for (Subcategory element : subcategory) {
          if (element != null) {
            output.writeMessage(5, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (id != null && !id.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, id);
      }
      if (title != null && !title.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, title);
      }
      if (illustrationUrl != null && !illustrationUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, illustrationUrl);
      }
      if (veId != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, veId);
      }
      if (subcategory != null) {
        for (Subcategory element : subcategory) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, element);
          }
        }
      }
      return size;
    }

    @Override
    public Category mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            id = input.readString();
            break;
          case 18:
            title = input.readString();
            break;
          case 26:
            illustrationUrl = input.readString();
            break;
          // Field 4 with wire type 0 gives 4 * 8 + 0 = 32.
          case 32:
            veId = input.readInt32();
            break;
          // Field 5 as a length-delimited message gives 5 * 8 + 2 = 42; new subcategories are
          // appended after any present before this call.
          case 42: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
            int i = subcategory == null ? 0 : subcategory.length;
            Subcategory[] newArray = new Subcategory[i + arrayLength];
            if (i != 0) {
              System.arraycopy(subcategory, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new Subcategory();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new Subcategory();
            input.readMessage(newArray[i]);
            subcategory = newArray;
            break;
          }
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  /** The tips of a destination. */
  final class TipsAndTricks extends ExtendableMessageNano<TipsAndTricks> {
    private static volatile TipsAndTricks[] _emptyArray;
    /**
     * The only declared field, so apart from unknown fields an instance encodes as a sequence of
     * field-1 Category entries.
     */
    public Category[] category;

    public static TipsAndTricks[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TipsAndTricks[0];
          }
        }
      }
      return _emptyArray;
    }

    public TipsAndTricks() {
      clear();
    }

    public TipsAndTricks clear() {
      // With no categories, the encoding holds only whatever unknown fields the superclass writes,
      // and is empty after clear().
      category = Category.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (category != null) {
        for (Category element : category) {
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (category != null) {
        for (Category element : category) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public TipsAndTricks mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Field 1 as a length-delimited message gives tag 10; each run of consecutive Category
          // entries grows the array once.
          case 10: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = category == null ? 0 : category.length;
            Category[] newArray = new Category[i + arrayLength];
            if (i != 0) {
              System.arraycopy(category, 0, newArray, 0, i);
            }
            // As in the other classes, every Category but the last is followed by a readTag that
            // consumes the next entry's tag, and the final one is read after the loop.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new Category();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new Category();
            input.readMessage(newArray[i]);
            category = newArray;
            break;
          }
          default:
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }
}
