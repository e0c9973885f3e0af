package unnamed;

import java.util.List;

/**
 * Receives share targets and a listener for the view displaying them
 */
public interface ShareTargetsCallbacks {
    void setListener(IntentCallback listener);

    /**
     * Items must be ShareTarget objects; the theme supplies the label text color.
     */
    void setItems(List items, Envelope themeConfig);
}
