package com.lansano.algorithm;

import org.junit.Assert;
import org.junit.jupiter.api.Test;

/**
 * The rules the eviction policies rest on beyond a single eviction.
 */
public class AlgoCacheRulesTest {
    @Test
    public void RandomAlgoCacheRules() {
        // Gets leave keys evictable, so the cache never holds more than its capacity.
        RandomAlgoCacheImpl<Integer, String> RandomMap = new RandomAlgoCacheImpl<>(3);
        int evicted = 0;
        for (int key = 1; key <= 8; key++) {
            // Puts 1 to 3 fill the cache, so each of puts 4 to 8 evicts exactly one key, 5 in all.
            if (RandomMap.putElement(key, "v" + key) != null) evicted++;
            if (key == 3) {
                RandomMap.getElement(2);
                RandomMap.getElement(1);
            }
        }
        int held = 0;
        for (int key = 1; key <= 8; key++) {
            if (RandomMap.getElement(key) != null) held++;
        }
        Assert.assertEquals(3, held);
        Assert.assertEquals(5, evicted);
        // A put of a held key replaces its value and evicts nothing.
        Assert.assertNull(RandomMap.putElement(8, "new"));
        Assert.assertEquals("new", RandomMap.getElement(8));
    }
    @Test
    public void SecondChanceRules() {
        // A key that was got survives the next eviction, and the oldest unused key goes instead.
        SecondChance<Integer, Integer> SecondChanse = new SecondChance<>(3);
        SecondChanse.putElement(1, 100);
        SecondChanse.putElement(2, 200);
        SecondChanse.putElement(3, 300);
        SecondChanse.getElement(1);
        // The bit of 1 is cleared and 1 moves back, so 2 at the head is evicted. The queue becomes
        // 3, 1, 4.
        Assert.assertEquals(Integer.valueOf(200), SecondChanse.putElement(4, 400));
        Assert.assertEquals(Integer.valueOf(300), SecondChanse.putElement(5, 500));
        SecondChanse.getElement(1);
        // 1 is set again, so it moves back and 4 goes.
        Assert.assertEquals(Integer.valueOf(400), SecondChanse.putElement(6, 600));
        Assert.assertEquals(Integer.valueOf(100), SecondChanse.getElement(1));
    }
}
