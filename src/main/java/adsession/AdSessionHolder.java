/*
 * Wraps one AdSessionImpl in a final field set at construction.
 */
package adsession;

/**
 * 持有OM广告会话
 */
public final class AdSessionHolder {

    public final AdSessionImpl session;

    public AdSessionHolder(AdSessionImpl session) {
        this.session = session;
    }

}
