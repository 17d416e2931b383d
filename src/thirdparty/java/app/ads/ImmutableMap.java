/*
 * A LinkedHashMap whose clear, put, putAll and remove first check a public mutable flag and throw
 * UnsupportedOperationException when it is false; the shared EMPTY instance is the only one set
 * read-only here. put and putAll reject null keys and values, and equals and hashCode compare
 * byte[] values by content through Arrays.equals and keyHash.
 */
package app.ads;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableMap extends LinkedHashMap {

    public static final ImmutableMap EMPTY;
    /**
     * Public and not final, so code outside can change it; within this class only EMPTY sets it to
     * false.
     */
    public boolean mutable = true;

    static {
        ImmutableMap ImmutableMap = new ImmutableMap();
        EMPTY = ImmutableMap;
        // The flag is cleared after construction, so any put, clear or remove on EMPTY throws.
        ImmutableMap.mutable = false;
    }


    public ImmutableMap() {
        super();
    }

    public ImmutableMap(Map op) {
        super(op);
    }

    public static ImmutableMap getEmpty() {
        return EMPTY;
    }

    /**
     * Always returns a new instance with mutable true, so this is the way to get an editable map
     * from EMPTY; an empty source skips copying.
     */
    public ImmutableMap mutableCopy() {
        return isEmpty()
                ? new ImmutableMap()
                : new ImmutableMap(this);
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public Set entrySet() {
        // Collections.emptySet is read-only, so an empty map offers no entry view to change.
        return isEmpty()
                ? Collections.emptySet()
                : super.entrySet();
    }

    @Override
    public boolean equals(Object o) {
        // A non-Map argument falls through to false. For maps of equal size, each of this map's
        // keys must exist in the other map with a matching value, and byte[] values on both sides
        // are compared by content.
        if (o instanceof Map)
            if (this == o) return true;
            else
            if (size() != ((Map) o).size()) return false;
            else {
                // Now we are guaranteed that other map has same size as us. So if
                // we know that all of our entries are in the other map then we know
                // that it has exactly the same set of entries.
                Map other = (Map) o;
                for (Iterator it = entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry e = (Map.Entry) it.next();
                    if (!other.containsKey(e.getKey())) return false;
                    Object mine = e.getValue();
                    Object theirs = other.get(e.getKey());
                    if (mine instanceof byte[] && theirs instanceof byte[]) {
                        if (!Arrays.equals(((byte[]) mine), ((byte[]) theirs))) {
                            return false;
                        }
                    } else if (!mine.equals(theirs)) {
                        return false;
                    }
                }
                // They have the same size and all our entries go into theirs, so they are
                // equal.
                return true;
            }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        // Hash code is defined
        // as the sum of the hash codes of all entries in the Map.
        for (Iterator it = entrySet().iterator(); it.hasNext(); ) {
            Map.Entry e = (Map.Entry) it.next();
            // keyHash is applied to both key and value, so byte[] entries hash by content and stay
            // consistent with equals.
            hashCode += keyHash(e.getKey()) ^ keyHash(e.getValue());
        }
        return hashCode;
    }

    public static int keyHash(Object key) {
        if (key instanceof byte[]) {
            byte[] bytes = (byte[]) key;
            Charset UTF_8 = wd2.a;
            int result = bytes.length;
            int length = result + 0;
            // Starts from the length and folds each byte: for {1, 2} the result goes 2, then 63,
            // then 1955. An empty array gives 0, which is then replaced by 1.
            for (int i = 0; i < length; i++) {
                result = 31 * result + bytes[i];
            }
            if (result == 0) result = 1;
            return result;
        } else if (key instanceof od2) {
            // od2 keys or values cannot be hashed here and make hashCode throw.
            throw new UnsupportedOperationException();
        } else {
            return key.hashCode();
        }
    }

    @Override
    public Object put(Object key, Object value) {
        checkMutable();
        Charset UTF_8 = wd2.a;
        // Calling getClass on null throws NullPointerException, so a null key or value is rejected
        // before anything is stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void putAll(Map map) {
        checkMutable();
        // Every entry is checked before super.putAll runs, so a null anywhere in the argument
        // throws before any entry is copied.
        for (Object key : map.keySet()) {
            Charset UTF_8 = wd2.a;
            key.getClass();
            Object value = map.get(key);
            value.getClass();
        }
        super.putAll(map);
    }

    public void checkMutable() {
        if (!mutable) throw new UnsupportedOperationException();
    }
}
