/*
 * Holds two view ids that findViewById matches against views in an inflated layout.
 */
package com.project.baseres;

public final class R$id {
    public static int loading_tips = 2131363443;
    public static int lottie_pro = 2131363448;
}
