package com.lansano.algorithm;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;

/**
 * The LRU list keeps keys from least to most recently used, and cache holds their values.
 */
public class LRUAlgoCacheImpl<K, V> extends AbstractAlgoCache<K, V> {

    int capacity;
    private LinkedList<K> LRU;
    private HashMap<K, V> cache = new LinkedHashMap<>();

    /**
     * Construct a new LRUAlgoCacheImpl with the given capacity
     *
     * @param capacity Capacity of cache
     */
    public LRUAlgoCacheImpl(int capacity) {
        super(capacity);
        this.LRU = new LinkedList<K>();
        this.capacity = capacity;
    }
    /**
     * Returns the value of the requested element
     *
     * @param key - the key to search value by
     * @return The value of the key given
     */
    @Override
    public V getElement(K key) {
        V value = null;
        if (cache.containsKey(key)) {
            value = cache.get(key);
            // Moving the key to the tail marks it as most recently used; the head is the next one
            // evicted.
            LRU.remove(key);
            LRU.add(key);
        }
        return value;
    }

    /**
     * add element to cache and Returns the removed element if removed due to full capacity
     *
     * @param key   The key to set
     * @param value The element to add to the cache
     * @return The removed element
     */
    @Override
    public V putElement(K key, V value) {
        V remValue = null;
        // Eviction happens only for a new key; replacing an existing key never changes the size.
        if (!cache.containsKey(key)) {
            if (LRU.size() == capacity) {
                // The head of the list is the least recently used key.
                K remKey = LRU.removeFirst();
                remValue = cache.remove(remKey);
                removeElement(remKey);
            }
        } else {
            // Removing before the re-add moves the key to the tail, so an update also counts as a
            // use.
            removeElement(key);
        }
        cache.put(key, value);
        LRU.add(key);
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
            LRU.remove(key);
            cache.remove(key);
        }
    }
}
