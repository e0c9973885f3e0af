/*
 * Holds one series: its values list, a label, a hidden flag, a map of styles and a map of
 * attribute formatters. Attribute lookups either return a stored ValueFormatter or build one on
 * the spot, wrapping a plain default in ConstantValue and a fallback formatter in
 * NullSafeFormatter.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.List;

/**
 * A series map is a map of data values and the metadata values for the series.
 */
public class DataSeries {
  public String label;
  public String name;
  public List values;
  public boolean hidden;

  public StyleMap styleAttributes = new StyleMap();
  public AttributeMap attributes = new AttributeMap();

  /**
   * Use SeriesFactory.create(name) instead.
   */
  public DataSeries(String name, List values) {
    // A null name throws NullPointerException, while values is stored as given with no check.
    this.name = Preconditions.checkNotNull(name, "name");
    this.values = values;
  }

  public final DataSeries copy() {
    // The copy gets its own style and attribute maps holding the same entries, but it shares the
    // values list, so changes to that list show in both.
    DataSeries result = new DataSeries(name, values);
    result.label = label;
    StyleMap styleCopy = new StyleMap();
    styleCopy.entries.putAll(styleAttributes.entries);
    result.styleAttributes = styleCopy;
    AttributeMap attributeCopy = new AttributeMap();
    attributeCopy.entries.putAll(attributes.entries);
    result.attributes = attributeCopy;
    result.hidden = hidden;
    return result;
  }

  public final int size() {
    return values.size();
  }

  /* Attribute keys */

  public final ValueFormatter putAttribute(PlotKey key, ValueFormatter formatter) {
    attributes.entries.put(key, formatter);
    return formatter;
  }

  public final ValueFormatter setAttribute(PlotKey key, Object value) {
    // A null value is stored as a null formatter, and null is returned.
    ValueFormatter delegate =
        value == null ? null : new ConstantValue(value);
    attributes.entries.put(key, delegate);
    return delegate;
  }

  public final ValueFormatter getAttribute(PlotKey key) {
    return attributes.get(key);
  }

  public final ValueFormatter getAttributeOrDefault(PlotKey key, Object defaultValue) {
    // A null default throws NullPointerException. A key that is absent or mapped to null yields a
    // new ConstantValue of the default on each call.
    Preconditions.checkNotNull(defaultValue, null);
    ValueFormatter formatter = (ValueFormatter) attributes.entries.get(key);
    if (formatter != null) {
      return formatter;
    }
    return new ConstantValue(defaultValue);
  }

  /**
   * Returns the specified attribute if present; otherwise returns the attribute of the fallback
   * key wrapped in a NullSafeFormatter, or null if there is none.
   */
  public final ValueFormatter getAttributeOrFallback(PlotKey key, PlotKey fallbackKey) {
    ValueFormatter delegate = attributes.get(key);
    if (delegate == null) {
      ValueFormatter fallback = attributes.get(fallbackKey);
      if (fallback != null) {
        delegate = new NullSafeFormatter(fallback);
      }
    }
    return delegate;
  }

  /* Style keys */

  public final Object getStyle(StyleKey key, Object defaultValue) {
    Object entry = styleAttributes.entries.get(key);
    if (entry != null) {
      return entry;
    } else {
      return defaultValue;
    }
  }
}
