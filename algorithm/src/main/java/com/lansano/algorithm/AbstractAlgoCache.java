/*
 * Base class for the IalgoCache implementations; keeps the constructor's capacity in cap.
 */
package com.lansano.algorithm;

public abstract class AbstractAlgoCache<K, V> implements IalgoCache<K, V>{

    int cap;

    AbstractAlgoCache(int capacity) {
        this.cap = capacity;
    }

}
