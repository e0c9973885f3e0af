/*
 * Builder for LookupRequest. addAllItems appends to the repeated items list, picks a path by the
 * argument's type and restores the list if it meets a null element. The setters call copyOnWrite,
 * store the value and set the field's presence bit in bitField0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LookupRequestBuilder extends MessageBuilder implements MessageOrBuilder {
   private LookupRequestBuilder() {
      super(LookupRequest.DEFAULT_INSTANCE);
   }

   public final LookupRequestBuilder addAllItems(Iterable values) {
      this.copyOnWrite();
      LookupRequest request = (LookupRequest)this.instance;
      // A list that cannot be modified is swapped for a mutable copy first, so the appends below
      // can proceed.
      if (!request.items.isModifiable()) {
         request.items = MessageBase.mutableCopy(request.items);
      }

      List items = request.items;
      // If the iterable itself is null, this throws before anything is appended.
      Internal.checkNotNull(values);
      // Lazy string sources are walked through their underlying elements, so ByteString entries
      // are added as bytes rather than as Strings. The stored list is cast to LazyStringList as
      // well.
      if (values instanceof LazyStringList) {
         List elements = ((LazyStringList)values).getUnderlyingElements();
         LazyStringList stringItems = (LazyStringList)items;
         int size = items.size();
         for (Object element : elements) {
            if (element == null) {
               // The index counts from the start of this call. With 2 items before the call and
               // values [a, null], a is added, the size becomes 3, and the error names index 1.
               int index = stringItems.size() - size;
               String error = new StringBuilder(37).append("Element at index ").append(index).append(" is null.")
                     .toString();
               // Roll back the elements added so far before failing.
               for (int i = stringItems.size() - 1; i >= size; i--) {
                  stringItems.remove(i);
               }
               throw new NullPointerException(error);
            }
            if (element instanceof ByteString) {
               stringItems.add((ByteString)element);
               continue;
            }
            stringItems.add((String)element);
         }
      } else if (values instanceof PrimitiveNonBoxingCollection) {
         items.addAll((Collection)values);
      } else {
         // Grows an ArrayList target by the incoming count up front, so the loop does not trigger
         // repeated resizing.
         if (items instanceof ArrayList && values instanceof Collection) {
            ((ArrayList)items).ensureCapacity(items.size() + ((Collection)values).size());
         }
         // Remembers the starting size, so that a null element rolls back exactly the elements
         // this call added.
         int size = items.size();
         for (Object element : values) {
            if (element == null) {
               int index = items.size() - size;
               String error = new StringBuilder(37).append("Element at index ").append(index).append(" is null.")
                     .toString();
               // Roll back the elements added so far before failing.
               for (int i = items.size() - 1; i >= size; i--) {
                  items.remove(i);
               }
               throw new NullPointerException(error);
            }
            items.add(element);
         }
      }
      return this;
   }

   public final LookupRequestBuilder setType(ContactType type) {
      this.copyOnWrite();
      LookupRequest request = (LookupRequest)this.instance;
      if (type == null) {
         throw new NullPointerException();
      }
      // Bit 1 marks the type as present, and the enum is stored as its number.
      request.bitField0 |= 1;
      request.type = type.number;
      return this;
   }

   public final LookupRequestBuilder setDetails(AddressLabelBuilder details) {
      this.copyOnWrite();
      LookupRequest request = (LookupRequest)this.instance;
      // Bit 4 is set only after build() returns, so a throwing build leaves the bit clear.
      request.details = (AddressLabel)details.build();
      request.bitField0 |= 4;
      return this;
   }

   public final LookupRequestBuilder setTarget(TargetBuilder target) {
      this.copyOnWrite();
      LookupRequest request = (LookupRequest)this.instance;
      request.target = (TargetMessage)target.build();
      request.bitField0 |= 8;
      return this;
   }

   public final LookupRequestBuilder setScope(Affinity scope) {
      this.copyOnWrite();
      LookupRequest request = (LookupRequest)this.instance;
      // Null is rejected before the field or the bit changes. The same holds for extensions, which
      // uses bit 64, while scope uses bit 32.
      if (scope == null) {
         throw new NullPointerException();
      }
      request.scope = scope;
      request.bitField0 |= 32;
      return this;
   }

   public final LookupRequestBuilder setExtensions(ExtensionList extensions) {
      this.copyOnWrite();
      LookupRequest request = (LookupRequest)this.instance;
      if (extensions == null) {
         throw new NullPointerException();
      }
      request.extensions = extensions;
      request.bitField0 |= 64;
      return this;
   }

   LookupRequestBuilder(byte unused) {
      this();
   }
}
