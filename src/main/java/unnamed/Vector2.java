package unnamed;

/**
 * A mutable 2D float vector. The setters return the vector, so calls can be chained.
 */
public final class Vector2 {
    public float x;
    public float y;

    public final Vector2 set(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public final Vector2 set(Vector2 other) {
        return set(other.x, other.y);
    }

    /** Sets this vector to the one from a to b. */
    public final Vector2 setBetween(ScreenPoint a, ScreenPoint b) {
        return set((float) b.x - a.x, (float) b.y - a.y);
    }

    public final Vector2 add(Vector2 other) {
        return set(x + other.x, y + other.y);
    }

    public final float dot(Vector2 other) {
        return x * other.x + y * other.y;
    }

    /** Scales this vector to length 1 and returns the length it had; a zero vector stays zero. */
    public final float normalize() {
        float length = (float) Math.sqrt(x * x + y * y);
        if (length != 0.0f) {
            x /= length;
            y /= length;
        }
        return length;
    }

    @Override
    public String toString() {
        return "(" + x + "," + y + ")";
    }
}
