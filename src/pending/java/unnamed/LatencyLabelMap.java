package unnamed;

final class LatencyLabelMap implements mek {

    @Override
    public final mel a(int number) {
        return LatencyLabel2.forNumber(number);
    }
}
