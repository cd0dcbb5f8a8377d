// Stand-in for an AMap SDK internal class (obfuscated name com.amap.api.col.s.z): its executor d, whose a(task)
// runs the task on one background thread.
package com.amap.api.col.s;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class z_2 {
    public static final z_2 d = new z_2();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "amap-z");
        thread.setDaemon(true);
        return thread;
    });

    public void a(Runnable task) {
        executor.execute(task);
    }
}
