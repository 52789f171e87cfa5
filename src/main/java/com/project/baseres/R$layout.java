/*
 * Holds one layout resource id, which is passed to LayoutInflater to build its view tree.
 */
package com.project.baseres;

public final class R$layout {
    public static int dialog_loading_view = 2131558895;
}
