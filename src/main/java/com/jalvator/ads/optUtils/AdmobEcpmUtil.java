package com.jalvator.ads.optUtils;

import app.ecpm.EcpmBeanStore;

/**
 * Running average eCPM of AdMob ads by tag (ad id, or ad id and network id), kept across launches
 * in EcpmBeanStore.
 */
public final class AdmobEcpmUtil {
    private static final AdmobEcpmUtil INSTANCE = new AdmobEcpmUtil();

    /** Sum and count of the paid values seen for one tag. */
    public static class AdmobEcpmBean {
        public double total;
        public int count;

        public double average() {
            return count == 0 ? 0.0 : total / count;
        }
    }

    private AdmobEcpmUtil() {
    }

    public static AdmobEcpmUtil getInstance() {
        return INSTANCE;
    }

    /** The average eCPM stored for the tag; 0 when none was paid yet. */
    public synchronized double getEcpm(String adTag) {
        AdmobEcpmBean bean = EcpmBeanStore.getEcpmBean(adTag);
        return bean == null ? 0.0 : bean.average();
    }

    /** Adds one paid value to the tag's average and returns the new average. */
    public synchronized double calculateEcpm(String adTag, double paidValue) {
        AdmobEcpmBean bean = EcpmBeanStore.getEcpmBean(adTag);
        if (bean == null) {
            bean = new AdmobEcpmBean();
        }
        bean.total += paidValue;
        bean.count++;
        EcpmBeanStore.saveEcpmBean(adTag, bean);
        return bean.average();
    }
}
