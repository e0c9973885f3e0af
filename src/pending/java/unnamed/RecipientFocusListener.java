/*
 * Reacts only to focus changes on the view's input field. On gain it may lift the inline sheet to
 * the autocomplete top margin after saving a return offset in pendingState, sets the soft input
 * mode, shows the field, and shows sendKitView.o over a summary of selected names held to two
 * lines. On loss it shows the field or the label depending on typed text, restores the search
 * label and fades sendKitView.o out. animateBottomOffset runs in both cases.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

import com.google.android.libraries.social.sendkit.ui.SendKitMaximizingView;
import com.google.android.libraries.social.sendkit.ui.SendKitView;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class RecipientFocusListener implements View.OnFocusChangeListener {
    public final SendKitMaximizingView view;

    @Override
    public final void onFocusChange(final View v, final boolean hasFocus) {
        final SendKitMaximizingView view = this.view;
        if (v == view.inputField) {
            if (hasFocus) {
                // Only with autocomplete enabled in inline mode; otherwise the sheet stays put.
                if (view.themeConfig.getSuggestionConfig().isAutocompleteEnabled() && view.inlineMode) {
                    final int shadowHeight = view.getResources().getDimensionPixelSize(SendKitDimens.autocompleteTopMargin);
                    final int availableSpace = view.sendKitView.autocompleteView.getHeight() - shadowHeight;
                    // Example without prepareOnAnimate: translationY 1200, autocomplete height
                    // 400, margin 16, status bar 60 gives 1200 + 384 - 60 = 1524.
                    final int startTop = (int) view.sendKitView.getTranslationY() + availableSpace - (view.prepareOnAnimate ? view.prepareMaximize() : view.getResources().getDimensionPixelSize(SendKitDimens.statusBarHeight));
                    // CollapseListener later animates translationY back to this value.
                    view.pendingState = startTop;
                    ObjectAnimator.ofFloat(view.sendKitView, "translationY", new float[]{view.getResources().getDimensionPixelSize(SendKitDimens.autocompleteTopMargin)}).start();
                }

                // ADJUST_RESIZE (16) is set whenever the keyboard flag is off, and with it on only
                // in landscape (orientation 2).
                if (!PeopleKitFlags.isKeyboardBugFixesEnabled() || view.getResources().getConfiguration().orientation == 2) {
                    view.window.setSoftInputMode(16);
                }

                view.inputField.setVisibility(View.VISIBLE);
                view.labelView.setVisibility(View.GONE);
                view.m.setText(view.getResources().getString(SendKitStrings.searchHintFocused));
                VisualElementLogger.logElement(v, 4);
            } else {
                // With the flag on in landscape, losing focus switches to ADJUST_NOTHING (48);
                // otherwise the mode stays.
                if (PeopleKitFlags.isKeyboardBugFixesEnabled() && view.getResources().getConfiguration().orientation == 2) {
                    view.window.setSoftInputMode(48);
                }

                // With typed text the label shows and the field hides; an empty field stays
                // visible.
                final boolean hasText = view.inputField.getText().length() > 0;
                view.inputField.setVisibility(hasText ? View.GONE : View.VISIBLE);
                view.labelView.setVisibility(hasText ? View.VISIBLE : View.GONE);
                // A non-zero custom label resource wins over the default search hint.
                view.m.setText(view.themeConfig.getLabels().getSearchLabelRes() != 0 ? view.themeConfig.getLabels().getSearchLabelRes() : SendKitStrings.searchHint);
            }

            view.animateBottomOffset();
            final SendKitView sendKitView = view.sendKitView;
            if (sendKitView.o != null) {
                if (hasFocus) {
                    final View overlay = sendKitView.o;
                    // Fades in over 100 ms only when attached to a window and not yet visible;
                    // otherwise it is shown at full alpha at once.
                    if (overlay.getWindowToken() != null && overlay.getVisibility() != View.VISIBLE) {
                        overlay.setAlpha(0.0f);
                        overlay.setVisibility(View.VISIBLE);
                        overlay.animate().alpha(1.0f).setDuration(100L).setStartDelay(0L).setListener(new FadeListener(overlay, null)).start();
                    } else {
                        overlay.setVisibility(View.VISIBLE);
                        overlay.setAlpha(1.0f);
                    }

                    final AutocompleteView autocomplete = sendKitView.e;
                    autocomplete.b.editorView.setVisibility(View.GONE);
                    autocomplete.b.setEditorVisibility(View.GONE);
                    if (autocomplete.f()) {
                        autocomplete.b.popup.dismiss();
                    }

                    final AutocompleteViewHolder holder = autocomplete.b;
                    final List selected = holder.selection.getSelected();
                    if (!selected.isEmpty()) {
                        final StringBuilder builder = new StringBuilder();
                        holder.summary.setVisibility(View.INVISIBLE);
                        final Map<Integer, Integer> starts = new HashMap<>();
                        final Map<Integer, Integer> ends = new HashMap<>();
                        int index = 0;
                        boolean overflow = false;
                        // Append names until the summary exceeds two lines.
                        while (index < selected.size()) {
                            // starts and ends record each name's span, including its trailing
                            // comma, so the trimming loop can cut it out.
                            starts.put(index, builder.length());
                            builder.append(holder.selection.getDisplayName((Suggestion) selected.get(index)));
                            if (index < selected.size() - 1) {
                                builder.append(", ");
                            }
                            ends.put(index, builder.length());
                            holder.summary.setText(builder.toString());
                            // A break can only happen from the third name on, so at least three
                            // names are measured.
                            if (holder.summary.getLineCount() > 2 && index > 1) {
                                overflow = true;
                                break;
                            }
                            index++;
                        }

                        if (overflow) {
                            // Drop trailing names and append a "more" count until it fits again.
                            while (holder.summary.getLineCount() > 2) {
                                // Example: 5 names overflowing at index 3 cut name 3 and append
                                // the plural for 2; if still over two lines, name 2 goes and the
                                // count becomes 3.
                                final int remaining = selected.size() - index;
                                builder.replace(starts.get(index), ends.get(index), "");
                                holder.summary.setText(builder.toString() + holder.rootView.getResources()
                                        .getQuantityString(AutocompletePlurals.moreRecipients, remaining, remaining));
                                index--;
                            }
                        }

                        // -2 is WRAP_CONTENT; two or more lines get the fixed summaryMaxHeight.
                        holder.summaryContainer.getLayoutParams().height = holder.summary.getLineCount() < 2 ? -2
                                : holder.rootView.getResources().getDimensionPixelSize(AutocompleteDimens.summaryMaxHeight);
                        holder.summary.setVisibility(View.VISIBLE);
                    } else {
                        // An empty selection just clears the summary text.
                        holder.summary.setText("");
                    }
                    autocomplete.b.collapsedView.setVisibility(View.VISIBLE);
                    // Returning here skips the fade-out meant for focus loss.
                    return;
                }
                ViewAnimations.fadeOut(sendKitView.o);
            }
        }
    }

    RecipientFocusListener(final SendKitMaximizingView view) {
        this.view = view;
    }
}
