/*
 * Integer resource ids for the ad-choices container, title, icon, call-to-action, social context,
 * sponsored label and container views of a native banner ad.
 */
package com.jalvator.ads.adapter.facebook;

public final class R$id {
  public static int ad_choices_container = 2131361879;
  
  public static int native_ad_call_to_action = 2131363705;
  
  public static int native_ad_social_context = 2131363707;
  
  public static int native_ad_sponsored_label = 2131363708;
  
  public static int native_ad_title = 2131363709;
  
  public static int native_banner_ad_container = 2131363711;
  
  public static int native_icon_view = 2131363715;
}
