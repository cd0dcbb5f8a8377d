/*
 * Sends a request in up to two attempts. b validates it with f and, when d approves the host,
 * makes a first call whose degrade mode and timeout depend on the request's mode g and on whether
 * e allows a retry. If that call gives no non-empty payload, b makes a second, degraded call using
 * the time left over. Each call goes through c, which writes the degrade type and timeout onto the
 * request before a new u_2 sends it. Host settings and failure counts are read from static fields
 * of p_2.
 */
package com.amap.api.col.s;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import app.cloud.search.HttpResponse;

import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class t {

    public static t a;

    /**
     * The degrade type and timeout are stored on the request itself, so they must be set before
     * u_2 reads it; any non-bv throwable is printed and replaced by a generic bv.
     */
    public static HttpResponse c(dz request, dz.b degradeType, int timeout) throws bv {
        try {
            f(request);
            request.h = degradeType;
            request.c_3 = timeout;
            u_2 task = new u_2();

            return task.i(request);
        } catch (bv e) {
            throw e;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        throw new bv("未知的错误");
    }

    /**
     * Returns true, allowing the first attempt, when the host is empty, or when scheduling is on,
     * the host has no p_2.w entry and its stored fail count is below p_2.r. A missing context or
     * stats entry, or any exception such as a malformed URL, also leaves it true; an empty URL
     * gives false.
     */
    public static boolean d(dz request) throws bv {
        f(request);
        boolean needDegrade = true;
        try {
            String originalUrl = request.a();
            if (TextUtils.isEmpty(originalUrl)) {
                return false;
            }
            URL url = new URL(originalUrl);
            String host = url.getHost();
            // A non-empty k() replaces the URL's host for the lookup.
            if (!TextUtils.isEmpty(request.k())) {
                host = request.k();
            }
            int maxTimeoutRetryTimes = p_2.a;
            if (!TextUtils.isEmpty(host)) {
                boolean enableSchedule = p_2.p && p_2.w.get(host) == null;
                if (enableSchedule) {
                    Context context = p_2.c_3;
                    if (context == null) {
                        return needDegrade;
                    }
                    String key = p_2.p(host, "a14");
                    p_2.f stats = p_2.b(context, key);
                    if (stats == null) {
                        return needDegrade;
                    }
                    AtomicInteger failCount = stats.c;
                    // A null counter counts as zero failures, which keeps the host eligible.
                    int failCount2 = failCount == null ? 0 : failCount.get();
                    if (failCount2 < p_2.r) {
                        return needDegrade;
                    }
                }
                needDegrade = false;
            }
        } catch (Throwable e) {

        }
        return needDegrade;
    }

    public t() {
        p_2.t();
    }

    public static HttpResponse b(dz request) throws bv {
        // The https flag is read before validation and used to set the protocol.
        boolean usesHttps = request.f_3;
        f(request);
        request.c(usesHttps ? dz.c.HTTPS : dz.c.HTTP);
        HttpResponse result = null;
        long startTime = 0;
        boolean firstFailed = false;
        if (d(request)) {
            boolean canRetry = e(request);
            try {
                // startTime stays 0 when the first attempt is skipped, which a() treats as no time
                // spent.
                startTime = SystemClock.elapsedRealtime();
                // FIX mode gets FIX_NONDEGRADE; SINGLE mode, or no allowed retry, gets
                // NEVER_GRADE; anything else gets FIRST_NONDEGRADE.
                dz.b firstDegrade = request.g == dz.a_2.FIX
                        ? dz.b.FIX_NONDEGRADE
                        : (request.g == dz.a_2.SINGLE || !canRetry
                                ? dz.b.NEVER_GRADE
                                : dz.b.FIRST_NONDEGRADE);
                int firstTimeout;
                try {
                    f(request);
                    int configuredTimeout = request.a_6;
                    firstTimeout = configuredTimeout;
                    int maxTimeout = p_2.o;
                    // Capping the first timeout at p_2.o leaves time for the degraded retry; for
                    // example, a configured 8000 with a cap of 3000 gives 3000.
                    if (request.g != dz.a_2.FIX
                            && request.g != dz.a_2.SINGLE
                            && configuredTimeout >= maxTimeout
                            && canRetry) {
                        firstTimeout = maxTimeout;
                    }
                } catch (Throwable e) {
                    // ignore timeout adjust and use default.
                    firstTimeout = 5000;
                }
                result = c(request, firstDegrade, firstTimeout);
            } catch (bv e) {
                // Error code 21 in INTERRUPT_IO mode, or a failure with no retry allowed, is
                // rethrown; any other failure only sets firstFailed.
                boolean alreadyInterruptedByUser = e.f() == 21 && request.g == dz.a_2.INTERRUPT_IO;
                if (alreadyInterruptedByUser) {
                    throw e;
                }
                if (!canRetry) {
                    throw e;
                }
                firstFailed = true;
            }
        }
        // A null result or an empty payload falls through to the degraded attempt, including when
        // d skipped the first one.
        if (result != null && result.payload != null && result.payload.length > 0) {
            return result;
        }
        try {
            // BYERROR variants are used when the first attempt threw, ONLY variants when it just
            // returned nothing.
            dz.b degradeType = request.g == dz.a_2.FIX
                    ? (firstFailed ? dz.b.FIX_DEGRADE_BYERROR : dz.b.FIX_DEGRADE_ONLY)
                    : (firstFailed ? dz.b.DEGRADE_BYERROR : dz.b.DEGRADE_ONLY);
            int degradeTimeout = a(request, startTime);
            result = c(request, degradeType, degradeTimeout);
        } catch (bv e) {
            throw e;
        }
        return result;
    }

    /**
     * Gives the second attempt's timeout: FIX and SINGLE keep a_6; otherwise a_6 minus the time
     * spent, or min(1000, a_6) when under 1000 ms remain. Example: a_6 8000 with 3000 spent gives
     * 5000; with 7500 spent gives 1000. Any exception gives 5000.
     */
    public static int a(dz request, long startTime) {
        try {
            f(request);

            long costTime = 0;
            if (startTime != 0) {
                long endTime = SystemClock.elapsedRealtime();
                costTime = endTime - startTime;
            }
            int timeout = request.a_6;
            if (request.g == dz.a_2.FIX ||
                    request.g == dz.a_2.SINGLE) {
                return timeout;
            }
            if (costTime < timeout) {
                long left = timeout - costTime;
                if (left < 1000) {
                    return Math.min(1000, timeout);
                }
                return (int) left;
            }
            return Math.min(1000, timeout);
        } catch (Throwable e) {

        }
        return 5000;
    }

    /**
     * Returns true when d rejects the first attempt, on any exception, or when all checks pass;
     * false when a() equals d(), in SINGLE mode, or when p_2.s is off.
     */
    public static boolean e(dz requeust) throws bv {
        f(requeust);
        try {
            if (!d(requeust)) {
                return true;
            }
            String url = requeust.a();
            String originalUrl = requeust.d();
            if (originalUrl.equals(url)) {
                return false;
            }
            if (requeust.g == dz.a_2.SINGLE) {
                return false;
            }
            boolean retry = p_2.s;
            if (!retry) {
                return false;
            }
        } catch (Throwable e) {

        }
        return true;
    }

    /**
     * Throws bv for a null request or an empty d() URL; the other static methods call it before
     * using the request.
     */
    public static void f(dz request) throws bv {
        try {
            if (request == null) {
                throw new bv("requeust is null");
            }
            if (request.d() == null || "".equals(request.d())) {
                throw new bv("request url is empty");
            }
        } catch (Throwable e) {
            throw e;
        }
    }


}
