/*
 * Declares a callback that takes a Bundle and a j named runner and returns an int.
 */
package com.vungle.ads.internal.task;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

public interface d {
    int onRunJob(@NotNull Bundle bundle, @NotNull j runner);
}
