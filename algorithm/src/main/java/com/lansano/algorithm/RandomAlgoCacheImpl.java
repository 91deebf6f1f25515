package com.lansano.algorithm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * Keys are kept in randArray so that a uniform random index can pick the key to evict.
 */
public class RandomAlgoCacheImpl<K, V> extends AbstractAlgoCache<K, V> {
    int capacity;
    private HashMap<K, V> cache;
    ArrayList<K> randArray;

    public RandomAlgoCacheImpl(int capacity) {
        super(capacity);
        this.cache = new HashMap<K, V>(capacity);
        this.randArray = new ArrayList<K>(capacity);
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
        Random Rn = new Random();// Randomly selects which element to throw out
        // An existing key gets the new value with no eviction; the call returns null.
        if (!cache.containsKey(key)) {
            if (randArray.size() == capacity) {
                // The index is drawn from 0 to capacity-1, which is valid because the list size
                // equals capacity here.
                int index = Rn.nextInt(capacity);
                K remKey = randArray.get(index);
                remValue = cache.get(remKey);
                cache.remove(remKey);
                // Removing by int index here, while removeElement removes by key object.
                randArray.remove(index);
            }
            randArray.add(key);
        }
        cache.put(key, value);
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
            randArray.remove(key);
            cache.remove(key);
        }


    }
}
