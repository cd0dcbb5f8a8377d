// Stand-in for an AMap SDK internal class (obfuscated name com.amap.api.col.s.u): one attempt of a search request,
// a GET of the request's URL (scheme per its protocol) with its attempt timeout c_3; i() and d() are the two
// entry points t and w_2 use.
package com.amap.api.col.s;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.URL;

import app.cloud.search.HttpResponse;

public class u_2 {
    public HttpResponse i(dz request) throws bv {
        return d(request);
    }

    public HttpResponse d(dz request) throws bv {
        String url = request.a().replaceFirst("^https?://", request.protocol == dz.c.HTTP ? "http://" : "https://");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(request.c_3);
            connection.setReadTimeout(request.c_3);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                HttpResponse response = new HttpResponse();
                response.url = url;
                response.headers = connection.getHeaderFields();
                response.encoding = connection.getContentEncoding();
                response.payload = out.toByteArray();
                return response;
            } finally {
                connection.disconnect();
            }
        } catch (InterruptedIOException e) {
            throw new bv(e.toString(), 21);
        } catch (Exception e) {
            throw new bv(e.toString());
        }
    }
}
