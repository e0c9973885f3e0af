/*
 * Exposes a raw list of actions and lets callers select one by index.
 */
package unnamed;

import java.util.List;

public interface ActionSource {
    void setSelectedIndex(int i);
    List getActions();
}
