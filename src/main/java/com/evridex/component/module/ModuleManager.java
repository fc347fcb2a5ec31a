/*
 * Lazy singleton that creates application modules by reflection from class names and keeps one
 * instance per name in a static map, then calls onCreate or attachBaseContext on that instance.
 * installModule and attachModule share the map, so a module created by one is reused by the other.
 * The default class names come from a string-array resource that is read once and cached. A
 * missing class or a failed construction is printed and skipped instead of being thrown to the
 * caller.
 */
package com.evridex.component.module;

import android.app.Application;
import android.text.TextUtils;

import com.evridex.component.R;

import java.util.HashMap;

public class ModuleManager {
    private static ModuleManager instance;
    /**
     * The key is the exact class-name string passed in, so two different strings for the same
     * class create two instances.
     */
    private static HashMap<String, AppModule> modules;
    private static String[] defaultModules;

    private ModuleManager() {
        if (modules == null) {
            modules = new HashMap<>();
        }
    }

    public static ModuleManager getInstance() {
        if (instance == null) {
            instance = new ModuleManager();
        }
        return instance;
    }

    /**
     * The module is cached by name, so calling this twice with the same class name creates the
     * module once and calls onCreate twice. A class that is not an AppModule is never cached, is
     * created again on each call, and gets no call.
     */
    public void installModule(String clsPath, Application application) {
        try {
            if (modules == null) {
                modules = new HashMap<>();
            }
            AppModule module = modules.get(clsPath);
            if (module == null) {
                Class<?> cls = Class.forName(clsPath);
                // newInstance needs an accessible no-argument constructor. Without one it throws,
                // and the exception is printed below.
                Object instance = cls.newInstance();
                if (instance instanceof AppModule) {
                    module = (AppModule) instance;
                    modules.put(clsPath, module);
                }
            }
            if (module != null) {
                module.onCreate(application);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void attachModule(String clsPath, Application application) {
        try {
            if (modules == null) {
                modules = new HashMap<>();
            }
            AppModule module = modules.get(clsPath);
            if (module == null) {
                Class<?> cls = Class.forName(clsPath);
                Object instance = cls.newInstance();
                if (instance instanceof AppModule) {
                    module = (AppModule) instance;
                    modules.put(clsPath, module);
                }
            }
            if (module != null) {
                module.attachBaseContext(application);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadDefaultModules(Application application) {
        // Once cached, the array is not read again, so later resource changes have no effect.
        if(defaultModules==null){
            defaultModules = application.getResources().getStringArray(R.array.defaultModule);
        }
    }

    public void attachModules(String[] clsPaths, Application application) {
        if (modules == null) {
            modules = new HashMap<>();
        }
        // A null or empty array returns quietly. Empty entries in the array are skipped, and each
        // remaining name fails or succeeds on its own inside attachModule.
        if (clsPaths == null || clsPaths.length <= 0) {
            return;
        }
        for (String path : clsPaths) {
            if (!TextUtils.isEmpty(path)) {
                attachModule(path, application);
            }
        }
    }

    public void attachDefaultModules(Application application){
        loadDefaultModules(application);
        attachModules(defaultModules,application);
    }

    /**
     * Returns null for an empty name, for a name never installed or attached, or for a class that
     * was not an AppModule.
     */
    public AppModule getModule(String clsPath) {
        if (modules != null && !TextUtils.isEmpty(clsPath)) {
            AppModule module = modules.get(clsPath);
            if (module != null) {
                return module;
            }
        }
        return null;
    }
}
