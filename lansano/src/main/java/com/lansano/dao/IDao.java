package com.lansano.dao;

import java.io.IOException;
import java.io.Serializable;

/**
 * Interface for a DAO (Data Access Object) which handles DataModel's retrieval and caching.
 * CacheUnit is implemented by using IDao's various methods.
 *
 * @param <ID> The DAO Object's id type. Example: HashMap<String,..> -> ID = String
 * @param <T> The DAO Object's content type. Example: HashMap<..,Integer> -> T = Integer
 */
public interface IDao<ID extends Serializable,T> {
	
	/**
	 * Returns the object associated with the specified ID from the data source
	 *
	 * @param id the ID of the desired object.
	 * @return dm returns the desired DataModel. If not found at the data source,
	 *         returns null.
	 */
	public T find(ID id);
	
	/**
	 * Saves the specified object in the data source. If an object with the
	 * specified ID already exists in the data source, it should be updated to
	 * the specified one.
	 *
	 * @param model the object to save in the data source.
	 */
	public void Save(T model) throws IOException;
	
	/**
	 * Deletes the specified object from the data source.
	 *
	 * @param model the object to delete from the data source.
	 */
	public void delete(T model) throws IOException;
}
