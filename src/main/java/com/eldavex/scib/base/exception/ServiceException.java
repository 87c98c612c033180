/*
 * Checked exception for failed server calls. It is built either from an error-body message or by
 * wrapping the causing exception, whose message it copies.
 */
package com.eldavex.scib.base.exception;

public class ServiceException extends Exception {
    private String message;

    public ServiceException(String message) {
        super(message);
        this.message = message;
    }
    public ServiceException(Throwable t){
        super(t);
        this.message = t.getMessage();
    }
}
