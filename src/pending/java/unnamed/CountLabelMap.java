package unnamed;

final class CountLabelMap implements mek {

    @Override
    public final mel a(int number) {
        return CountLabel.forNumber(number);
    }
}
