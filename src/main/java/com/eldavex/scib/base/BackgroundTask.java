/*
 * Runs a SyncCall off the main thread through AsyncTask and hands the outcome to a ResultCallback
 * on the main thread in onPostExecute, which sends Exception results to onError and anything else
 * to onSuccess.
 */
package com.eldavex.scib.base;

import android.os.AsyncTask;

import com.eldavex.scib.base.cloud.callback.ResultCallback;
import com.eldavex.scib.base.cloud.callback.SyncCall;

public class BackgroundTask extends AsyncTask<Object, Object, Object> {
    private final SyncCall work;
    private final ResultCallback callback;

    public BackgroundTask(SyncCall work, ResultCallback callback) {
        this.work = work;
        this.callback = callback;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        try {
            return work.execute();
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is returned rather than thrown so onPostExecute can report it, which
            // also means a SyncCall that returns an Exception object reaches onError.
            return e;
        }
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        if(o instanceof Exception){
            callback.onError((Exception) o);
        }else {
            callback.onSuccess(o);
        }

    }
}
