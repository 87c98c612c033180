/*
 * Immutable value holder: both strings are fixed by the constructor and only read afterwards. Null
 * is accepted without checks and returned unchanged by the getters.
 */
package com.eldavex.scib.wheel.geometry.gradient;

/**
 * The two lines of text drawn along a wheel slice: a first line and a second, bolder line.
 */
public class Label {
    private final String firstLine;
    private final String secondLine;

    public Label(String firstLine, String secondLine) {
        this.firstLine = firstLine;
        this.secondLine = secondLine;
    }

    public String getFirstLine() {
        return firstLine;
    }

    public String getSecondLine() {
        return secondLine;
    }
}
