package com.lansano.algorithm;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;

/**
 * Same layout as the LRU cache, but it evicts from the tail, which is the newest key.
 */
public class MRUAlgoCacheImpl<K, V> extends AbstractAlgoCache<K, V> {

    int capacity;
    private LinkedList<K> MRU;
    private HashMap<K, V> cache;

    /**
     * Construct a new MRUAlgoCacheImpl with the given capacity
     *
     * @param capacity Capacity of cache
     */
    public MRUAlgoCacheImpl(int capacity) {
        super(capacity);
        this.cache = new LinkedHashMap<K, V>(capacity);
        this.MRU = new LinkedList<K>();
        this.capacity = capacity;
    }

    /**
     * Returns the value of the requested element, with updating the status of the element in the queue list
     *
     * @param key - the key to search value by
     * @return The value of the key given
     */
    @Override
    public V getElement(K key) {
        V value = null;
        if (cache.containsKey(key)) {
            value = cache.get(key);
            // A read moves the key to the tail, which makes it the first to be evicted.
            MRU.remove(key);
            MRU.add(key);
        }
        return value;
    }

    /**
     * add element to cache and Returns the removed element if removed due to full capacity
     *
     * @param key   The key to set
     * @param value The element to add to the cache
     * @return The element that was removed due to full capacity, otherwise - null
     */
    @Override
    public V putElement(K key, V value) {
        V remValue = null;
        if (!cache.containsKey(key)) {
            if (MRU.size() == capacity) {
                // The tail holds the key most recently read or written. For example, after putting
                // 1 and 2, putting 3 evicts 2.
                K remKey = MRU.removeLast();
                remValue = cache.remove(remKey);
                removeElement(remKey);
            }

        } else {
            // Re-adding places the updated key at the tail, so it becomes the next one evicted.
            removeElement(key);
        }
        cache.put(key, value);
        MRU.add(key);
        return remValue;
    }

    /**
     * Removes the element from the data cache, And from the queue list
     *
     * @param key The key of the element to delete
     */
    @Override
    public void removeElement(K key) {

        if (cache.containsKey(key)) {
            MRU.remove(key);
            cache.remove(key);
        }
    }
}
