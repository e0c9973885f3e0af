package unnamed;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

/** Contexts and scoring parameters of the items of a top-N list. */
final class TargetFactory {
  /** The ranking a top-N list's detail names. */
  static AffinityContext create(ContactStats detail) {
    return AffinityContext.builder().setIndex(Integer.valueOf(detail.getTimesContacted())).build();
  }

  /** The scoring parameters of a top-N list's detail. */
  static ImmutableList fromDetail(ContactStats detail) {
    return ImmutableList.copyOf(
        FluentIterable.from(detail.getCommunicationChannelsList())
            .transform(ResultRowConverter.INSTANCE)
            .toList());
  }

  /** The context of a detail of the people service. */
  static SharingContext create(String alias, DetailSource source, boolean enabled) {
    return SharingContext.newBuilder()
        .addFlag(ContactOrigin.PAPI_TOPN)
        .setContainerType(ContactSource.PROFILE)
        .setAlias(alias)
        .setEnabled(enabled)
        .build();
  }

  /** The context of a group of a top-N list. */
  static SharingContext create(TopNGroup group) {
    return SharingContext.newBuilder()
        .addFlag(ContactOrigin.PAPI_TOPN)
        .setContainerType(ContactSource.GOOGLE_GROUP)
        .setAlias(group.getSource())
        .build();
  }

  private TargetFactory() {}
}
