/*
 * Extends a_2 with view handling: bind a model with a WeakReference and a flag, clear, show,
 * toggle visibility, set a background and expose the backing View.
 */
package app.callbacks;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

import s4.a_2;

public interface TrackView extends a_2 {
    void bind(Object model, WeakReference weakRef, boolean flag);

    void clear();

    View getTrackView();

    void setBackground(Drawable drawable);

    void setVisible(boolean visible);

    void show();
}
