/*
 * Keeps its elements as the keys of a BuilderMap with TRUE as every value, so making that map
 * read-only also blocks add and remove.
 */
package collections;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * A set being built, stored as the keys of its backing map.
 */
public class BuilderSet<E> extends AbstractSet<E> {
    public final BuilderMap<E, Boolean> backing = new BuilderMap<>();

    @Override
    public boolean add(E element) {
        // The stored value is never null, so put returns null only for a new key and add reports
        // whether the element was absent.
        return backing.put(element, Boolean.TRUE) == null;
    }

    @Override
    public boolean remove(Object element) {
        return backing.remove(element) != null;
    }

    @Override
    public boolean contains(Object element) {
        return backing.containsKey(element);
    }

    @Override
    public Iterator<E> iterator() {
        // AbstractMap builds keySet on entrySet, so iteration follows the map's read-only view.
        return backing.keySet().iterator();
    }

    @Override
    public int size() {
        return backing.size();
    }
}
