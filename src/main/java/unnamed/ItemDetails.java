/*
 * Holds item details: a title, an optional Person2 and an optional CertificateInfo2. Presence uses
 * bits 1 (person) and 4 (certificate) of bitField0, and the getters return the type's default
 * instance when the field is null. The default instance is built and registered when the class
 * loads, and dynamicMethod serves numbered requests for the cached initialization byte, schema
 * info, new instances, builders, the default instance and the parser.
 */
package unnamed;

public final class ItemDetails extends MessageBase implements MessageOrBuilder {
    public static final ItemDetails DEFAULT_INSTANCE;
    public static volatile Parser PARSER;
    public String title_ = "";
    public int bitField0;
    public Person2 person;
    public CertificateInfo2 certificate;
    /**
     * Starts at 2; request 1 returns it and request 2 sets it to 0 or 1 depending on whether the
     * argument is null.
     */
    public byte memoizedIsInitialized = 2;

    private ItemDetails() {
    }

    static {
        ItemDetails itemDetails = new ItemDetails();
        DEFAULT_INSTANCE = itemDetails;
        MessageBase.registerDefaultInstance(ItemDetails.class, itemDetails);
    }

    public final boolean hasPerson() {
        return (this.bitField0 & 1) != 0;
    }

    public final Person2 getPerson() {
        Person2 person2 = this.person;
        return person2 == null ? Person2.DEFAULT_INSTANCE : person2;
    }

    public final CertificateInfo2 getCertificate() {
        CertificateInfo2 certificateInfo2 = this.certificate;
        return certificateInfo2 == null ? CertificateInfo2.DEFAULT_INSTANCE : certificateInfo2;
    }

    public final boolean hasCertificate() {
        return (this.bitField0 & 4) != 0;
    }

    public final String getTitle() {
        return this.title_;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Requests are 1-based: the switch subtracts 1, so request 7 reaches the parser case and
        // any number outside 1 to 7 throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ItemDetails();
            case 4:
                return new ItemDetailsBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemDetails.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
