/*
 * Carries optional string fields, a scale, an enabled flag and a list of tags. Each scalar field
 * is paired with one bit of presenceBits, so has* can tell a set value from a default.
 * MapDescriptorBuilder sets the bit and the value together, while the getters return the stored
 * value whether or not the bit is set. dynamicMethod serves instances, builders, the default
 * instance, the message info and a lazily built parser, and it reports the message as initialized
 * on every call.
 */
package unnamed;

public final  class MapDescriptor extends MessageBase
    implements MessageOrBuilder {
  public static volatile Parser PARSER;
  public static final MapDescriptor DEFAULT_INSTANCE = new MapDescriptor();
  /**
   * Bits by field: name 0x2, country 0x4, region 0x8, language 0x10, locale 0x40, timezone 0x80,
   * scale 0x400, enabled 0x800. For example, setting name and scale leaves 0x402.
   */
  public int presenceBits;
  public float scale;
  public boolean enabled;
  /**
   * String fields start empty rather than null, so a getter on an unset field returns an empty
   * string, and hasName is what tells the two cases apart.
   */
  public String name = "";
  public String country = "";
  public String region = "";
  public String language = "";
  public String locale = "";
  public String timezone = "";
  public ProtoList tags = ProtoArrayList.EMPTY_LIST;

  static {
    MessageBase.registerDefaultInstance(MapDescriptor.class, DEFAULT_INSTANCE);
  }

  private MapDescriptor() {}

  public final boolean hasName() {
    // True only after setName has set bit 0x2, so an explicitly set empty name still reads as
    // present.
    return (presenceBits & 0x00000002) != 0;
  }
  public final String getName() {
    return name;
  }

  public final boolean hasCountry() {
    return (presenceBits & 0x00000004) != 0;
  }
  public final String getCountry() {
    return country;
  }

  public final boolean hasRegion() {
    return (presenceBits & 0x00000008) != 0;
  }
  public final String getRegion() {
    return region;
  }

  public final boolean hasLanguage() {
    return (presenceBits & 0x00000010) != 0;
  }
  public final String getLanguage() {
    return language;
  }

  public final boolean hasLocale() {
    return (presenceBits & 0x00000040) != 0;
  }
  public final String getLocale() {
    return locale;
  }

  public final boolean hasTimezone() {
    return (presenceBits & 0x00000080) != 0;
  }
  public final String getTimezone() {
    return timezone;
  }

  public final boolean hasScale() {
    // An unset scale reads 0.0, and this bit separates that from an explicit 0.0.
    return (presenceBits & 0x00000400) != 0;
  }
  public final float getScale() {
    return scale;
  }

  public final boolean hasEnabled() {
    return (presenceBits & 0x00000800) != 0;
  }
  /**
   * Reads false when unset, and hasEnabled separates that from an explicit false.
   */
  public final boolean isEnabled() {
    return enabled;
  }

  public static MapDescriptorBuilder newBuilder() {
    return (MapDescriptorBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  // Operation selected by index: initialization flag read/write, message info,
  // new instance, new builder, default instance, parser.
  @Override
  protected final Object dynamicMethod(int method, Object arg) {
    switch (method - 1) {
      case 0:
        // Ignores any stored flag and answers 1 on every call, and case 1 ignores its argument.
        return (byte) 1;

      case 1:
        return null;

      case 2: {
        Object[] objects = new Object[]{
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
          "",
        };
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }

      case 3:
        return new MapDescriptor();

      case 4:
        return new MapDescriptorBuilder((byte) 0);

      case 5:
        return DEFAULT_INSTANCE;

      case 6: {
        // Lazy parser creation as elsewhere: a second check under the class lock keeps racing
        // first callers from publishing two parsers.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (MapDescriptor.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }

      default:
        throw new UnsupportedOperationException();
    }
  }
}
