package unnamed;

import java.util.EnumSet;

/**
 * Builds the logged form of a field or group a session reported: its value, type, origins and
 * rank, and whether the query matched the field's value or only the person's name.
 */
public final class FieldEventBuilder {
  public EnumSet origins = EnumSet.noneOf(ContactOrigin.class);
  public String type;
  public String value;
  public String name;
  public String email;
  public String phone;
  public EntityType entityType = EntityType.UNKNOWN_ENTITY_TYPE;
  public Integer ranking;
  public boolean fieldMatch;
  public boolean nameMatch;

  static FieldEventBuilder forField(Name field) {
    FieldEventBuilder builder = new FieldEventBuilder();
    SharingContext metadata = field.getMetadata();
    builder.type = field.getNameType().name();
    builder.value = field.getValue().toString();
    if (field.getNameType() == NameType.EMAIL) {
      builder.email = builder.value;
      builder.entityType = EntityType.EMAIL;
    } else if (field.getNameType() == NameType.PHONE) {
      builder.phone = builder.value;
      builder.entityType = EntityType.PHONE;
    } else {
      builder.entityType = EntityType.PROFILE_BASED_NOTIFICATION_TARGET;
    }
    if (metadata != null) {
      builder.origins = EnumSet.copyOf(metadata.flags);
      builder.name = metadata.getDisplayName();
      builder.ranking = metadata.position;
      // Match ranges on the field mean the query matched its value; a query without them matched
      // the name.
      builder.fieldMatch = metadata.tags != null && !metadata.tags.isEmpty();
      builder.nameMatch = !builder.fieldMatch && metadata.getQuery() != null;
    }
    return builder;
  }

  static FieldEventBuilder forGroup(GroupSearchResult group) {
    FieldEventBuilder builder = new FieldEventBuilder();
    builder.type = "GROUP";
    builder.value = group.getId();
    return builder;
  }

  public FieldEvent build() {
    FieldEvent event = new ParcelableFieldEvent(origins, origins, type, value, 0, 0, name, email, phone,
        null, null, entityType, entityType, false, email != null, phone != null, ranking);
    event.fieldMatch = fieldMatch;
    event.nameMatch = nameMatch;
    return event;
  }
}
