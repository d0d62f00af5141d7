/*
 * Constant ids for binding variables: 0 stands for all of them and 1 for handler.
 */
package com.cyrivia.fluidmagic;

/** Ids of the data-binding variables the layouts bind (what the data-binding compiler would generate). */
public class BR {
    public static final int _all = 0;

    public static final int handler = 1;
}
