package com.facebook;

/** Stand-in for the Facebook SDK's FacebookException. */
public class o_2 extends RuntimeException {
    public o_2(String message) {
        super(message);
    }
}
