/*
 * Lazily builds one database engine through the subclass's initDbEngine and forwards every IDb
 * call to it unchanged. The engine sits in a static field, so it is shared by all ProxyDb
 * subclasses and instances. Whichever instance makes the first call decides which engine every
 * later call, from any instance, goes to.
 */
package com.evridex.component.db;

import java.util.List;

/**
 * 初始化代理类
 */
public abstract class ProxyDb implements IDb {

    /**
     * Null until the first forwarded call; once it is set, initDbEngine is not called again.
     */
    private static IDb dbEngine;

    protected abstract IDb initDbEngine();

    @Override
    public <T> void saveEntity(T entity) {
        // Every forwarding method repeats this check, so any of them, even closeDb or deleteDd,
        // may be the call that creates the engine.
        if (dbEngine == null) {
            dbEngine = initDbEngine();
        }
        dbEngine.saveEntity(entity);
    }

    @Override
    public <T, K> T findEntity(Class<T> tClass, K key) {
        if (dbEngine == null) {
            dbEngine = initDbEngine();
        }
        return dbEngine.findEntity(tClass, key);
    }

    @Override
    public <T> List<T> findAllEntity(Class<T> tClass) {
        if (dbEngine == null) {
            dbEngine = initDbEngine();
        }
        return dbEngine.findAllEntity(tClass);
    }

    @Override
    public <T> List<T> findAllEntity(Class<T> entityClass, String where, String... selectionArgs) {
        if (dbEngine == null) {
            dbEngine = initDbEngine();
        }
        return dbEngine.findAllEntity(entityClass, where, selectionArgs);
    }

    @Override
    public <T> void updateEntity(T entity) {
        if (dbEngine == null) {
            dbEngine = initDbEngine();
        }
        dbEngine.updateEntity(entity);
    }

    @Override
    public <T> void deleteEntity(T entity) {
        if (dbEngine == null) {
            dbEngine = initDbEngine();
        }
        dbEngine.deleteEntity(entity);
    }

    @Override
    public void deleteDd() {
        if (dbEngine == null) {
            dbEngine = initDbEngine();
        }
        dbEngine.deleteDd();
    }

    @Override
    public void createDb() {
        if (dbEngine == null) {
            dbEngine = initDbEngine();
        }
        dbEngine.createDb();
    }

    @Override
    public void closeDb() {
        if (dbEngine == null) {
            dbEngine = initDbEngine();
        }
        dbEngine.closeDb();
    }
}
