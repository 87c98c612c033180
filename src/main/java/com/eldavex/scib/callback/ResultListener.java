package com.eldavex.scib.callback;

public interface ResultListener {
    /**
     * Receives the chosen item together with its position in the list.
     */
    void onResult(Object object,int position);
    
}
