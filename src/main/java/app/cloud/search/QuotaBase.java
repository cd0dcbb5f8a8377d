/*
 * Quotas chain through the public next field, and a null next ends the chain; each subclass
 * decides how it combines with the next one.
 */
package app.cloud.search;

/**
 * A quota on reporting: whether a report may go now, how much it may carry, and what went. A quota may hand on to
 * a next one (DailyQuota takes the larger of both maxima).
 */
public abstract class QuotaBase {
    public QuotaBase next;

    public abstract int getMaxCount();

    public abstract void recordCount(int count);

    public abstract boolean isAllowed();
}
