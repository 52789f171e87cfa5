package com.jalvator.ads.admanager.wf;

/**
 * A floor tier record of the dynamic floor's second version; it holds what {@link CloudSmithBean}
 * holds and is stored under keys of its own.
 */
public class CloudSmithV2Bean extends CloudSmithBean {
}
