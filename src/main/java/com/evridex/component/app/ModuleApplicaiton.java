/*
 * Forwards the host Application's attachBaseContext and onCreate to module startup classes named
 * by fully qualified class name, by default the names in the defaultModule string array resource.
 * The first time either hook needs a name, its class is loaded by reflection, built with its
 * no-argument constructor and cached in a static map, so both hooks reach the same object for that
 * name. A class that is not an IApplication gets no call. Any failure while loading or calling is
 * printed and swallowed, so one module cannot stop the others.
 */
package com.evridex.component.app;

import android.app.Application;
import android.content.res.Resources;
import android.text.TextUtils;

import com.evridex.component.R;

import java.util.HashMap;

public class ModuleApplicaiton {
    private static ModuleApplicaiton moduleApplicaiton;
    private static String[] defaultModule;

    private ModuleApplicaiton() {
        if (applicationHashMap == null) {
            applicationHashMap = new HashMap<>();
        }
    }

    public static ModuleApplicaiton getInstance() {
        // Created on the first call; the instance keeps no state of its own, because the map and
        // the default names are static.
        if (moduleApplicaiton == null) {
            moduleApplicaiton = new ModuleApplicaiton();
        }
        return moduleApplicaiton;
    }

    private static HashMap<String, IApplication> applicationHashMap;

    public void onCreate(String module, Application application) {
        try {
            if (applicationHashMap == null) {
                applicationHashMap = new HashMap<>();
            }
            IApplication iApplication = applicationHashMap.get(module);
            if (iApplication == null) {
                Class<?> clazz = Class.forName(module);
                // Needs an accessible no-argument constructor; otherwise newInstance throws and
                // the catch below prints the error.
                Object object = clazz.newInstance();
                if (object instanceof IApplication) {
                    iApplication = (IApplication) object;
                    // Only IApplication instances are cached, so a class that does not match is
                    // loaded and instantiated again on every call.
                    applicationHashMap.put(module, iApplication);
                }
            }
            if (iApplication != null) {
                iApplication.onCreate(application);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void attachBaseContext(String module, Application application) {
        try {
            if (applicationHashMap == null) {
                applicationHashMap = new HashMap<>();
            }
            IApplication iApplication = applicationHashMap.get(module);
            if (iApplication == null) {
                Class<?> clazz = Class.forName(module);
                Object object = clazz.newInstance();
                if (object instanceof IApplication) {
                    iApplication = (IApplication) object;
                    applicationHashMap.put(module, iApplication);
                }
            }
            if (iApplication != null) {
                iApplication.attachBaseContext(application);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onCreates(String[] modules, Application application) {
        if (applicationHashMap == null) {
            applicationHashMap = new HashMap<>();
        }
        if (modules == null || modules.length <= 0) {
            return;
        }
        for (String module : modules) {
            // Empty or null names are skipped and never reach Class.forName.
            if (!TextUtils.isEmpty(module)) {
                this.onCreate(module, application);
            }
        }
    }

    public void attachBaseContexts(String[] modules, Application application) {
        if (applicationHashMap == null) {
            applicationHashMap = new HashMap<>();
        }
        if (modules == null || modules.length <= 0) {
            return;
        }
        for (String module : modules) {
            if (!TextUtils.isEmpty(module)) {
                this.attachBaseContext(module, application);
            }
        }
    }

    public void attachBaseContextsInit(Application application) {
        initDefaultModule(application);
        attachBaseContexts(defaultModule, application);
    }

    public void onCreatesInit(Application application) {
        initDefaultModule(application);
        onCreates(defaultModule, application);
    }

    private void initDefaultModule(Application application) {
        // Read once and kept in a static field, so later calls skip the resource lookup even when
        // given a different application.
        if (ModuleApplicaiton.defaultModule == null) {
            Resources resources = application.getResources();
            ModuleApplicaiton.defaultModule = resources.getStringArray(R.array.defaultModule);
        }
    }

    public IApplication findIApplication(String key) {
        // Returns null for an empty key or for a module that neither hook has loaded yet.
        if (applicationHashMap == null || TextUtils.isEmpty(key)) {
            return null;
        }
        IApplication iApplication = applicationHashMap.get(key);
        if (iApplication != null) {
            return iApplication;
        }
        return null;
    }

}
