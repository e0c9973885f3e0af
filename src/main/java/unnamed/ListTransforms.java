/*
 * Maps each element of a list through a Guava Function into a new ImmutableList in the same order;
 * a null result makes the builder throw.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import java.util.List;

/** Copies of lists with each element transformed. */
final class ListTransforms {
  static ImmutableList transform(List list, Function function) {
    ImmutableList.Builder builder = ImmutableList.builder();
    for (Object item : list) {
      builder.add(function.apply(item));
    }
    return builder.build();
  }

  private ListTransforms() {}
}
