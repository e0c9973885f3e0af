/*
 * Field-free Config: any two instances are equal to each other, and each has a constant hash of 1
 * and a fixed string.
 */
package unnamed;

final class GetGroupMembersOptions extends Config {
   @Override
   public final boolean equals(Object o) {
      return o == this || o instanceof GetGroupMembersOptions;
   }

   @Override
   public final int hashCode() {
      return 1;
   }

   @Override
   public final String toString() {
      return "GetGroupMembersOptions{}";
   }
}
