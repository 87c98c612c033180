/*
 * Blocking unit of work that returns a result or throws ServiceException; BasePresenter hands it
 * to a BackgroundTask.
 */
package com.eldavex.scib.base.cloud.callback;

import com.eldavex.scib.base.exception.ServiceException;

public interface SyncCall <T> {
    T execute() throws ServiceException;
}
