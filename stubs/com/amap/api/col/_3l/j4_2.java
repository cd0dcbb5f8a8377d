// Stand-in for an AMap SDK internal class (obfuscated name com.amap.api.col._3l.j4; "_2" avoids a case clash).
// The code uses it only as the type of a field (app/net/JsonChunker), so it has no members.
package com.amap.api.col._3l;

public class j4_2 {
}
