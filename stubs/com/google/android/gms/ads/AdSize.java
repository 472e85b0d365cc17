// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): only what AdmobBridge calls.
package com.google.android.gms.ads;

/** The size of a banner; a smart banner spans the width of its parent. */
public class AdSize {
    /**
     * Unlike the SDK's sizes, this one holds no dimensions.
     */
    public static final AdSize SMART_BANNER = new AdSize();
}
