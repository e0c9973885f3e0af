package unnamed;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Generates a description by composing all of the existing nested descriptions.
 */
public final class SummaryDescriber implements Describable {
	
	/**
	 * A link back to the parent view.
	 */
	public Attachable view;
	
	/**
	 * Creates a new instance of {@link SummaryDescriber}.
	 * 
	 * @param view
	 *            The hooked up chart view.
	 */
	public SummaryDescriber(Attachable view) {
		this.view = view;
	}
	
	@Override
	public final String getDescription() {
		// An explicit description replaces the composed summary.
		if (view.explicitDescription != null) {
			return view.explicitDescription;
		}
		
		// create a set
		Set<CharSequence> mentions = new HashSet<CharSequence>();
		
		// filter non-descriptions
		for (Iterator iter = Collections.unmodifiableList(view.children).iterator(); iter.hasNext(); ) {
			// Each child is looked up by its node name. Equal descriptions collapse in the set, so
			// they count once.
			NodeInfo desc = (NodeInfo) iter.next();
			ChartDescribable labeled = view.getChild(desc.getName());
			CharSequence curDesc = labeled.getDescription();
			
			// if there is a description, add it to the set
			if (curDesc != null)
				mentions.add(curDesc);
		}
		
		// Two or more distinct descriptions give the generic many-text. One is inserted into the
		// single-text format, and none gives the empty-text.
		if (mentions.size() > 1)
			return view.getContext().getString(Strings.summaryMany);
		else if (mentions.size() == 1)
			return MessageFormat.format(view.getContext().getString(Strings.summaryOne), mentions.iterator().next());
		else
			return view.getContext().getString(Strings.summaryNone);
	}
	
	@Override
	public final int getOrder() {
		// Order 10 sorts this after describables with lower order.
		return 10;
	}
}
