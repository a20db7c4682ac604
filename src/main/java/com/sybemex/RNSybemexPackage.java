/*
 * Registers the library with a React Native host: one native module built on the app's context,
 * and no view managers.
 */
package com.sybemex;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * The class that a React Native app registers: it hands the app the RNSybemex module.
 */
public class RNSybemexPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // A new module is built on each call, bound to the context passed in.
        return Collections.singletonList(new RNSybemexModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
