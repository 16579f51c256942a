/*
 * Enum of four status values; nothing here maps them to other data.
 */
package app.billing.model;

public enum PremiumStatus {
    FREE,
    PREMIUM,
    SUBSCRIBED,
    CANCEL
}
