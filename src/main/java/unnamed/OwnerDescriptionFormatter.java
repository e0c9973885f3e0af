/*
 * Text provider for session entries: the primary text is the subtitle and the secondary text the
 * title.
 */
package unnamed;

public final class OwnerDescriptionFormatter implements TextProvider {
    @Override
    public final CharSequence getSecondaryText(Object obj) {
        SessionInfo sessionInfo = (SessionInfo) obj;
        return sessionInfo.title;
    }

    @Override
    public final CharSequence getPrimaryText(Object obj) {
        SessionInfo sessionInfo = (SessionInfo) obj;
        return sessionInfo.subtitle;
    }

    @Override
    public final String getKey(Object obj) {
        SessionInfo sessionInfo = (SessionInfo) obj;
        // Key is the title plus a tab and the description when the description is non-null. For
        // example, title A with description B gives A\tB, a null description gives A, and an empty
        // description gives A followed by a tab.
        String name = String.valueOf(sessionInfo.title);
        String suffix = String.valueOf(sessionInfo.description != null ? String.valueOf(sessionInfo.description).length() != 0 ? "\t".concat(String.valueOf(sessionInfo.description)) : new String("\t") : "");
        return suffix.length() != 0 ? name.concat(suffix) : new String(name);
    }
}
