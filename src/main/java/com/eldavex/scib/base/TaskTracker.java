/*
 * Collects started AsyncTasks so they can be stopped together; cancelAll interrupts each with
 * cancel(true), then empties the list.
 */
package com.eldavex.scib.base;

import android.os.AsyncTask;

import java.util.ArrayList;

public class TaskTracker {
    ArrayList<AsyncTask> tasks = new ArrayList<>();

    public void cancelAll() {
        for (AsyncTask task : tasks) {
            task.cancel(true);
        }
        tasks.clear();
    }
    public void track(AsyncTask task){
        tasks.add(task);
    }
    public int taskCount(){
        return tasks.size();
    }
}
