package com.lansano.memory;

import com.lansano.algorithm.IalgoCache;
import com.lansano.dao.IDao;
import com.lansano.dm.DataModel;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
CacheUnit has a CacheAlgo and a DAO objects.
CacheUnit is the API between the Data Model and the services (they will call only CacheUnit)
Implements getDataModels which returns to the service an array of the requested DataModels.
 */
public class CacheUnit<T> {
    IalgoCache<Long, DataModel<T>> algo;
    IDao<Serializable, DataModel<T>> dao;

    public CacheUnit(IalgoCache<Long, DataModel<T>> algo, IDao<Serializable, DataModel<T>> dao){
        this.algo = algo;
        this.dao = dao;
    }

    /*
    Returns an array of the DataModels from the ids array that were found at the cache or at the dao
     */
    public DataModel<T>[] getDataModels(Long[] ids) throws ClassNotFoundException, IOException {
        List<Long> PageError = new ArrayList<>(); // A list of the Id's that were not found at the cache
        List<DataModel<T>> DMsToReturn = new ArrayList<>(); // A list of the DataModels returned to the service
        List<DataModel<T>> DMsFromCache = new ArrayList<>(); // A list of the DataModels evicted from the cache
        List<DataModel<T>> DMsToHandle = new ArrayList<>(); // A list of the PageError items from the dao

        for (Long id : ids) { // Goes over all ids
            DataModel<T> temp_DM = algo.getElement(id);
            if(temp_DM == null){
                PageError.add(id); // The id was not found at the cache
            }
            else { // The id was found at the cache
                DMsToReturn.add(temp_DM);
            }
        }

        // Cache hits are returned first and dao loads after them, so results are grouped by
        // source, not by request order.
        for (Long id : PageError) { // Goes over the items that were not found at the cache
            if(id != null) DMsToHandle.add(dao.find(id)); //  Appending to the list the DataModels which was found at the dao
        }

        // Ids with no DataModel in the dao yield null here and are skipped, so the returned array
        // can be shorter than ids and its order no longer matches ids.
        for (DataModel dm : DMsToHandle){ // Add the DataModels to the relevant lists
            if(dm != null){
                DMsToReturn.add(dm);
                // putElement returns the entry pushed out to make room, or null when nothing was
                // evicted.
                DMsFromCache.add(algo.putElement(dm.getDataModelId(), dm)); // Appending to the list the removed DataModels from the put operation
            }
        }

        // Evicted entries are saved only after every put, so a failing Save leaves the cache
        // already changed.
        for (DataModel dm: DMsFromCache){ // Saves the DataModels that were removed from the cache
            if(dm != null) dao.Save(dm);
        }

        return DMsToReturn.toArray(new DataModel[0]); //  An array of the requested DataModels.
    }
}
