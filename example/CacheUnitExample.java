import com.lansano.algorithm.LRUAlgoCacheImpl;
import com.lansano.dao.DaoFileImpl;
import com.lansano.dm.DataModel;
import com.lansano.memory.CacheUnit;

/*
Saves a few DataModels to example.dat, then asks a CacheUnit over an LRU cache of capacity 2 for them twice.
The second call evicts id 1 from the cache, and CacheUnit saves it back to the file.
 */
public class CacheUnitExample {
    public static void main(String[] args) throws Exception {
        // Save replaces by id, so rerunning still leaves three models in the file.
        DaoFileImpl<String> dao = new DaoFileImpl<>("example.dat");
        dao.Save(new DataModel<>(1L, "one"));
        dao.Save(new DataModel<>(2L, "two"));
        dao.Save(new DataModel<>(3L, "three"));

        CacheUnit<String> cacheUnit = new CacheUnit<>(new LRUAlgoCacheImpl<>(2), dao);
        // In the second call id 2 is a hit, and loading id 3 evicts id 1, the least recently used.
        Long[][] calls = {{1L, 2L}, {2L, 3L}};
        for (Long[] ids : calls) {
            for (DataModel<String> dm : cacheUnit.getDataModels(ids)) {
                System.out.println(dm.getDataModelId() + ": " + dm.getContent());
            }
        }
    }
}
