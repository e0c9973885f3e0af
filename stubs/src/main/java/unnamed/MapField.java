package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the protobuf-lite runtime (MapFieldLite), which no served version can take (the
 * code calls it in a form no release has): the map behind map fields, which can be frozen once its
 * message is built. EMPTY_MAP is the frozen empty map that fields start with.
 */
public final class MapField extends LinkedHashMap {
    public static final MapField EMPTY_MAP = new MapField();

    static {
        EMPTY_MAP.makeImmutable();
    }

    private boolean isMutable = true;

    public MapField() {
    }

    public MapField(Map map) {
        super(map);
    }

    public boolean isMutable() {
        return isMutable;
    }

    public void makeImmutable() {
        isMutable = false;
    }

    public MapField mutableCopy() {
        return new MapField(this);
    }

    private void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object put(Object key, Object value) {
        ensureMutable();
        if (key == null || value == null) {
            throw new NullPointerException();
        }
        return super.put(key, value);
    }

    @Override
    public void putAll(Map map) {
        ensureMutable();
        super.putAll(map);
    }

    @Override
    public Object remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }
}
