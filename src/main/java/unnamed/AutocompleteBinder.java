/*
 * Binds the child views of an autocomplete recipient field and keeps them in step with its
 * recipient list. The constructor looks up each view by id and tags the second view as the
 * autocomplete root. It wires click listeners on that root and on the summary, and sets a
 * BinderListener on the input that calls back into refresh. refresh reports the recipients to the
 * view's listener, toggles the chip counter and overflow text, and pauses or releases the overflow
 * helper. updateContentDescription picks an accessibility description from the typed text or the
 * state.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteContainer;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteTextView;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteView;

import java.util.List;

public final class AutocompleteBinder {
    public final TextView chipCounter;
    public final AutocompleteContainer containerView;
    public final ViewGroup container;
    public final AutocompleteTextView inputText;
    /**
     * Set from outside; refresh touches it only when the view's feature flag is on and it is
     * non-null.
     */
    public PlaybackController overflowHelper;
    public final TextView overflowText;
    /**
     * Read by refresh and updateContentDescription; updateContentDescription falls back to the
     * empty description when it is null.
     */
    public ConfigMessage state;
    public final TextView summaryBox;
    public final ViewGroup summaryContainer;
    public final TextView summaryText;
    public final AutocompleteView view;

    /**
     * Child views and listeners come from the second view. The first view is where results are
     * reported and where the autocomplete container is looked up.
     */
    public AutocompleteBinder(AutocompleteView autocompleteView, AutocompleteView autocompleteView2) {
        this.view = autocompleteView;
        this.container = (ViewGroup) autocompleteView2.findViewById(ViewIds.CONTAINER);
        this.inputText = (AutocompleteTextView) autocompleteView2.findViewById(ViewIds.INPUT_TEXT);
        SendKitVisualElement sendKitVisualElement = new SendKitVisualElement(EventType.AUTOCOMPLETE_ROOT);
        // Same rule as the other tagging sites: a view that provides its own visual element must
        // not also receive a tag.
        if ((Object) autocompleteView2 instanceof VisualElementProvider) {
            String name = autocompleteView2.getClass().getName();
            throw new IllegalArgumentException(new StringBuilder(String.valueOf(name).length() + 136).append(name).append(" implements VisualElementProvider; this metadata should be added to the result of VisualElementProvider.getVisualElement().").toString());
        }
        autocompleteView2.setTag(TagKeys.VISUAL_ELEMENT, sendKitVisualElement);
        // Clicks on the root are wrapped for logging before ContainerClickListener moves focus to
        // the input.
        autocompleteView2.setOnClickListener(new LoggingClickListener(new ContainerClickListener(this, autocompleteView)));
        this.chipCounter = (TextView) autocompleteView2.findViewById(ViewIds.CHIP_COUNTER);
        this.summaryContainer = (ViewGroup) autocompleteView2.findViewById(ViewIds.SUMMARY_CONTAINER);
        this.summaryText = (TextView) autocompleteView2.findViewById(ViewIds.SUMMARY_TEXT);
        this.summaryBox = (TextView) autocompleteView2.findViewById(ViewIds.SUMMARY_BOX);
        this.overflowText = (TextView) autocompleteView2.findViewById(ViewIds.OVERFLOW_TEXT);
        this.containerView = (AutocompleteContainer) autocompleteView.findViewById(ViewIds.AUTOCOMPLETE_CONTAINER);
        this.summaryContainer.setOnClickListener(new SummaryClickListener(this, autocompleteView));
        // Recipient changes in the input are routed through BinderListener, which calls refresh.
        this.inputText.listener = new BinderListener(this, autocompleteView);
    }

    public final void setOverflowVisible(int i) {
        this.overflowText.setVisibility(i);
    }

    private final void setCounterVisible(int i) {
        this.chipCounter.setVisibility(i);
    }

    /**
     * Runs on each recipient change. With no recipients it hides the overflow text (8), shows the
     * counter (0) and releases the helper, then returns early. Otherwise it hides the counter and
     * shows the overflow text only when two things hold: some recipient needs disambiguation, is
     * unselected and the state is primary; and the container is visible.
     */
    public final void refresh() {
        updateContentDescription();
        List recipients = this.inputText.getRecipients();
        this.view.listener.onRecipientsReplaced(recipients);
        if (recipients.isEmpty()) {
            setOverflowVisible(8);
            setCounterVisible(0);
            if (this.view.isFeatureEnabled() && this.overflowHelper != null) {
                this.overflowHelper.release();
                return;
            }
            return;
        }
        setCounterVisible(8);
        // Stop at the first recipient that still needs disambiguation.
        int i = 0;
        boolean z = false;
        while (i < recipients.size() && !z) {
            // isPrimary is reached only for an unselected recipient that needs disambiguation, so
            // state must be set by then. Example: for A then B, where only B qualifies, z becomes
            // true at i=1.
            z |= ((Suggestion) recipients.get(i)).needsDisambiguation(this.view.getContext()) && !((Suggestion) recipients.get(i)).isSelected && this.state.isPrimary();
            i++;
        }
        // Visibility 0 means the container is shown; while it is hidden the overflow hint stays
        // gone.
        if (z && this.container.getVisibility() == 0) {
            setOverflowVisible(0);
        } else {
            setOverflowVisible(8);
        }
        // Unlike the empty branch, a non-empty list pauses the helper rather than releasing it.
        if (this.view.isFeatureEnabled() && this.overflowHelper != null) {
            this.overflowHelper.pause();
        }
    }

    /**
     * Priority runs: typed text, then null state, then a non-zero limit, then enabled and visible,
     * then visible only, then enabled only, then the default. Example: empty input and a state
     * with no limit that is visible but not enabled gives DESC_VISIBLE.
     */
    public final void updateContentDescription() {
        if (this.inputText.getText().length() > 0) {
            this.container.setContentDescription(this.view.getContext().getString(StringIds.DESC_TYPED, new Object[]{this.inputText.getText()}));
        } else if (this.state == null) {
            this.container.setContentDescription(this.view.getContext().getString(StringIds.DESC_EMPTY));
        } else if (this.state.hasLimit() && this.state.getLimit() != 0) {
            this.container.setContentDescription(this.view.getContext().getString(this.state.getLimit()));
        } else if (this.state.isEnabled() && this.state.isVisible()) {
            this.container.setContentDescription(this.view.getContext().getString(StringIds.DESC_EMPTY));
        } else if (this.state.isVisible()) {
            this.container.setContentDescription(this.view.getContext().getString(StringIds.DESC_VISIBLE));
        } else if (this.state.isEnabled()) {
            this.container.setContentDescription(this.view.getContext().getString(StringIds.DESC_ENABLED));
        } else {
            this.container.setContentDescription(this.view.getContext().getString(StringIds.DESC_DEFAULT));
        }
    }
}
