package com.lansano.dao;

import com.lansano.dm.DataModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.util.HashMap;

/*
DaoFileImpl keeps the DataModels in a file, as one serialized HashMap from id to DataModel.
Each call reads the file, and Save and delete write the whole map back.
 */
public class DaoFileImpl<T> implements IDao<Serializable, DataModel<T>> {
    String filePath;

    public DaoFileImpl(String filePath){
        this.filePath = filePath;
    }

    @Override
    public DataModel<T> find(Serializable id) {
        try {
            return read().get(id);
        } catch (IOException e) { // A file that cannot be read is not the same as an id that is not there
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void Save(DataModel<T> model) throws IOException {
        // Each Save reads the file fresh, so another instance on the same path sees the change on
        // its next call.
        HashMap<Long, DataModel<T>> map = read();
        map.put(model.getDataModelId(), model); // Replaces a DataModel with the same id
        write(map);
    }

    @Override
    public void delete(DataModel<T> model) throws IOException {
        HashMap<Long, DataModel<T>> map = read();
        // Deleting an id that is not there still rewrites the file.
        map.remove(model.getDataModelId());
        write(map);
    }

    @SuppressWarnings("unchecked")
    private HashMap<Long, DataModel<T>> read() throws IOException {
        File file = new File(filePath);
        if (!file.exists()) return new HashMap<>(); // A file not written yet holds no DataModels
        try (ObjectInputStream ois = new ObjectInputStream(new FileInputStream(file))) {
            return (HashMap<Long, DataModel<T>>) ois.readObject();
        } catch (ClassNotFoundException e) {
            // Wrapped so that every read failure reaches callers as an IOException.
            throw new IOException(e);
        }
    }

    private void write(HashMap<Long, DataModel<T>> map) throws IOException {
        // FileOutputStream truncates the file, so the map written replaces all earlier contents.
        try (ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(filePath))) {
            oos.writeObject(map);
        }
    }
}
