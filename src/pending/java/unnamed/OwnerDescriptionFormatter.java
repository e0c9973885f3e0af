package unnamed;

public final class OwnerDescriptionFormatter implements TextProvider {
    @Override
    public final CharSequence getSecondaryText(Object obj) {
        SessionInfo sessionInfo = (SessionInfo) obj;
        return sessionInfo.accountName;
    }

    @Override
    public final CharSequence getPrimaryText(Object obj) {
        SessionInfo sessionInfo = (SessionInfo) obj;
        return sessionInfo.displayName;
    }

    @Override
    public final String getKey(Object obj) {
        SessionInfo sessionInfo = (SessionInfo) obj;
        String name = String.valueOf(sessionInfo.accountName);
        String suffix = String.valueOf(sessionInfo.pageId != null ? String.valueOf(sessionInfo.pageId).length() != 0 ? "\t".concat(String.valueOf(sessionInfo.pageId)) : new String("\t") : "");
        return suffix.length() != 0 ? name.concat(suffix) : new String(name);
    }
}
