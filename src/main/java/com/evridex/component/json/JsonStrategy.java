package com.evridex.component.json;

/**
 * json解析策略类
 */

public interface JsonStrategy extends IJsonParse {
    /**
     * 初始化json框架
     */
    void init();
}
