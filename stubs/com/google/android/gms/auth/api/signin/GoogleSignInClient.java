/*
 * Stand-in for Google Sign-In's client (not the real SDK; see GoogleSignIn). Its sign-in intent
 * opens the library's own sign-in activity, as the real one does; whatever that screen returns,
 * GoogleSignIn reads it as cancelled.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public class GoogleSignInClient {
    private final Activity activity;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
    }

    public Intent getSignInIntent() {
        return new Intent(activity, SignInHubActivity.class);
    }
}
