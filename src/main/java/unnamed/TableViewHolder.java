/*
 * Shows a KeyValueSection as label and value rows, reusing the child rows found when the holder
 * was created. Rows beyond the section's size are hidden, and their weight goes to the last
 * visible row.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TableViewHolder extends BindingViewHolder {
  public final LinearLayout container;
  public final TextView[] labels;
  public final TextView[] values;
  public final int count;

  public TableViewHolder(View itemView) {
    super(itemView);
    this.container = (LinearLayout) itemView;
    // count is fixed here, and a section must not have more entries than this, since rows past it
    // don't exist.
    this.count = container.getChildCount();
    labels = new TextView[count];
    values = new TextView[count];
    for (int index = 0; index < count; index++) {
      final LinearLayout header = (LinearLayout) container.getChildAt(index);
      labels[index] = (TextView) header.findViewById(ViewIds.table_label);
      values[index] = (TextView) header.findViewById(ViewIds.table_value);
    }
  }

  @Override
  public final void bind(Typed data) {
    KeyValueSection section = (KeyValueSection) data;
    // With four rows and a section of two, two rows are hidden and weightSum is 3, so row 0 gets
    // weight 2 and row 1 gets weight 3. With a single entry, row 0 is also the last row and gets
    // weight 4.
    int weightSum = 1;
    for (int index = 0; index < count; index++) {
      if (index >= section.size()) {
        container.getChildAt(index).setVisibility(View.GONE);
        weightSum++;
      }
    }

    for (int index = 0; index < section.size(); index++) {
      LinearLayout.LayoutParams params =
          (LinearLayout.LayoutParams) container.getChildAt(index).getLayoutParams();
      if (index == section.size() - 1) {
        params.weight = weightSum;
      } else if (index == 0) {
        params.weight = 2;
      } else {
        params.weight = 1;
      }

      container.getChildAt(index).setLayoutParams(params);
      container.getChildAt(index).setVisibility(View.VISIBLE);
      labels[index].setText(section.keys.get(index));
      values[index].setText(section.values.get(index));
      container.getChildAt(index).invalidate();
    }
  }
}
