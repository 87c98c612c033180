package com.eldavex.scib.callback;

public interface ResultListener {
    /**
     * Receives a result object together with the int requestCode passed with it.
     */
    void onResult(Object object,int requestCode);
    
}
