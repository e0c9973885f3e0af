/*
 * Mutable builder for PersonId: the setters reject null and return the builder for chaining, and
 * build checks that both fields were set before creating the value.
 */
package unnamed;

public final class PersonIdBuilder extends SortKeyBuilder {
   public String personId;
   public PersonIdType personType;

   @Override
   public final SortKeyBuilder setValue(String id) {
      if(id == null) {
         throw new NullPointerException("Null id");
      } else {
         this.personId = id;
         return this;
      }
   }

   @Override
   public final SortKeyBuilder setType(PersonIdType type) {
      if(type == null) {
         throw new NullPointerException("Null type");
      } else {
         this.personType = type;
         return this;
      }
   }

   @Override
   public final SortKey build() {
      // Each missing field appends its name, so with both missing the exception message reads
      // "Missing required properties: id type".
      String missing = "";
      if(this.personId == null) {
         missing = (new StringBuilder(2 + String.valueOf(missing).length())).append(missing).append(" id").toString();
      }

      if(this.personType == null) {
         missing = String.valueOf(missing).concat(" type");
      }

      if(!missing.isEmpty()) {
         throw new IllegalStateException(missing.length() != 0?"Missing required properties:".concat(missing):new String("Missing required properties:"));
      } else {
         // Building leaves the fields untouched, so the same builder can build again with the same
         // values.
         return new PersonId(this.personId, this.personType);
      }
   }
}
