package com.eldavex.scib;

/**
 * The custom-view attribute arrays that aapt generates in R.styleable.
 */
public final class AppAttributes {

    public static final class Styleable {
        /**
         * The Wheel's attributes; index 0 is the slice count.
         */
        public static final int[] Wheel = R.styleable.Wheel;
    }
}
