/*
 * A value object: the constructor keeps the given array itself and getIdentifiers returns that
 * same array, so changes to it show through this instance.
 */
package app.cloud.search;

/** An SDK whose ANRs are reported: the identifiers that name it in a stack line, its version, product and ed. */
public final class SdkInfo {
    private final String[] identifiers;
    private final String sdkVersion;
    private final String product;
    private final String ed;

    public SdkInfo(String[] identifiers, String sdkVersion, String product, String ed) {
        this.identifiers = identifiers;
        this.sdkVersion = sdkVersion;
        this.product = product;
        this.ed = ed;
    }

    public String[] getIdentifiers() { return identifiers; }

    public String getSdkVersion() { return sdkVersion; }

    public String getProduct() { return product; }

    public String getEd() { return ed; }
}
