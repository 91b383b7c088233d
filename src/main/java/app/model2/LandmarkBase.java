/*
 * Empty supertype with no state, extended by LandmarkSummary and NextRequestLandmarkSummary.
 */
package app.model2;

public class LandmarkBase {
}
