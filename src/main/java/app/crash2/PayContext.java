package app.crash2;

import java.util.List;

/**
 * What a purchase or an ad measurement session is started with: the order, the activity it runs
 * in and the account ids for a purchase; the creative type, owner, custom reference data and
 * verification scripts for an ad session.
 */
public final class PayContext {
    public Object order;
    public Object activityRef;
    public String accountId;
    public String profileId;
    public Object replacement;
    public Object creativeType;
    public Object owner;
    public String customReferenceData;
    public List verifications;

    public String getCustomReferenceData() {
        return customReferenceData;
    }

    public Object getOwner() {
        return owner;
    }
}
