/*
 * Bean storage contract: save, remove, list all of a class, clear.
 */
package com.evridex.component.cache;

import java.util.List;

public interface Cache {

    <T> void save(T bean);
    <T>void remove(T bean);

    <T> List<T> getAll(Class<T> clazz);

    void clear();
}
