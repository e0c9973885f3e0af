package unnamed;

import android.os.Build;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Static utilities for generating accessibility descriptions.
 */
public final class DescriptionUtils {
	/**
	 * The list of characters that might be the last character in a sentence.
	 */
	public static final Set<Character> sentenceEndings = new HashSet<Character>();
	
	static {
		// A newline also counts as a sentence end, so a segment ending in one gets no added
		// period.
		sentenceEndings.add('.');
		sentenceEndings.add('!');
		sentenceEndings.add('?');
		sentenceEndings.add(':');
		sentenceEndings.add('\n');
	}
	
	/**
	 * Reports whether accessibility descriptions are supported.
	 * 
	 * @return always {@code true}.
	 */
	public static boolean isSupported() {
		return true;
	}
	
	/**
	 * Implicit do-nothing private constructor since this is a utility class.
	 */
	private DescriptionUtils() {
		
	}
	
	/**
	 * Sends a notification of a change to underlying structural changed atoms
	 * when available. Before KitKat the view is invalidated instead.
	 * 
	 * @param view
	 *            The recently changed structural container.
	 */
	public static void notifySubtreeChanged(ViewGroup view) {
		// notifySubtreeAccessibilityStateChanged exists from KitKat (API 19). Older versions only
		// redraw.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			view.notifySubtreeAccessibilityStateChanged(view, view, AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE);
		} else {
			view.invalidate();
		}
	}
	
	/**
	 * Concatenates description strings. It adds a period delimiter if a
	 * segment lacks a sentence ending and skips null or blank segments.
	 * 
	 * @param describables
	 *            The descriptions, in order.
	 * @return A combined string.
	 */
	public static String joinDescriptions(List<Describable> describables) {
		// create the necessary string builder
		StringBuilder builder = new StringBuilder();
		
		// Segments are joined in list order, and null or blank ones add nothing. For " Sales up "
		// and "Done!" the result is "Sales up. Done!". An empty list gives "".
		for (Iterator<Describable> iter = describables.iterator(); iter.hasNext(); ) {
			String segment = iter.next().getDescription();
			if (segment == null) {
				continue;
			}
			
			// read and trim to make sure we are not stringing along sentences
			String trimmed = segment.trim();
			// The blank check also keeps the charAt below from reading index -1.
			if (trimmed.equals("")) {
				continue;
			}
			
			// add scanned in string
			builder.append(trimmed);
			
			// look for a period
			if (!sentenceEndings.contains(trimmed.charAt(trimmed.length() - 1))) {
				// content lacks full-stop, so add it
				builder.append('.');
			}
			
			// The space depends only on more entries following, not on whether they turn out
			// blank.
			if (iter.hasNext()) {
				// not the last one, so add a space
				builder.append(" ");
			}
		}
		
		return builder.toString();
	}
}
