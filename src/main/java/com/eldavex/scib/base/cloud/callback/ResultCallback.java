/*
 * Callback pair that receives either the result of background work or the exception that ended it.
 */
package com.eldavex.scib.base.cloud.callback;

public interface ResultCallback <P> {

    void onSuccess(P result);

    void onError(Exception e);
}
