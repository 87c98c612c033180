package com.eldavex.scib.base;

import android.content.Intent;

import com.eldavex.scib.base.cloud.callback.ResultCallback;
import com.eldavex.scib.base.cloud.callback.SyncCall;
import com.eldavex.scib.base.view.BaseView;

/**
 * Base presenter definition.
 * <p>
 * Also used as wrapper for extending async work via AsyncTask.
 *
 * @param <V> extension of {@link BaseView}
 */
public abstract class BasePresenter<V extends BaseView> {
    private V view;
    /**
     * Null before attach and after detach. The fragments treat a null tracker as detached.
     */
    TaskTracker tasks;

    protected V getView() {
        return view;
    }

    public abstract void onActivityResult(int requestCode, int responseCode, Intent data);


    /**
     * Requires attach first. Otherwise tasks is null and track throws after the task has already
     * started.
     */
    protected void runInBackground(SyncCall workToDo, ResultCallback callback) {
        BackgroundTask bgTask = new BackgroundTask(workToDo, callback);
        bgTask.execute();
        tasks.track(bgTask);
    }

    /**
     * Attach the specified view as new view reference.
     *
     * @param view the view to attach for this presenter
     */
    public void attach(V view) {
        this.view = view;
        // Each attach begins with a new empty tracker.
        this.tasks = new TaskTracker();
    }

    public void detach() {
        if (view != null) {
            view = null;
        }
        if (tasks != null) {
            // Cancels before dropping the tracker so that running tasks cannot deliver results
            // after detach.
            tasks.cancelAll();
            tasks = null;
        }
    }

    public TaskTracker getTasks() {
        return tasks;
    }
}
