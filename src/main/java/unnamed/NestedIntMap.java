/*
 * Stores values under three int keys as maps nested three deep, creating inner maps on demand in
 * put.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import com.google.common.base.Objects;

public class NestedIntMap<V> {
    public final static String LOG_TAG = NestedIntMap.class.getSimpleName();
    public final HashMap<Integer, HashMap<Integer, HashMap<Integer, V>>> map = new HashMap();

    /**
     * Returns null when any level is missing; put rejects null values, so null here always means
     * absent.
     */
    public final V get(int x, int y, int z) {
        HashMap<Integer, HashMap<Integer, V>> yyMap = this.map.get(x);
        if (yyMap == null) { return null; }
        HashMap<Integer, V> zzMap = yyMap.get(y);
        if (zzMap == null) { return null; }
        V value = zzMap.get(z);
        return value;
    }

    /**
     * Intermediate maps are created as needed and never removed; put(1, 2, 3, v) on an empty map
     * yields {1={2={3=v}}}.
     */
    public final void put(int x, int y, int z, V value) {
        RendererPreconditions.checkArgument(value != null,"value for [%s,%s,%s] cannot be <null>", x, y, z);
        HashMap<Integer, HashMap<Integer, V>> yyMap = this.map.get(x);
        if (yyMap == null) {
            yyMap = new HashMap();
            this.map.put(x, yyMap);
        }
        HashMap<Integer, V> zzMap = yyMap.get(y);
        if (zzMap == null) {
            zzMap = new HashMap();
            yyMap.put(y, zzMap);
        }
        zzMap.put(z, value);
    }

    /**
     * Hashing and equality follow the nested map contents, so two instances with the same keys and
     * values compare equal.
     */
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.map});
    }

    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof  NestedIntMap)) { return false; }
        NestedIntMap other = (NestedIntMap) obj;
        return Objects.equal(this.map, other.map);
    }

    public String toString() {
        return String.valueOf(this.map);
    }
}
