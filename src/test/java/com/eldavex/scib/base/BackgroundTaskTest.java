package com.eldavex.scib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.eldavex.scib.AppTestCase;
import com.eldavex.scib.base.cloud.callback.ResultCallback;
import com.eldavex.scib.base.exception.ServiceException;

import org.junit.Test;

public class BackgroundTaskTest extends AppTestCase {

    private Object success;
    private Exception error;

    private final ResultCallback callback = new ResultCallback() {
        @Override
        public void onSuccess(Object result) {
            success = result;
        }

        @Override
        public void onError(Exception e) {
            error = e;
        }
    };

    @Test
    public void aThrownExceptionGoesToOnErrorAndAResultToOnSuccess() throws Exception {
        ServiceException failure = new ServiceException("no network");
        new BackgroundTask(() -> {
            throw failure;
        }, callback).execute();
        waitFor(() -> error != null);
        assertEquals(failure, error);
        assertNull(success);

        error = null;
        new BackgroundTask(() -> "answer", callback).execute();
        waitFor(() -> success != null);
        assertEquals("answer", success);
        assertNull(error);
    }
}
