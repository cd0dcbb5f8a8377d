/*
 * Plain holder for one server reply: headers, encoding, raw body bytes and URL.
 */
package app.cloud.search;

import java.util.List;
import java.util.Map;

/**
 * HttpResponse:Server query returns packing class
 */
public final class HttpResponse {
    public Map<String, List<String>> headers;
    public String encoding;
    public byte[] payload;
    public String url;
}
