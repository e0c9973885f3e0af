/*
 * Holds a section's content container, found inside an already-inflated root, along with the
 * context, trip action listener and a LayoutInflater for the section's children.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.google.common.base.Preconditions;

public final class SectionViewHolder {
  public final ViewGroup contentContainer;
  public final TripActionListener tripActionListener;
  public final Context context;
  public final ViewGroup root;
  public final LayoutInflater inflater;

  public SectionViewHolder(Context context, ViewGroup root,
                           TripActionListener tripActionListener) {
    this.context = context;
    this.root = root;

    ViewGroup contentGroup = (ViewGroup) root.findViewById(ViewIds.ex);
    // A root without the content view, or a null listener, throws NullPointerException at
    // construction.
    this.contentContainer = Preconditions.checkNotNull(contentGroup);

    this.tripActionListener = Preconditions.checkNotNull(tripActionListener);
    this.inflater = LayoutInflater.from(context);
  }
}
