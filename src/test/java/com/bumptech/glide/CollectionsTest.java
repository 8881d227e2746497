/*
 * JUnit tests of the collection helpers in OoOoOo0O0o0oO0o0_2: compact hash tables and their entry
 * chains, capacity and array sizing, binary searches over a prefix, frozen BuilderSets and
 * singletons. Hashing.smearedHash is used to pick keys that share one bucket.
 */
package com.bumptech.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import collections.BuilderSet;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.junit.Test;

public class CollectionsTest {
    @Test
    public void hashTableTypeFollowsItsSize() {
        // 2 and 256 give byte[], 512 and 1024 give short[], and 131072 gives int[]; 1000 is not a
        // power of two and is rejected.
        assertTrue(OoOoOo0O0o0oO0o0_2.createHashTable(256) instanceof byte[]);
        assertTrue(OoOoOo0O0o0oO0o0_2.createHashTable(1024) instanceof short[]);
        assertTrue(OoOoOo0O0o0oO0o0_2.createHashTable(131072) instanceof int[]);
        IllegalArgumentException e =
                assertThrows(IllegalArgumentException.class, () -> OoOoOo0O0o0oO0o0_2.createHashTable(1000));
        assertEquals("must be power of 2 between 2^1 and 2^30: 1000", e.getMessage());
    }

    @Test
    public void tableEntriesReadBackUnsigned() {
        Object bytes = OoOoOo0O0o0oO0o0_2.createHashTable(2);
        OoOoOo0O0o0oO0o0_2.setTableEntry(bytes, 1, 200);
        // 200 is stored as the signed byte -56 and 60000 exceeds Short.MAX_VALUE, so both read
        // back correctly only if entries are unsigned.
        assertEquals(200, OoOoOo0O0o0oO0o0_2.getTableEntry(bytes, 1));
        Object shorts = OoOoOo0O0o0oO0o0_2.createHashTable(512);
        OoOoOo0O0o0oO0o0_2.setTableEntry(shorts, 3, 60000);
        assertEquals(60000, OoOoOo0O0o0oO0o0_2.getTableEntry(shorts, 3));
    }

    @Test
    public void removeEntryUnlinksHeadsAndChainedEntries() {
        int mask = 15;
        Object table = OoOoOo0O0o0oO0o0_2.createHashTable(16);
        String[] keys = new String[5];
        Object[] values = new Object[5];
        int[] entries = new int[5];
        // Five keys of one bucket, chained newest first: 4, 3, 2, 1, 0.
        for (int i = 0, n = 0; i < 5; n++) {
            int hash = Hashing.smearedHash("key" + n);
            if ((hash & mask) == 0) {
                keys[i] = "key" + n;
                values[i] = i;
                // Each entry keeps the hash bits above the mask, and its low bits hold the
                // previous head as a 1-based link where 0 ends the chain.
                entries[i] = hash & ~mask | OoOoOo0O0o0oO0o0_2.getTableEntry(table, 0);
                // Heads are stored as index + 1, so 0 stays free to mean an empty bucket.
                OoOoOo0O0o0oO0o0_2.setTableEntry(table, 0, ++i);
            }
        }
        assertEquals(-1, OoOoOo0O0o0oO0o0_2.removeEntry("absent", null, mask, table, entries, keys, null));
        // The right key with a wrong value (4 instead of 3) is expected to remove nothing.
        assertEquals(-1, OoOoOo0O0o0oO0o0_2.removeEntry(keys[3], 4, mask, table, entries, keys, values));
        // The middle, then the head, then the rest: every entry left stays reachable.
        for (int i : new int[] {2, 4, 0, 3, 1}) {
            assertEquals(i, OoOoOo0O0o0oO0o0_2.removeEntry(keys[i], i, mask, table, entries, keys, values));
            assertEquals(-1, OoOoOo0O0o0oO0o0_2.removeEntry(keys[i], null, mask, table, entries, keys, null));
        }
        // With all five removed, the bucket head is back to 0.
        assertEquals(0, OoOoOo0O0o0oO0o0_2.getTableEntry(table, 0));
    }

    @Test
    public void capacitiesAndArraySizes() {
        // 12 is expected to give 17 and 2 to give 3; 2^30 is capped at Integer.MAX_VALUE, and a
        // negative size comes back unchanged.
        assertEquals(17, OoOoOo0O0o0oO0o0_2.mapCapacity(12));
        assertEquals(3, OoOoOo0O0o0oO0o0_2.mapCapacity(2));
        assertEquals(Integer.MAX_VALUE, OoOoOo0O0o0oO0o0_2.mapCapacity(1 << 30));
        assertEquals(-5, OoOoOo0O0o0oO0o0_2.mapCapacity(-5));
        // Ten ints are expected to round up to 13 slots, and ten longs to 14.
        assertEquals(13, OoOoOo0O0o0oO0o0_2.idealIntArraySize(10));
        assertEquals(14, OoOoOo0O0o0oO0o0_2.idealLongArraySize(10));
    }

    @Test
    public void binarySearchesGiveTheIndexOrTheInvertedInsertionPoint() {
        int[] ints = {1, 3, 5, 99};
        // Only the first 3 elements are searched; a miss gives ~insertionPoint, so 4 (which
        // belongs at 2) gives -3 and 98 (at 3) gives -4.
        assertEquals(1, OoOoOo0O0o0oO0o0_2.binarySearchInts(ints, 3, 3));
        assertEquals(-3, OoOoOo0O0o0oO0o0_2.binarySearchInts(ints, 3, 4));
        assertEquals(-4, OoOoOo0O0o0oO0o0_2.binarySearchInts(ints, 3, 98));
        long[] longs = {1L, 3L, 5L};
        assertEquals(2, OoOoOo0O0o0oO0o0_2.binarySearchLongs(longs, 3, 5L));
        assertEquals(-1, OoOoOo0O0o0oO0o0_2.binarySearchLongs(longs, 3, 0L));
    }

    @Test
    public void builtSetIsReadOnly() {
        BuilderSet<String> set = new BuilderSet<>();
        set.add("a");
        Set built = OoOoOo0O0o0oO0o0_2.buildSet(set);
        // The same set comes back; the exceptions below are the ones BuilderMap.checkMutable
        // throws once the backing map is read-only.
        assertSame(set, built);
        assertTrue(built.contains("a"));
        assertThrows(UnsupportedOperationException.class, () -> set.add("b"));
        assertThrows(UnsupportedOperationException.class, () -> set.remove("a"));
        assertThrows(UnsupportedOperationException.class, () -> OoOoOo0O0o0oO0o0_2.buildSet(set));
    }

    @Test
    public void singletons() {
        assertEquals(Collections.singleton("x"), OoOoOo0O0o0oO0o0_2.setOf("x"));
        Map<String, Integer> map = new LinkedHashMap<>();
        map.put("first", 1);
        map.put("second", 2);
        // LinkedHashMap keeps insertion order, so the single entry expected is the first one put;
        // an empty map throws NoSuchElementException.
        assertEquals(Collections.singletonMap("first", 1), OoOoOo0O0o0oO0o0_2.toSingletonMap(map));
        assertThrows(NoSuchElementException.class,
                () -> OoOoOo0O0o0oO0o0_2.toSingletonMap(Collections.emptyMap()));
    }
}
