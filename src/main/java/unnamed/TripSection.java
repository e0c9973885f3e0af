/*
 * Fixed list of ItineraryHeader items, built from one header or copied from a list, and exposed
 * through DataSource by count and position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TripSection
  implements DataSource
{
  public final List headers = new ArrayList<>();
  
  public TripSection(ItineraryHeader paramItineraryHeader)
  {
    headers.add(paramItineraryHeader);
  }
  
  public TripSection(List paramList)
  {
    Iterator localIterator = paramList.iterator();
    while (localIterator.hasNext()) {
      // Each element is cast, so an element that is not a header throws ClassCastException during
      // construction.
      headers.add((ItineraryHeader)localIterator.next());
    }
  }
  
  @Override
  public final int size()
  {
    return headers.size();
  }

  @Override
  public final ItineraryHeader get(int paramInt)
  {
    return (ItineraryHeader)headers.get(paramInt);
  }
}
