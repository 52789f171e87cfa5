/*
 * Impression-owner values whose toString() returns the lowercase label, including none.
 */
package adsession;

public enum ImpressionOwner {

    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");

    public final String owner;

    ImpressionOwner(String owner) {
        this.owner = owner;
    }

    @Override
    public final String toString() {
        return owner;
    }

}
