package com.libs.paysdk.core.model;

// Stand-in for the in-house pay SDK's pay-center answer (no public artifact), not the real SDK.
// The app only hands it on to its pay listeners.
public class PayCenterData {
}
