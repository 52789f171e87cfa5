package ads.topon;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATCustomContentInfo;
import com.anythink.core.api.ATSDKGlobalSetting;
import com.jalvator.ads.ad.model.AdPaid;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optAdApi.bean.OptAdPlatform;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ToponUtils {
    public static int toPlatformCode(int firmId) {
        if (firmId == 2) {
            return 4;
        } else if (firmId == 1) {
            return 11;
        } else if (firmId == 28) {
            return 30;
        } else {
            return firmId == 59 ? 19 : -1;
        }
    }

    public static AdPaid toAdPaid(ATAdInfo atAdInfo, int type) {
        if (atAdInfo == null) {
            return null;
        }

        try {
            int platform = toPlatformCode(atAdInfo.getNetworkFirmId());
            Map<String, Object> extInfoMap = atAdInfo.getExtInfoMap();
            if (platform == 4) {
                if (extInfoMap != null) {
                    int precisionType = (int) extInfoMap.get("precision_type");
                    long valueMicros = (long) extInfoMap.get("value_micros");
                    int public_precisionType = 0;
                    switch (precisionType) {
                        case 1:
                            public_precisionType = 2;
                            break;
                        case 2:
                            public_precisionType = 3;
                            break;
                        case 3:
                            public_precisionType = 1;
                            break;
                    }
                    BigDecimal bigDecimal = new BigDecimal(valueMicros);
                    bigDecimal = bigDecimal.divide(new BigDecimal(1000), 6, RoundingMode.HALF_UP);
                    return new AdPaid(
                            bigDecimal.doubleValue(),
                            "USD",
                            public_precisionType,
                            OptAdPlatform.getPlatFormName(26),
                            type,
                            4,
                            ""
                    );
                }
            } else {
                return null;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

    public static double estimateEcpm(String placementId, double startPrice, double endPrice) {
        try {
            double leftEcpm = startPrice;
            double rightEcpm = endPrice;
            double lastAvailableEcpm = -1.0;
            // 1.二分查找测试广告源的预估ecpm
            ATCustomContentInfo baseInfo = new ATCustomContentInfo(placementId, null);
            ArrayList<ATCustomContentInfo> contentInfoList = new ArrayList<>();
            contentInfoList.add(baseInfo);
            while (true) {
                ATCustomContentInfo testInfoLeft = new ATCustomContentInfo(leftEcpm, null);
                contentInfoList.clear();
                contentInfoList.add(baseInfo);
                contentInfoList.add(testInfoLeft);
                if (ATSDKGlobalSetting.customContentReviewResult(contentInfoList).getCustomContentDouble() == leftEcpm) {
                    lastAvailableEcpm = leftEcpm;
                    leftEcpm /= 5.0;
                } else {
                    break;
                }
            }

            if (lastAvailableEcpm == -1.0) {
                while (true) {
                    ATCustomContentInfo testInfoRight = new ATCustomContentInfo(rightEcpm, null);
                    contentInfoList.clear();
                    contentInfoList.add(baseInfo);
                    contentInfoList.add(testInfoRight);
                    if (ATSDKGlobalSetting.customContentReviewResult(contentInfoList).getCustomContentDouble() == -1.0) {
                        if (rightEcpm > leftEcpm) {
                            leftEcpm = rightEcpm;
                        }
                        rightEcpm *= 2.0;
                    } else {
                        break;
                    }
                }
                lastAvailableEcpm = rightEcpm;
            }

            if (leftEcpm >= lastAvailableEcpm) {
                AdLog.d("third", "[Topon] [预估] 出现异常：" + leftEcpm);
                return leftEcpm;
            }

            double precision = 1.0;
            if (lastAvailableEcpm < 25) {
                precision = 0.3;
            }

            if (lastAvailableEcpm < 7) {
                precision = 0.1;
            }
            while ((lastAvailableEcpm - leftEcpm) >= precision) {
                double middleEcpm = (lastAvailableEcpm + leftEcpm) / 2.0;
                ATCustomContentInfo middleInfo = new ATCustomContentInfo(middleEcpm, null);

                contentInfoList.clear();
                contentInfoList.add(baseInfo);
                contentInfoList.add(middleInfo);

                if (ATSDKGlobalSetting.customContentReviewResult(contentInfoList).getCustomContentDouble() == -1.0) {
                    leftEcpm = middleEcpm;
                } else {
                    lastAvailableEcpm = middleEcpm;
                }
                if (lastAvailableEcpm < 25) {
                    precision = 0.3;
                }

                if (lastAvailableEcpm < 7) {
                    precision = 0.1;
                }
            }

            double estimatedEcpm = 0.0;
            if ((leftEcpm > 0.0 && lastAvailableEcpm > 0.0)) {
                estimatedEcpm = (leftEcpm + lastAvailableEcpm) / 2.0;
            }
            AdLog.d("third", "[Topon] [预估] ecpm：" + estimatedEcpm);

            return estimatedEcpm;
        } catch (Throwable ignored) {
            return 0.0;
        }
    }

    public static Double getEcpmFromLoader(Object adObject, ATAdInfo adInfo, String loadType) {
        if (adObject == null) {
            return 0.0;
        }
        try {
            Field adLoadManagerField = adObject.getClass().getDeclaredField("mAdLoadManager");
            adLoadManagerField.setAccessible(true);
            Object adLoadManager = adLoadManagerField.get(adObject);
            if (adLoadManager == null) {
                return 0.0;
            }

            Field myObjloadAdDataField = adLoadManager.getClass().getDeclaredField(loadType);
            myObjloadAdDataField.setAccessible(true);
            Object myObjloadAdData = myObjloadAdDataField.get(adLoadManager);
            if (myObjloadAdData == null) {
                return 0.0;
            }

            Field c = myObjloadAdData.getClass().getDeclaredField("c");
            c.setAccessible(true);
            Object cObj = c.get(myObjloadAdData);
            if (cObj instanceof ConcurrentHashMap) {
                ConcurrentHashMap cMap = (ConcurrentHashMap) cObj;
                if (cMap.isEmpty()) {
                    return 0.0;
                }

                for (Object cObjValue : cMap.values()) {
                    Field p = cObjValue.getClass().getDeclaredField("P");
                    p.setAccessible(true);
                    Object pObj = p.get(cObjValue);
                    if (pObj != null) {
                        Field v = pObj.getClass().getDeclaredField("V");
                        v.setAccessible(true);
                        Object vObj = v.get(pObj);
                        if (vObj instanceof String && vObj.equals(adInfo.getAdsourceId())) {
                            Field l = pObj.getClass().getDeclaredField("L");
                            l.setAccessible(true);
                            return l.getDouble(pObj);
                        }
                    }
                }
            }
        } catch (Throwable t) {
            AdLog.d("third", "[Topon] [***] 计算ecpm1异常：" + t.getMessage() + " ***");
            t.printStackTrace();
        }
        return 0.0;
    }

    public static boolean isAdmobCustom(Map extInfoMap) {
        if (extInfoMap == null) {
            return false;
        } else if (!extInfoMap.containsKey("custom")) {
            return false;
        } else {
            return Objects.equals(extInfoMap.get("custom"), "admob");
        }
    }
}
