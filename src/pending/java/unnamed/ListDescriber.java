/*
 * Builds a spoken description of chart series. It drops series whose properties are hidden and
 * sums their point counts. If that total exceeds the threshold, it names each series with its
 * count; otherwise it lists every value with its label, series by series.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link Describer} that generates lists for up to a handful of data points.
 */
public final class ListDescriber implements Describer {
	
	/**
	 * Above this many data points only a summary of each series is described.
	 */
	public int threshold = 6;

	@Override
	public final String describe(List items) {
		List<SeriesEntry> filtered = new ArrayList<SeriesEntry>(items.size());
		int totalCount = 0;
		for (SeriesEntry item : (List<SeriesEntry>) items) {
			if (!item.source.getProperties().hidden) {
				totalCount += item.getCount();
				filtered.add(item);
			}
		}
		
		StringBuilder builder = new StringBuilder();
		// The comparison is strict: with a threshold of 6, a total of exactly 6 points still gets
		// the full listing, while 7 switches to the summary.
		if (totalCount > threshold) {
			builder.append("Showing ");
			for (int i = 0; i < filtered.size(); i++) {
				DataSeries properties = filtered.get(i).source.getProperties();
				
				builder.append(String.format("%s with %d data points"
						, (String) properties.getStyle(StyleKey.LABEL, properties.name)
						, filtered.get(i).getCount()));
				
				// Joins names as "A, B and C": for three series, index 0 gets a comma, index 1
				// gets " and ", and the last gets nothing.
				if (i == filtered.size() - 2) {
					builder.append(" and ");
				} else if (i < filtered.size() - 2) {
					builder.append(", ");
				}
			}
			
			builder.append(".");
		} else {
			for (SeriesEntry item : filtered) {
				DataSeries properties = item.source.getProperties();
				
				builder.append((String) properties.getStyle(StyleKey.LABEL, properties.name));
				builder.append(": ");
				
				List<?> list = properties.values;
				
				ValueFormatter measureAccessor = item.source.getValueAccessor();
				ValueFormatter domainAccessor = item.source.getLabelAccessor();

				for (int i = 0; i < list.size(); i++) {
					// Each value is formatted with its index and the series properties, and the
					// label accessor supplies the text that follows "at".
					String labelText = (String) domainAccessor.format(list.get(i), i, properties);

					builder.append(String.format("%s at %s", (String) measureAccessor.format(list.get(i), i, properties), labelText));
					
					if (i < list.size() - 1) {
						builder.append(", ");
					}
				}
				
				builder.append(". ");
			}
		}
		
		return builder.toString();
	}

}
