/*
 * Maps animation resource names to the integer ids that Android uses to load those animations.
 */
package com.project.baseres;

public final class R$anim {
    public static int common_dialog_in = 2130771997;
    public static int common_dialog_out = 2130771998;
    public static int item_animation_from_bottom = 2130772004;
    public static int layout_animation_from_bottom = 2130772005;
}
