package unnamed;

/**
 * The value half of MatchRange: holds the two ints and compares by them. ParcelableMatchRange adds the parcel code.
 */
abstract class IntPairValue extends MatchRange {
    private final int first;
    private final int second;

    IntPairValue(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int getFirst() {
        return first;
    }

    @Override
    public int getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MatchRange) {
            MatchRange other = (MatchRange) o;
            return first == other.getFirst() && second == other.getSecond();
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (first ^ 1000003) * 1000003 ^ second;
    }

    @Override
    public String toString() {
        return "IntPair{first=" + first + ", second=" + second + "}";
    }
}
