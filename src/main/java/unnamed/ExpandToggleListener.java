/*
 * Click handler for one row's expand chevron. It toggles that row's flag in the shared
 * expandedRows array. On expanding, it builds the chips if the container is still empty, logs
 * impressions, and runs a set of 200 ms animations on the holder's views. Collapsing is handed to
 * the adapter.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

/** Opens or closes the chips of a row with several targets. */
final class ExpandToggleListener implements View.OnClickListener {
  /**
   * All fields are captured when the row is bound, so a click acts on the position and holder that
   * were current then.
   */
  public final ExpandableContactAdapter adapter;
  public final boolean[] expandedRows;
  public final int position;
  public final Name[] targets;
  public final ContactViewHolder holder;
  public final Suggestion suggestion;
  public final String name;

  ExpandToggleListener(ExpandableContactAdapter adapter, boolean[] expandedRows, int position,
      Name[] targets, ContactViewHolder holder, Suggestion suggestion, String name) {
    this.adapter = adapter;
    this.expandedRows = expandedRows;
    this.position = position;
    this.targets = targets;
    this.holder = holder;
    this.suggestion = suggestion;
    this.name = name;
  }

  @Override
  public final void onClick(View view) {
    // If the row is already expanded, the adapter collapses it and none of the expansion work
    // below runs.
    if (expandedRows[position]) {
      adapter.collapseRow(holder, position, expandedRows);
      return;
    }
    // The flag is set before chips are bound and animations start, so the adapter's methods see
    // the row as expanded.
    expandedRows[position] = true;
    // Chips are built on first expansion; rows bound collapsed only registered their targets.
    if (holder.chipsContainer.getChildCount() == 0) {
      adapter.bindChips(targets, suggestion, holder, position, expandedRows);
    }
    // Only suggestions with a recipient are logged. Rows in the second list are offset by the size
    // of the primary list: position 2 there, with 5 primary items, logs index 7.
    if (suggestion.recipient != null) {
      adapter.logRowImpressions(expandedRows == adapter.primaryExpanded
          ? position : position + adapter.primaryItems.size());
    }
    Resources resources = view.getResources();
    // Turning the chevron by 180 degrees points it the other way, and its description switches to
    // the collapse text with the row's name.
    holder.chevron.animate().rotation(180).setDuration(200).start();
    holder.chevron.setContentDescription(
        resources.getString(StringIds.collapseDescription, holder.name.getText()));
    adapter.animateExpansion(holder, true, 200, position, expandedRows);
    adapter.animateNameColor(holder, true, 200);
    holder.expandDivider.setVisibility(View.VISIBLE);
    holder.chipsContainer.setVisibility(View.VISIBLE);
    holder.chipsContainer.animate().alpha(1).translationY(0)
        .setInterpolator(ExpandableContactAdapter.interpolator).setDuration(200).start();
    // The fade view goes to alpha 0 and is handed to VisibilityFadeListener with View.INVISIBLE.
    holder.fadeView.animate().alpha(0).setDuration(200).setStartDelay(0)
        .setListener(new VisibilityFadeListener(holder.fadeView, View.INVISIBLE, null)).start();
    // The name moves down by the expanded-translation dimension, using the same interpolator and
    // duration as the chips.
    holder.name.animate()
        .translationY(resources.getDimensionPixelSize(DimenIds.nameExpandedTranslation))
        .setInterpolator(ExpandableContactAdapter.interpolator).setDuration(200).start();
  }
}
