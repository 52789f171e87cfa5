package com.jalvator.ads.optAdApi.bean;

/** The kind of screen slot an ad is shown in; the code goes out as scene_type in show reports. */
public enum OptAdSceneType {
    NATIVE(1),
    BANNER(2),
    INTER(3),
    OPEN(4),
    REWARD(5);

    private final int code;

    OptAdSceneType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
