/*
 * Shows a list of owner names in a RecyclerView, one built-in single-line text row for each
 * element of the list it was given.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/** Lists the owners who recommended a place, one row of text each. */
public final class RecommendationOwnersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * The caller's list itself is held, not a copy; each element must be a String, as
   * onBindViewHolder casts it.
   */
  private final List owners;

  public RecommendationOwnersAdapter(List owners) {
    this.owners = owners;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View row = LayoutInflater.from(parent.getContext())
        .inflate(android.R.layout.simple_list_item_1, parent, false);
    // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
    return new RecyclerView.ViewHolder(row) {};
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((TextView) holder.itemView).setText((String) owners.get(position));
  }

  @Override
  public int getItemCount() {
    return owners.size();
  }
}
