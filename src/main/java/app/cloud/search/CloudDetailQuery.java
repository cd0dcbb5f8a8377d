/*
 * A mutable holder of the two values a detail request needs; nothing checks them, so either may be
 * null.
 */
package app.cloud.search;

/** The query of a CloudDetailRequest: the cloud layer searched and the id of the item. */
public final class CloudDetailQuery {
    public String layerId;
    public String id;

    public CloudDetailQuery(String layerId, String id) {
        this.layerId = layerId;
        this.id = id;
    }
}
