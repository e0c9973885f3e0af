package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Object describing a data node in a chart.
 */
public final class NodeBuilder implements NodeSource, NodeInfo {

	/**
	 * The data transfer object of this node.
	 */
	public DataSeries node;
	/**
	 * The children of this node.
	 */
	public List children = new ArrayList();
	/**
	 * The items of this node.
	 */
	public List items = new ArrayList();
	/**
	 * The name of this node.
	 */
	public final String name;
	/**
	 * The style of this node itself.
	 */
	public AxisRenderer style;
	/**
	 * The style returned by {@link #getStyle()}.
	 */
	public AxisRenderer fullStyle;
	/**
	 * The key for the values of this node.
	 */
	public PlotKey owner;
	/**
	 * The first rendering style.
	 */
	public AxisBuilder firstStyle;
	/**
	 * The second rendering style.
	 */
	public AxisBuilder secondStyle;

	/**
	 * Creates a new instance of {@link NodeBuilder}.
	 */
	public NodeBuilder(DataSeries tree, String name, PlotKey owner) {
		node = tree;
		this.name = name;
		this.owner = owner;
	}
	
	@Override
	public final DataSeries getProperties() {
		return node;
	}
	
	@Override
	public final String getName() {
		return name;
	}
	
	@Override
	public final ValueFormatter getAccessor() {
		// The accessor is the node attribute stored under this builder's owner key.
		return node.getAttribute(owner);
	}
	
	@Override
	public final ValueFormatter getLabelAccessor() {
		// Labels try the accessible domain key and pass the owner key as the fallback.
		return node.getAttributeOrFallback(PlotKey.accessibleDomainKey, owner);
	}

	@Override
	public final ValueFormatter getValueAccessor() {
		// Values do not depend on the owner. The accessible measure key is tried with the plain
		// measure key as fallback.
		return node.getAttributeOrFallback(PlotKey.accessibleMeasureKey, PlotKey.measureKey);
	}

	@Override
	public final AxisInfo getFirstStyle() {
		return firstStyle;
	}
	
	@Override
	public final AxisInfo getSecondStyle() {
		return secondStyle;
	}
	
	/**
	 * Returns fullStyle, not the node's own style.
	 */
	@Override
	public final AxisRenderer getStyle() {
		return fullStyle;
	}
}
