package app.ecpm;

import app.storage2.MmkvCache;

import com.jalvator.ads.optUtils.AdmobEcpmUtil;

/**
 * ECPM 缓存存储
 */
public abstract class EcpmBeanStore {

    /**
     * Each ad tag gets its own entry, e.g. tag "banner" is stored under
     * "key_admob_ecpm_pre_banner"; saving and reading must use the same tag.
     */
    private static final String PRE_ECPM_BEAN_KEY = "key_admob_ecpm_pre_";

    /**
     * 获取上一次 Admob 广告 的 ECPM 缓存
     *
     * @param adTag 广告标记
     */
    public static AdmobEcpmUtil.AdmobEcpmBean getEcpmBean(String adTag) {
        return (AdmobEcpmUtil.AdmobEcpmBean) MmkvCache.getObject(AdmobEcpmUtil.AdmobEcpmBean.class, (PRE_ECPM_BEAN_KEY + adTag));
    }

    /**
     * 保存 Admob 广告 的 ECPM 缓存
     *
     * @param adTag 广告标记
     * @param bean  ECPM packed bean data.
     */
    public static void saveEcpmBean(String adTag, AdmobEcpmUtil.AdmobEcpmBean bean) {
        MmkvCache.putObject(bean, (PRE_ECPM_BEAN_KEY + adTag));
    }

}
