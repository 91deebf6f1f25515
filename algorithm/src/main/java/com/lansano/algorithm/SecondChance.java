package com.lansano.algorithm;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * The queue keeps keys in the order they came in, cache holds their values and refBit their reference bits.
 * A key whose bit is set when it reaches the head loses the bit and goes to the back instead of being evicted.
 */
public class SecondChance<K, V> extends AbstractAlgoCache<K, V> {

    /**
     * Must be at least 1. With 0, removeFirst runs on an empty queue and throws
     * NoSuchElementException.
     */
    int capacity;
    private LinkedList<K> queue;
    private HashMap<K, V> cache;
    /**
     * Has an entry for exactly the keys in queue, so the unboxing in putElement never meets null.
     */
    private HashMap<K, Boolean> refBit;

    /**
     * Construct a new SecondChance with the given capacity
     *
     * @param capacity Capacity of cache
     */
    public SecondChance(int capacity) {
        super(capacity);
        this.queue = new LinkedList<K>();
        this.cache = new HashMap<K, V>(capacity);
        this.refBit = new HashMap<K, Boolean>(capacity);
        this.capacity = capacity;
    }

    /**
     * Returns the value of the requested element, and sets its reference bit
     *
     * @param key - the key to search value by
     * @return The value of the key given
     */
    @Override
    public V getElement(K key) {
        V value = null;
        if (cache.containsKey(key)) {
            value = cache.get(key);
            // Only the bit changes. The key keeps its place in the queue.
            refBit.put(key, true);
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
            if (queue.size() == capacity) {
                K remKey = queue.removeFirst();
                // Each pass clears one bit, so the loop ends within one lap. If every key is set,
                // every bit is cleared and the original head is evicted.
                while (refBit.get(remKey)) { // A used key gets its second chance at the back of the queue
                    refBit.put(remKey, false);
                    queue.add(remKey);
                    remKey = queue.removeFirst();
                }
                remValue = cache.remove(remKey);
                refBit.remove(remKey);
            }
            queue.add(key);
            // A new key starts clear, so keys not read since they came in are evicted in arrival
            // order.
            refBit.put(key, false);
        } else {
            // Updating a held key counts as a use.
            refBit.put(key, true);
        }
        cache.put(key, value);
        return remValue;
    }

    /**
     * Removes the element from the data cache, from the queue list and its reference bit
     *
     * @param key The key of the element to delete
     */
    @Override
    public void removeElement(K key) {
        if (cache.containsKey(key)) {
            queue.remove(key);
            cache.remove(key);
            refBit.remove(key);
        }
    }
}
