package app.cloud.search;

/** The query of a CloudDetailRequest: the cloud layer searched and the id of the item. */
public final class RewardSureClickListener {
    public String layerId;
    public String id;

    public RewardSureClickListener(String layerId, String id) {
        this.layerId = layerId;
        this.id = id;
    }
}
