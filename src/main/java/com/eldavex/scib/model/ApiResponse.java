package com.eldavex.scib.model;

/**
 * No code here assigns status or message, so the getters return null until something fills these
 * fields.
 */
public class ApiResponse {

    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "Status")
    private String status;
    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "Msg")
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
