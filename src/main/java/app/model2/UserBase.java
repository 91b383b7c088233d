/*
 * Empty supertype with no state, extended by User and NextRequestUser.
 */
package app.model2;

public class UserBase {
}
