package unnamed;

import android.widget.SectionIndexer;
import java.util.Arrays;

/**
 * Sections of the contact list: a title per section and the number of rows in each, in list
 * order. Positions are those of the combined list, whose first offset rows precede the sections.
 */
public final class ContactSectionIndexer implements SectionIndexer {
  public final String[] sections;
  public final int[] positions;
  public final int count;
  public int offset;

  public ContactSectionIndexer(String[] sections, int[] counts) {
    if (sections == null || counts == null || sections.length != counts.length) {
      throw new IllegalArgumentException("Sections and counts must have the same length");
    }
    this.sections = sections;
    positions = new int[counts.length];
    int position = 0;
    for (int i = 0; i < counts.length; i++) {
      positions[i] = position;
      position += counts[i];
    }
    count = position;
  }

  /** The number of rows of the list that come before the first section. */
  public void setOffset(int offset) {
    this.offset = offset;
  }

  @Override
  public Object[] getSections() {
    return sections;
  }

  @Override
  public int getPositionForSection(int section) {
    if (section < 0 || section >= sections.length) {
      return -1;
    }
    return positions[section] + offset;
  }

  @Override
  public int getSectionForPosition(int position) {
    position -= offset;
    if (position < 0 || position >= count) {
      return -1;
    }
    int index = Arrays.binarySearch(positions, position);
    while (index >= 0 && index + 1 < positions.length && positions[index + 1] == position) {
      index++;
    }
    // A miss gives -(insertion point) - 1; the section is the one before the insertion point.
    return index >= 0 ? index : -index - 2;
  }
}
