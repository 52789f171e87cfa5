package com.libs.paysdk.core.model;

// Stand-in for the in-house pay SDK's acknowledgement request (no public artifact), not the real SDK.
// Carries what the app knows of one purchase to the acknowledgement step.
public class AckModel {
    public String purchaseToken;
    public String productId;
    public String productType;
    public String orderId;
    /** The stored acknowledgement status of the order: 1 once an acknowledgement was started before. */
    public int status;
}
