/*
 * Empty supertype with no state, extended by NextRequestPolicy.
 */
package app.model2;

public class PolicyBase {
}
