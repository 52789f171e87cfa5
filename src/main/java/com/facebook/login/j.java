package com.facebook.login;

/**
 * The volume source of the default ad measurement role (kind 29); the other roles use a
 * SourceFactory.
 */
public final class j {
    public final int kind;

    public j(int kind) {
        this.kind = kind;
    }
}
