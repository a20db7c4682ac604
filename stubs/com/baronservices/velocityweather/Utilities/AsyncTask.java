// Stand-in for the Baron Velocity Weather SDK's AsyncTask (not served here): hands on to Android's
// AsyncTask, which does the work (THREAD_POOL_EXECUTOR, executeOnExecutor, isCancelled, ...).
package com.baronservices.velocityweather.Utilities;

/**
 * Adds no members of its own, so all behaviour is inherited from Android's android.os.AsyncTask.
 */
@SuppressWarnings("deprecation")
public abstract class AsyncTask<Params, Progress, Result> extends android.os.AsyncTask<Params, Progress, Result> {
}
