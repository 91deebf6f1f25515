/*
 * Fills caches of capacity 2 with keys 1, 2 and 3 in that order, so the third put forces exactly
 * one eviction, then checks which key is gone by getElement returning null. The printed lines are
 * for inspection only; the assertions alone decide each test.
 */
package com.lansano.algorithm;

import org.junit.Assert;
import org.junit.jupiter.api.Test;

public class IalgoCacheTest {
    @Test
    public void LRUAlgoCacheTest() {
        Integer elemntToReturn;
        LRUAlgoCacheImpl<Integer, Integer> LRUMap = new LRUAlgoCacheImpl<>(2);
        LRUMap.putElement(1, 100);
        LRUMap.putElement(2, 200);
        // The list is full, so removeFirst drops key 1, the least recently used, because it was
        // added first and never read.
        LRUMap.putElement(3, 300);
        elemntToReturn = LRUMap.getElement(1);
        System.out.println("elemntToReturn: " + elemntToReturn + "\n ---------------- \n");
        Assert.assertEquals(null, elemntToReturn);
    }
    @Test
    public void MRUAlgoCacheImpl() {
        Integer elemntToReturn;
        MRUAlgoCacheImpl<Integer, Integer> MRUMap = new MRUAlgoCacheImpl<>(2);
        MRUMap.putElement(1, 100);
        MRUMap.putElement(2, 200);
        // Here removeLast drops key 2, the most recently added, so keys 1 and 3 remain.
        MRUMap.putElement(3, 300);
        elemntToReturn = MRUMap.getElement(2);
        System.out.println("elemntToReturn: " + elemntToReturn + "\n ---------------- \n");
        Assert.assertEquals(null, elemntToReturn);
    }
    @Test
    public void SecondChance() {
        Integer elemntToReturn;
        SecondChance<Integer, Integer> SecondChanse = new SecondChance<>(2);
        SecondChanse.putElement(1, 100);
        SecondChanse.putElement(2, 200);
        SecondChanse.putElement(3, 300);
        elemntToReturn = SecondChanse.getElement(1);
        System.out.println("elemntToReturn: " + elemntToReturn + "\n ---------------- \n");
        Assert.assertEquals(null, elemntToReturn);
    }
    @Test
    public void RandomAlgoCacheImpl() {
        // The evicted key is chosen at random: key 3 stays, one of keys 1 and 2 is gone, and the
        // third put returns its value.
        Integer elemntToReturn = null;
        RandomAlgoCacheImpl<Integer, Integer> RandomMap = new RandomAlgoCacheImpl<>(2);
        RandomMap.putElement(1, 100);
        RandomMap.putElement(2, 200);
        // Only this put can evict, since both earlier puts found the list below its capacity of 2.
        elemntToReturn = RandomMap.putElement(3, 300);
        System.out.println("elemntToReturn: " + elemntToReturn + "\n ---------------- \n");
        Assert.assertEquals(Integer.valueOf(300), RandomMap.getElement(3));
        // getElement returns null only for a key missing from the map, since none of the stored
        // values is null.
        boolean oneGone = RandomMap.getElement(1) == null;
        Assert.assertNotEquals(oneGone, RandomMap.getElement(2) == null);
        Assert.assertEquals(Integer.valueOf(oneGone ? 100 : 200), elemntToReturn);
    }

}
