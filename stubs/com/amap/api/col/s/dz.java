// Stand-in for an AMap SDK internal class (obfuscated name com.amap.api.col.s.dz): a search request as
// com.amap.api.col.s.t runs it. d() is its URL, a() the URL it is sent to (the same here), k() a host that
// replaces the URL's (none here); g its retry kind, f_3 whether it asks for https, a_6 its timeout (ms), and h /
// c_3 the degrade kind and timeout of the attempt being made.
package com.amap.api.col.s;

public abstract class dz {
    public enum a_2 { FIX, SINGLE, INTERRUPT_IO }

    public enum b { FIX_NONDEGRADE, NEVER_GRADE, FIRST_NONDEGRADE, FIX_DEGRADE_BYERROR, FIX_DEGRADE_ONLY, DEGRADE_BYERROR, DEGRADE_ONLY }

    public enum c { HTTP, HTTPS }

    public b h;
    public int c_3;
    public a_2 g;
    public boolean f_3;
    public int a_6 = 20000;
    c protocol = c.HTTPS;

    public abstract String d();

    public String a() { return d(); }

    public String k() { return null; }

    public void c(c protocol) { this.protocol = protocol; }
}
