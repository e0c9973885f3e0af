/*
 * Holds a date section's title view and content container, both found inside an already-inflated
 * root. It also keeps the context, locale and trip action listener used when the section is
 * filled.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.common.base.Preconditions;

import java.util.Locale;

public final class DateSectionHolder {
  public final TextView titleView;
  public final ViewGroup root;
  public final TripActionListener tripActionListener;
  public final Locale locale;
  public final ViewGroup contentContainer;
  public final Context context;

  public DateSectionHolder(Context context, Locale locale, ViewGroup root, TripActionListener tripActionListener) {
    this.context = context;
    this.locale = locale;
    this.root = root;

    TextView title = (TextView) root.findViewById(ViewIds.ar);
    // If the root lacks the title or content view, or the listener is null, this throws
    // NullPointerException at construction.
    this.titleView = Preconditions.checkNotNull(title);

    ViewGroup contentGroup = (ViewGroup) root.findViewById(ViewIds.ex);
    this.contentContainer = Preconditions.checkNotNull(contentGroup);

    this.tripActionListener = Preconditions.checkNotNull(tripActionListener);
  }
}
