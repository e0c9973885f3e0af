package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Turns people and groups of the people service into top-N entries: a person's name, its email
 * and phone fields, all marked as coming from the service and weighted by the person's affinity.
 */
final class RpcPersonConverter {
  static TopNEntry toPersonMetadata(
      RpcPerson person, FeatureState settings, DetailSource source, PhoneNumberFormatter formatter) {
    SharingContextBuilder contextBuilder =
        SharingContext.newBuilder()
            .addFlag(ContactOrigin.PAPI_TOPN)
            .setContainerType(ContactSource.PROFILE)
            .setAlias(person.getPersonId());
    contextBuilder.weight = person.getAffinity();
    SharingContext context = contextBuilder.build();
    ContactRankingInfo info = ContactRankingInfo.newBuilder().build();
    ImmutableList.Builder fields = ImmutableList.builder();
    for (Object email : person.getEmailsList()) {
      fields.add(QueryKey.builder().setType(TargetTypeMapping.EMAIL).setValue((String) email)
          .setNormalized(EmailAddresses.normalize((String) email)).setInfo(info)
          .setContext(context).build());
    }
    for (Object phone : person.getPhonesList()) {
      fields.add(QueryKey.builder().setType(TargetTypeMapping.PHONE_NUMBER).setValue((String) phone)
          .setNormalized(formatter.formatNumber((String) phone)).setInfo(info)
          .setContext(context).build());
    }
    ImmutableList names = person.getDisplayName().isEmpty()
        ? ImmutableList.of()
        : ImmutableList.of(ContactDetails.newBuilder().setName(person.getDisplayName())
            .setSource(source).setContext(context).build());
    return TopNEntry.builder()
        .setKind(ContactKind.PERSON)
        .setNames(names)
        .setContacts(fields.build())
        .setSource(source)
        .setTarget(context)
        .build();
  }

  /** Turns a group of the people service into a top-N entry of its size, source and context. */
  static TopNEntry toPersonMetadata(
      TopNGroup group, FeatureState settings, DetailSource source, PhoneNumberFormatter formatter) {
    return TopNEntry.builder()
        .setKind(ContactKind.GROUP)
        .setCount(group.hasDetail() ? group.getDetail().getCount() : group.getItemCount())
        .setSource(source)
        .setTarget(TargetFactory.create(group))
        .setToken(group.getSource())
        .build();
  }

  private RpcPersonConverter() {}
}
