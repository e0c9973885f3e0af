/*
 * Compares strings while treating null and empty as equal: (null, "") gives true, and ("a", null)
 * gives false.
 */
package unnamed;

public final class NullSafeStrings {

    public static boolean equalsOrBothEmpty(String someString, String anotherString) {
        if (someString != null && !someString.isEmpty()) {
            return someString.equals(anotherString);
        } else {
            return anotherString == null || anotherString.isEmpty();
        }
    }

}
