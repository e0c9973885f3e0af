package unnamed;

/**
 * Both implementations hold no fields, so one shared instance each serves every activity.
 */
public final class PageActionSets {
    /** Implements {@link PageActions} for a title-and-subtitle use case. */
    public static final PageActions subtitle = new SubtitleActions();

    /** Implements {@link PageActions} for a title-only use case. */
    public static final PageActions plainTitle = new PlainTitleActions();
}
