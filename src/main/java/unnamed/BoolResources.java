package unnamed;

/**
 * Boolean resource ids.
 */
public final class BoolResources {
    public static final int usePromptDialog = R.bool.usePromptDialog;
}
