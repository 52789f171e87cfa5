/*
 * A RelativeLayout that keeps references to the parts of a native ad (choices badge, flag text,
 * icon, logo icon, media, title, description and call-to-action) so rendering code can fetch them
 * through the getters. The setters only store references and never add the views as children, so
 * callers must place them in the layout themselves. The three text setters write into whichever
 * title, description or call-to-action view is registered, and ignore it when it is null or not a
 * text view.
 */
package ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvator.ads.optActualAd.nativeadrender.AdChoicesView;
import com.jalvator.ads.optAdApi.nativeview.AdIconView;
import com.jalvator.ads.optAdApi.nativeview.MediaView;

public final class NativeAdView2 extends RelativeLayout {
    public AdChoicesView adChoicesView;
    public TextView adFlagView;
    public AdIconView adIconView;
    public AdIconView adLogoIconView;
    public MediaView mediaView;
    /**
     * Title, description and call-to-action are typed as plain View, so any view can be
     * registered, but only TextView instances (Button included, as it subclasses TextView) receive
     * text from the setters below.
     */
    public View titleView;
    public View descView;
    public View callToActionView;

    /**
     * Only a code constructor exists, so this view is built programmatically rather than inflated
     * with attributes.
     */
    public NativeAdView2(Context context) {
        super(context);
    }

    public AdChoicesView getAdChoicesView() {
        return this.adChoicesView;
    }

    public TextView getAdFlagView() {
        return this.adFlagView;
    }

    public AdIconView getAdIconView() {
        return this.adIconView;
    }

    public AdIconView getAdLogoIconView() {
        return this.adLogoIconView;
    }

    public View getCallToActionView() {
        return this.callToActionView;
    }

    public View getDescView() {
        return this.descView;
    }

    public MediaView getMediaView() {
        return this.mediaView;
    }

    public View getTitleView() {
        return this.titleView;
    }

    public void setAdChoicesView(AdChoicesView adChoicesView) {
        this.adChoicesView = adChoicesView;
    }

    public void setAdFlagView(TextView textView) {
        this.adFlagView = textView;
    }

    public void setAdIconView(AdIconView adIconView) {
        this.adIconView = adIconView;
    }

    public void setAdLogoIconView(AdIconView adIconView) {
        this.adLogoIconView = adIconView;
    }

    public void setCallToActionView(View button) {
        this.callToActionView = button;
    }

    public void setDescView(View textView) {
        this.descView = textView;
    }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    public void setTitleView(View textView) {
        this.titleView = textView;
    }

    /**
     * Writes the description text only when descView is a TextView; a null or non-text view is
     * skipped without error.
     */
    public void setDesc(String desc) {
        View desc2 = this.descView;
        if (desc2 instanceof TextView) {
            ((TextView) desc2).setText(desc);
        } else if (desc2 instanceof Button) {
            ((Button) desc2).setText(desc);
        }
    }

    /**
     * Same rule as setDesc, applied to titleView.
     */
    public void setTitle(String title) {
        View title2 = this.titleView;
        if (title2 instanceof TextView) {
            ((TextView) title2).setText(title);
        } else if (title2 instanceof Button) {
            ((Button) title2).setText(title);
        }
    }

    /**
     * Same rule as setDesc, applied to callToActionView.
     */
    public void setcallToActionViewText(String title) {
        View view = this.callToActionView;
        if (view instanceof TextView) {
            ((TextView) view).setText(title);
        } else if (view instanceof Button) {
            ((Button) view).setText(title);
        }
    }
}
