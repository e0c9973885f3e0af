/*
 * Single-method callback that receives the final highlight ranges for one matchable field.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public interface ListConsumer {
    void accept(ImmutableList matches);
}
