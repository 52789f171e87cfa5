/*
 * Declares a factory method that builds a d from a String tag and may throw r_2.
 */
package com.vungle.ads.internal.task;

import org.jetbrains.annotations.NotNull;

public interface e {
    @NotNull
    d create(@NotNull String tag) throws r_2;
}
