// Stand-in for an AMap SDK internal class (obfuscated name com.amap.api.col.network.ev): the store handed to
// app.cloud.search.QuotaStore; it keeps the application context.
package com.amap.api.col.network;

import android.content.Context;

public class ev {
    public final Context context;

    public ev(Context context) {
        this.context = context.getApplicationContext();
    }
}
