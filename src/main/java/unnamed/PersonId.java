/*
 * Immutable id and type pair implementing SortKey. It is equal to any SortKey with the same value
 * and type, and it supplies a matching hash and a readable string.
 */
package unnamed;

final class PersonId extends SortKey {
   public final String personId;
   public final PersonIdType personType;

   /**
    * There are no null checks here, but equals and hashCode dereference both fields, so both must
    * be non-null; PersonIdBuilder enforces this before construction.
    */
   PersonId(String id, PersonIdType type) {
      this.personId = id;
      this.personType = type;
   }

   @Override
   public final String getValue() {
      return this.personId;
   }

   @Override
   public final PersonIdType getType() {
      return this.personType;
   }

   @Override
   public final String toString() {
      String idText = this.personId;
      String typeText = String.valueOf(this.personType);
      return (new StringBuilder(20 + String.valueOf(idText).length() + typeText.length())).append("PersonId{id=").append(idText).append(", type=").append(typeText).append("}").toString();
   }

   @Override
   public final boolean equals(Object o) {
      if(o == this) {
         return true;
      } else {
         if(o instanceof SortKey) {
            SortKey other = (SortKey)o;
            if(this.personId.equals(other.getValue()) && this.personType.equals(other.getType())) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the two hashes with 1000003 as the multiplier, so objects that are equal under
      // equals get the same hash.
      return (this.personId.hashCode() ^ 1000003) * 1000003 ^ this.personType.hashCode();
   }
}
