// Plain stand-in for the AdMob banner: an empty view; with no ad service here, every load fails.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
    public static final Object SIZE_SMART_BANNER = "SMART_BANNER";
    private BA ba;
    private String eventName;
    private View view;

    public void Initialize2(BA ba, String eventName, String unitId, Object size) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        view = new View(ba.context);
    }

    public View getObject() {
        return view;
    }

    public void LoadAd() {
        ba.raiseEventFromUI(this, eventName + "_failedtoreceivead", "no ad service");
    }

    /**
     * Empty in this stub; B4A's Pause and Resume pass on to the ad view.
     */
    public void Pause() {
    }

    public void Resume() {
    }
}
