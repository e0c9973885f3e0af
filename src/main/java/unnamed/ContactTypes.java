/*
 * Maps a Name to a small int code by its type's ordinal: 0 gives 1, 1 gives 2, and 2 reads the
 * in-app key type to give 4, 3 or 5. Null and every other case give 0.
 */
package unnamed;

public final class ContactTypes {
    private ContactTypes() {
    }

    public static int typeOf(Name target) {
        if (target == null) {
            return 0;
        }
        switch (target.getType().ordinal()) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                KeyType keyType = target.getInAppTarget().getKeyType();
                return keyType == KeyType.PHONE ? 4 : (keyType == KeyType.PROFILE_ID ? 3 : (keyType == KeyType.EMAIL ? 5 : 0));
            default:
                return 0;
        }
    }
}
