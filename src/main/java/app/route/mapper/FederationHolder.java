/*
 * Holds one FederationHelper, created when the holder itself is constructed.
 */
package app.route.mapper;

public final class FederationHolder {
    public final FederationHelper federationHelper = new FederationHelper();
}
