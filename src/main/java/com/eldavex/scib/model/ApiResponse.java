/*
 * Gson model of a server reply, mapping the JSON Status and Msg strings to status and message,
 * read only through getters.
 */
package com.eldavex.scib.model;

public class ApiResponse {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("Status")
    private String status;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("Msg")
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
