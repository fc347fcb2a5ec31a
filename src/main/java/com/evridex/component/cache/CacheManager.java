/*
 * Forwards each Cache call to a backend that is built lazily by the subclass's createCache.
 */
package com.evridex.component.cache;

import java.util.List;

public abstract class CacheManager implements Cache {

    /**
     * This field is static, so it is shared by every subclass. The first call on any subclass
     * builds the backend, and all subclasses then use that same backend.
     */
    private static Cache instance;

    @Override
    public <T> List<T> getAll(Class<T> clazz) {
        if (null == instance) {
            instance = createCache();
        }
        return instance.getAll(clazz);
    }

    @Override
    public <T> void remove(T bean) {
        if (null == instance) {
            instance = createCache();
        }
        instance.remove(bean);
    }

    @Override
    public <T> void save(T bean) {
        if (null == instance) {
            instance = createCache();
        }
        instance.save(bean);
    }

    @Override
    public void clear() {
        if (null == instance) {
            instance = createCache();
        }
        instance.clear();
    }

    abstract protected Cache createCache();

}
