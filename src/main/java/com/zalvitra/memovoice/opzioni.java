/*
 * The options screen, as an activity. The first create in the process builds processBA and
 * registers this class's subs. Each create then polls every 5 ms until the layout has a size, and
 * only then builds the activity's BA and raises globals followed by activity_create.
 * activity_create loads the "opzioni" layout, sets the localized texts and checks the boxes from
 * main's static option strings. Saving writes the three flags to row 1 of the opzioni table
 * through main._sql1, copies them back into main's statics, shows a toast and closes the screen.
 * The static handlers reach the views only through mostCurrent.
 */
package com.zalvitra.memovoice;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;

/** The options screen: Repeat, Sender and Volume, saved to row 1 of table opzioni. */
public class opzioni extends Activity {
	/**
	 * The instance the static subs work on. onPause clears it and onResume sets it again, so it is
	 * null while no instance of this screen is in front.
	 */
	public static opzioni mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * This stays true until the first activity_create has run in the process. It also decides
	 * whether processBA is built. Tests reset it to act as a fresh process.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
public Common __c = null;
public CompoundButtonWrapper.CheckBoxWrapper _cb_ripeti = null;
public CompoundButtonWrapper.CheckBoxWrapper _cb_inviato = null;
public EditTextWrapper _edt_inviato = null;
public CompoundButtonWrapper.CheckBoxWrapper _cb_abilita = null;
public ButtonWrapper _btn_salva = null;
public main _main = null;
public lingue _lingue = null;
public dbutils _dbutils = null;

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Later instances in the same process reuse the processBA and subs built here.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.zalvitra.memovoice", "com.zalvitra.memovoice.opzioni");
			processBA.loadHtSubs(this.getClass());
		}
        mostCurrent = this;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// In onCreate the layout has no size yet, so the BA setup waits for WaitForLayout instead
		// of running here.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	private static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the layout has not been measured yet. The runnable posts itself
			// again every 5 ms until it has been.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// These lines pin the layout params to the measured pixels before any layout is loaded
			// into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A poll that finishes after another instance has become current does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.zalvitra.memovoice", "com.zalvitra.memovoice.opzioni");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        // globals has to run before activity_create because it creates the wrapper objects that
        // activity_create then uses. Both are raised with allowDuringPause true, since the
        // activity still counts as paused at this point.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
        BA.LogInfo("** Activity (opzioni) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is cleared only after activity_create has read it, so only the first create in
		// the process gets firsttime true.
		isFirst = false;
        // Until this line, events raised without allowDuringPause are ignored.
        processBA.setActivityPaused(false);
    }
    public static Class<?> getObject() {
		return opzioni.class;
	}
    @Override
	public void onPause() {
		super.onPause();
        // A pause that comes before the first layout has finished leaves the shared state alone.
        if (_activity == null)
            return;
        processBA.setActivityPaused(true);
        mostCurrent = null;
	}
   @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // A resume that comes before the first layout stays paused; afterFirstLayout unpauses it
        // later.
        if (activityBA != null)
            processBA.setActivityPaused(false);
	}

/**
 * The boxes show what is in main's statics, not what is in the database. Only the exact string "1"
 * checks a box. The sender box is checked, and its field filled, only when the stored sender is
 * not empty.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("opzioni",mostCurrent.activityBA);
mostCurrent._activity.setTitle((Object)(lingue._lingua_configurazione(mostCurrent.activityBA)));
mostCurrent._cb_ripeti.setText((Object)(lingue._lingua_repeat_message(mostCurrent.activityBA)));
mostCurrent._cb_inviato.setText((Object)(lingue._lingua_inviato_da(mostCurrent.activityBA)));
mostCurrent._cb_abilita.setText((Object)(lingue._getallowvolumerec(mostCurrent.activityBA)));
mostCurrent._btn_salva.setText((Object)(lingue._lingua_save_configuration(mostCurrent.activityBA)));
mostCurrent._cb_ripeti.setChecked((main._ripeti_messaggio).equals("1"));
if (main._inviato_da.length()>0) {
mostCurrent._cb_inviato.setChecked(Common.True);
mostCurrent._edt_inviato.setText((Object)(main._inviato_da));
 };
mostCurrent._cb_abilita.setChecked((main._abilita_volume).equals("1"));
return "";
}
/**
 * Each box becomes "1" or "0". The sender text is kept only while its box is checked; otherwise an
 * empty string is saved, which clears any stored sender. For example, all three boxes checked with
 * "Lab 4" typed gives the row 1|Lab 4|1.
 */
public static String  _btn_salva_click() throws Exception{
String _ripeti = "";
String _inviato = "";
String _abilita = "";
_ripeti = "0";
if (mostCurrent._cb_ripeti.getChecked()) {
_ripeti = "1";};
_inviato = "";
if (mostCurrent._cb_inviato.getChecked()) {
_inviato = mostCurrent._edt_inviato.getText();};
_abilita = "0";
if (mostCurrent._cb_abilita.getChecked()) {
_abilita = "1";};
// Only the row with id 1 is updated. If that row is missing, the database stays unchanged, but the
// statics below still take the new values.
main._sql1.ExecNonQuery2("UPDATE opzioni SET ripeti_messaggio = ?, inviatoda = ?, tastoregistra = ? WHERE id = 1",Common.ArrayToList(new Object[]{(Object)(_ripeti),(Object)(_inviato),(Object)(_abilita)}));
// main reads these statics directly, so the new options take effect without reloading them from
// the database.
main._ripeti_messaggio = _ripeti;
main._inviato_da = _inviato;
main._abilita_volume = _abilita;
Common.ToastMessageShow(lingue._lingua_configurazione_salvata(mostCurrent.activityBA),Common.False);
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._cb_ripeti = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cb_inviato = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._edt_inviato = new EditTextWrapper();
mostCurrent._cb_abilita = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._btn_salva = new ButtonWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
