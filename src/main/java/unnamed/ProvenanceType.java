/*
 * Names the provenance numbers 0, 1 and 2 and maps a number back to its constant. forNumber
 * returns null for any other number, for example 3, so callers must check the result.
 */
package unnamed;

public enum ProvenanceType implements EnumValue {
    UNKNOWN_PROVENANCE(0),
    DEVICE(1),
    PAPI_TOPN(2);

    public static final EnumLiteMap internalValueMap = new ProvenanceMapper();
    public final int number;

    ProvenanceType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static ProvenanceType forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN_PROVENANCE;
            case 1:
                return DEVICE;
            case 2:
                return PAPI_TOPN;
            default:
                return null;
        }
    }

    public static EnumVerifier getVerifier() {
        return ProvenanceVerifier.instance;
    }
}
