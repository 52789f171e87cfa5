/*
 * Server reply: a code, an ok check, a payload and a message.
 */
package app.network;

public interface ApiResponse {
    boolean isCodeOk();

    int code();

    Object data();

    String msg();
}
