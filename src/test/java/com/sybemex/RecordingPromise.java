/*
 * Records how the module settles a promise. resolve keeps the value, and every reject overload
 * funnels into the four-argument one, so a test only has to read two fields.
 */
package com.sybemex;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

/**
 * Stands in for JavaScript's side of a promise: keeps what the module resolved or rejected.
 */
class RecordingPromise implements Promise {

    /**
     * Both fields start null and each call overwrites them, so only the last outcome is kept.
     */
    Object resolved;
    Throwable rejected;

    @Override
    public void resolve(Object value) {
        resolved = value;
    }

    @Override
    public void reject(Throwable throwable) {
        rejected = throwable;
    }

    @Override
    public void reject(String code, String message, Throwable throwable, WritableMap userInfo) {
        // Keeps the throwable when one is given, or else builds one from code and message:
        // reject("E", "bad") records an Exception with message "E: bad", and a missing code or
        // message shows as "null".
        rejected = throwable != null ? throwable : new Exception(code + ": " + message);
    }

    @Override
    public void reject(String code, String message) {
        reject(code, message, null, null);
    }

    @Override
    public void reject(String code, Throwable throwable) {
        reject(code, null, throwable, null);
    }

    @Override
    public void reject(String code, String message, Throwable throwable) {
        reject(code, message, throwable, null);
    }

    @Override
    public void reject(Throwable throwable, WritableMap userInfo) {
        reject(null, null, throwable, userInfo);
    }

    @Override
    public void reject(String code, WritableMap userInfo) {
        reject(code, null, null, userInfo);
    }

    @Override
    public void reject(String code, Throwable throwable, WritableMap userInfo) {
        reject(code, null, throwable, userInfo);
    }

    @Override
    public void reject(String code, String message, WritableMap userInfo) {
        reject(code, message, null, userInfo);
    }

    @Override
    public void reject(String message) {
        reject(null, message, null, null);
    }
}
