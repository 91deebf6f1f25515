package com.lansano.algorithm;

/**
 * Contract shared by the eviction policies; each class decides which key leaves when full.
 */
public interface IalgoCache<K, V> {
    /**
     *get the value of key value according to the algo
     * @param key - the key to search value by
     * @return The value of the key given
     */
    V getElement(K key);
    /**
     * add element to cache according to the algo
     * @param key The key to set
     * @param value The element to add to the cache
     */
    V putElement(K key, V value);
    /**
     * Removes the element from the data cache
     * @param key
     */
    void removeElement(K key);

}
