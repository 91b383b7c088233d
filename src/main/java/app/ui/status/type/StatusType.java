/*
 * The three kinds of status entry, carried in StatusModel.type and printed by name in its
 * toString.
 */
package app.ui.status.type;

public enum StatusType {
    FEDERATION,
    INSURANCE,
    SUBSCRIPTION
}
