package com.lansano.dm;

import java.io.Serializable;

/*
DataModel is the object that the services ask CacheUnit for: an id and its content.
It is Serializable so that the DAO can keep it in a file.
 */
public class DataModel<T> implements Serializable {
    private Long dataModelId;
    /**
     * Must be serializable itself, or writing the map throws NotSerializableException.
     */
    private T content;

    public DataModel(Long dataModelId, T content){
        this.dataModelId = dataModelId;
        this.content = content;
    }

    public Long getDataModelId() {
        return dataModelId;
    }

    public T getContent() {
        return content;
    }
}
