/*
 * Inflates a row of three toggle chips and keeps their selection state in public fields that the
 * chip click listeners read and rewrite. Each click listener changes one value, pushes the new
 * state through setSelections and then reports all three values to the FilterChipsListener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class FilterChipsView {
  public boolean secondSelected;
  public boolean firstSelected;
  /**
   * Only 2 selects the third chip; its click listener switches this between 0 and 2.
   */
  public int thirdState;

  // Set by the injector; hides the second chip when true.
  public boolean expanded;

  public final FilterChipsListener listener;

  public TextView firstChip;
  public TextView secondChip;
  public TextView thirdChip;
  public final View itemView;

  /**
   * Injection runs first because the last line reads expanded, which the injector sets.
   */
  public FilterChipsView(ViewGroup container, FilterChipsListener listener) {
    ((FilterComponent) ((AppComponent) container.getContext().getApplicationContext())
        .injectorProvider.get()).inject(this);
    this.listener = listener;
    itemView = LayoutInflater.from(container.getContext())
        .inflate(R.layout.filter_container, container, false);
    firstChip = (TextView) itemView.findViewById(R.id.filter_first);
    firstChip.setOnClickListener(new ToggleFirstClickListener(this));
    secondChip = (TextView) itemView.findViewById(R.id.filter_second);
    secondChip.setOnClickListener(new SecondChipClickListener(this));
    thirdChip = (TextView) itemView.findViewById(R.id.filter_third);
    thirdChip.setOnClickListener(new ThirdChipClickListener(this));
    secondChip.setVisibility(expanded ? View.GONE : View.VISIBLE);
  }

  public final void setSelections(boolean secondSelected, boolean firstSelected, int thirdState) {
    this.secondSelected = secondSelected;
    this.firstSelected = firstSelected;
    this.thirdState = thirdState;
    // The first chip shows the secondSelected argument and the second chip shows firstSelected;
    // the third chip is selected only when thirdState is 2.
    firstChip.setSelected(secondSelected);
    secondChip.setSelected(firstSelected);
    thirdChip.setSelected(thirdState == 2);
  }
}
