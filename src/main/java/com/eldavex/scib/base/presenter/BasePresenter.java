/*
 * Holds the view a presenter drives and starts its background work.
 */
package com.eldavex.scib.base.presenter;

import com.eldavex.scib.base.BackgroundTask;
import com.eldavex.scib.base.cloud.callback.ResultCallback;
import com.eldavex.scib.base.cloud.callback.SyncCall;

public class BasePresenter<V extends PresenterView> {
    private V view;



    /**
     * Wraps the blocking call and its callback in a BackgroundTask, starts it, then registers it
     * with the view's task tracker. setView must have been called first, because tracking goes
     * through getView(). The task is returned so callers can keep a handle.
     */
    protected BackgroundTask execute(SyncCall call , ResultCallback resultCallback){
        BackgroundTask backgroundTask = new BackgroundTask(call,resultCallback);
        backgroundTask.execute();

        getView().getTaskTracker().track(backgroundTask);
        return backgroundTask;



    }

    public void setView(V view){
        this.view = view;
    }

    protected V getView() {
        return view;
    }
}
