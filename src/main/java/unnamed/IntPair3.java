package unnamed;

/** A highlight range of a matched field: its start and its length. */
public final class IntPair3 {
    public final int first;
    public final int second;

    private IntPair3(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public static IntPair3 of(int first, int second) {
        return new IntPair3(first, second);
    }

    public final int getFirst() {
        return first;
    }

    public final int getSecond() {
        return second;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof IntPair3)) {
            return false;
        }
        IntPair3 that = (IntPair3) o;
        return first == that.first && second == that.second;
    }

    @Override
    public final int hashCode() {
        return first * 31 + second;
    }

    @Override
    public final String toString() {
        return "(" + first + ", " + second + ")";
    }
}
