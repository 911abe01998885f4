// Plain stand-in for the AdMob interstitial ads: with no ad service here, no ad ever loads.
package mobi.mindware.admob.interstitial;

import anywheresoftware.b4a.BA;

public class AdmobInterstitialsAds {
    /** 2 would mean an ad is loaded. */
    public int Status;
    private String eventName;

    public void Initialize(BA ba, String eventName, String unitId) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public void LoadAd(BA ba) {
        ba.raiseEventFromUI(this, eventName + "_adfailedtoload", "no ad service");
    }

    /**
     * Does nothing here; the real library displays a loaded ad.
     */
    public void Show(BA ba) {
    }
}
