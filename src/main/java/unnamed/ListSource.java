/*
 * Supplies raw key and value lists; ListSourceAdapter expects ItemEntry values.
 */
package unnamed;

import java.util.List;

public interface ListSource {

    List getKeys();

    List getValues();
}
