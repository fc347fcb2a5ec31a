/*
 * Holds an id, a system name and a system path, each a String stored and returned unchanged.
 */
package com.ixvevik.mybapp.bean.result;

public class InfoByCodeRes {
    private String id;
    private String systemName;
    /**
     * systemPath is plain text; nothing here checks or normalises it.
     */
    private String systemPath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public String getSystemPath() {
        return systemPath;
    }

    public void setSystemPath(String systemPath) {
        this.systemPath = systemPath;
    }
}
