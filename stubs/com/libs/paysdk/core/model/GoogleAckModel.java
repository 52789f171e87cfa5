package com.libs.paysdk.core.model;

// Stand-in for the in-house pay SDK's acknowledgement model (no public artifact), not the real SDK.
// The app only hands it on to its pay listeners.
public class GoogleAckModel extends AckModel {
}
