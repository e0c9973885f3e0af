package unnamed;

final class ResultStatusMap2 implements EnumLiteMap {
    ResultStatusMap2() {
    }

    @Override
    public final EnumValue forNumber(int i) {
        return PapiResultStatus.forNumber(i);
    }
}
