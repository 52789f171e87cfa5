package com.jalvator.ads.optAdApi.renderview;

/** A shown ad that its screen releases when it goes. */
public interface IRenderView {
    void destroy();
}
