// Stand-in for an AMap SDK internal class (obfuscated name com.amap.api.col.s.bv): a search request error with a
// code, f() (21: the request's IO was interrupted; 1900: anything else).
package com.amap.api.col.s;

public class bv extends Exception {
    private final int code;

    public bv(String message) {
        this(message, 1900);
    }

    bv(String message, int code) {
        super(message);
        this.code = code;
    }

    public int f() { return code; }
}
