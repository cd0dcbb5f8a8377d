/*
 * Variant of t whose c sends through u_2.d instead of u_2.i; since c is static, t.b still calls
 * t's own c. g lazily creates one shared instance, and the constructor builds a handler on the
 * current thread's looper.
 */
package com.amap.api.col.s;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.cloud.search.HttpResponse;
import app.cloud.search.Logger;

public final class w_2 extends t {

	public static w_2 b;

	public static HttpResponse c(dz request,
			dz.b degradeType, int timeout) throws bv {
		try {
			f(request);
			request.h = degradeType;
			request.c_3 = timeout;
			u_2 task = new u_2();

			return task.d(request);
		} catch (bv e) {
			throw e;
		} catch (Throwable e) {
			e.printStackTrace();
		}
		throw new bv("未知的错误");
	}

	/**
	 * Creation and read both happen under the class lock.
	 */
	public static w_2 g() {
		synchronized (w_2.class) {
			try {
				if (b == null) {
					b = new w_2();
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
			return b;
		}
	}

	public w_2() {
		try {
			// A Handler built without a looper fails on a thread that has none, so the main looper
			// is passed there.
			if (Looper.myLooper() == null) {
				new a_2(Looper.getMainLooper());
			} else {
				new a_2();
			}
		} catch (Throwable t) {
			Logger.error("NetManger", "NetManger1", t);
			t.printStackTrace();
		}
	}

	public static final class a_2 extends Handler {
		public a_2() {
		}

		public a_2(Looper m) {
			super(m);
		}

		@Override
		public final void handleMessage(Message m) {
			try {
				switch (m.what) {
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}

}
