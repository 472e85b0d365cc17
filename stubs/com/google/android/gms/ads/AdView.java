// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): only what AdmobBridge calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** A banner: once loaded it shows as a solid bar 50dp high across its width; until then it is empty. */
public class AdView extends View {
    private final AdLoader loader = new AdLoader() {
        @Override
        void onLoaded() {
            setBackgroundColor(Color.rgb(40, 120, 200));
            setMinimumHeight(Math.round(50 * getResources().getDisplayMetrics().density));
        }
    };

    public AdView(Context context) {
        super(context);
    }

    /**
     * This is ignored here; the SDK uses it to size the banner.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        loader.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        loader.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loader.load();
    }

    public void pause() {
    }

    public void resume() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }
}
