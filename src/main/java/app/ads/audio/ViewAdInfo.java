/*
 * Captures a child view's helper and canonical class name, always typed OTHER with no tag.
 * getCanonicalName returns null for anonymous or local view classes.
 */
package app.ads.audio;

import android.view.View;

import entries.ViewType;

import views.ViewHelper;

public final class ViewAdInfo {
    public final ViewType type;
    public final String viewClassName;
    public final String tag;
    public final ViewHelper viewHelper;

    public ViewAdInfo(View child) {
        this.viewHelper = new ViewHelper(child);
        this.viewClassName = child.getClass().getCanonicalName();
        this.type = ViewType.OTHER;
        this.tag = null;
    }
}
