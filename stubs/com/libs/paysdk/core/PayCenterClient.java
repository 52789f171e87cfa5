package com.libs.paysdk.core;

import com.libs.paysdk.core.model.AckModel;
import com.libs.paysdk.core.model.PayCenterData;

import java.io.IOException;

// Stand-in for the in-house pay SDK's pay-center client (no public artifact; its server can't be
// had), not the real SDK. Like every billing stand-in it answers unpaid: no acknowledgement is
// ever confirmed, so each one fails and the order stays open for the next try.
public final class PayCenterClient {
    private PayCenterClient() {
    }

    /** Sends the acknowledgement of model, with up to attempts tries; here there is no pay center to reach. */
    public static PayCenterData acknowledge(AckModel model, int attempts) throws IOException {
        throw new IOException("pay center unavailable: " + model.productId);
    }
}
