/*
 * A HashMap-backed map whose put and remove both call checkMutable, so setting readOnly stops
 * changes through them while reads keep working; AbstractMap builds size, get, keySet and values
 * on entrySet.
 */
package collections;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A map being built; once readOnly is set, every change throws.
 */
public class BuilderMap<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> entries = new HashMap<>();
    /**
     * Public and not reset by this class; once true, put and remove throw
     * UnsupportedOperationException.
     */
    public boolean readOnly;

    public void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public V put(K key, V value) {
        checkMutable();
        return entries.put(key, value);
    }

    @Override
    public V remove(Object key) {
        checkMutable();
        return entries.remove(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // When read-only, entries go out through an unmodifiable view, so removal through the
        // entry set or its iterators throws too; before that the live set is returned.
        return readOnly ? Collections.unmodifiableMap(entries).entrySet() : entries.entrySet();
    }
}
