/*
 * Tests CacheUnit wired to an LRU cache and a file-backed DAO. The first test serializes a HashMap
 * of seven models into test.dat, builds the DAO on that file, then requests three ids through a
 * three-entry cache and checks the order of the results. The second test fills a temporary file
 * through the DAO and uses a one-entry cache to check that an evicted model is written back.
 */
package com.lansano.memory;

import com.lansano.algorithm.IalgoCache;
import com.lansano.algorithm.LRUAlgoCacheImpl;
import com.lansano.dao.DaoFileImpl;
import com.lansano.dao.IDao;
import com.lansano.dm.DataModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.nio.file.Path;
import java.util.HashMap;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CacheUnitTest {

    @Test
    void GetDataModelsTest() throws IOException, ClassNotFoundException {
        HashMap<Long, DataModel<String>> map = new HashMap<>();
        DataModel dm1 = new DataModel<>(1L, 'A');
        map.put(1L, dm1);
        DataModel dm2 = new DataModel<>(2L, 'B');
        map.put(2L, dm2);
        DataModel dm3 = new DataModel<>(3L, 'C');
        map.put(3L, dm3);
        DataModel dm4 = new DataModel<>(4L, 'D');
        map.put(4L, dm4);
        DataModel dm5 = new DataModel<>(5L, 'E');
        map.put(5L, dm5);
        DataModel dm6 = new DataModel<>(6L, 'F');
        map.put(6L, dm6);
        DataModel dm7 = new DataModel<>(7L, 'G');
        map.put(7L, dm7);

        File file = new File("test.dat");
        FileOutputStream fos = new FileOutputStream(file);
        ObjectOutputStream oos = new ObjectOutputStream(fos);
        oos.writeObject(map);
        oos.flush();
        oos.close();
        fos.close();

        IalgoCache<Long, DataModel<String>> algo = new LRUAlgoCacheImpl<>(3);
        IDao dao = new DaoFileImpl<>("test.dat");
        CacheUnit<String> CU = new CacheUnit<>(algo, dao);

        // The cache starts empty, so all three ids miss and are looked up in the DAO in this
        // order, making the results 3, 5, 2.
        Long[] ids = {3L, 5L, 2L};
        DataModel[] DMs = CU.getDataModels(ids);

        // Index 1 is therefore id 5, whose content is 'E'.
        Assertions.assertEquals('E',DMs[1].getContent());

    }

    @Test
    void EvictedModelIsSavedBackTest(@TempDir Path dir) throws IOException, ClassNotFoundException {
        DaoFileImpl<String> dao = new DaoFileImpl<>(dir.resolve("cache.dat").toString());
        dao.Save(new DataModel<>(1L, "one"));
        dao.Save(new DataModel<>(2L, "two"));
        CacheUnit<String> CU = new CacheUnit<>(new LRUAlgoCacheImpl<>(1), dao);

        // Misses, loads "one" from the DAO and caches it.
        CU.getDataModels(new Long[]{1L});
        dao.Save(new DataModel<>(1L, "changed"));
        // Getting id 2 evicts the cached id 1, which is saved back over the change.
        CU.getDataModels(new Long[]{2L});
        // The write-back of the cached "one" overwrites the "changed" value saved directly to the
        // DAO.
        Assertions.assertEquals("one", dao.find(1L).getContent());
    }
}
