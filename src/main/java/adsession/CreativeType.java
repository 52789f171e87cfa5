/*
 * Creative kinds whose toString() gives the lowercase label passed to the constructor.
 */
package adsession;

/**
 * 广告创意类型
 */
public enum CreativeType {

    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");

    public final String type;

    CreativeType(String type) {
        this.type = type;
    }

    @Override
    public final String toString() {
        return type;
    }
}
