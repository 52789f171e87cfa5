/*
 * Holds the standard Base64 alphabet as a byte array, filled once in a static initializer by UTF-8
 * encoding its 64 characters.
 */
package bytes;

import support.Callback;

/**
 * Base 64 alphabets.
 */
public abstract class Base642 {

    public static final byte[] standardAlphabet;

    static {
        ByteString empty = ByteString.EMPTY;
        standardAlphabet = Callback.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        Callback.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
