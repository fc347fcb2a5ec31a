/*
 * Operations ProxyDb delegates to a database engine: saving, finding, updating and deleting
 * entities by class or key, and deleting, creating and closing the database.
 */
package com.evridex.component.db;

import java.util.List;

/**
 * A database engine behind ProxyDb.
 */
public interface IDb {

    <T> void saveEntity(T entity);

    <T, K> T findEntity(Class<T> tClass, K key);

    <T> List<T> findAllEntity(Class<T> tClass);

    <T> List<T> findAllEntity(Class<T> entityClass, String where, String... selectionArgs);

    <T> void updateEntity(T entity);

    <T> void deleteEntity(T entity);

    void deleteDd();

    void createDb();

    void closeDb();
}
