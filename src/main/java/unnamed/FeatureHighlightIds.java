/*
 * Exposes two view ids from the generated R class as constants under the same names.
 */
package unnamed;

/**
 * View and tag ids.
 */
public final class FeatureHighlightIds {
    public static final int feature_highlight_fragment = R.id.feature_highlight_fragment;
    public static final int feature_highlight_view = R.id.feature_highlight_view;
}
