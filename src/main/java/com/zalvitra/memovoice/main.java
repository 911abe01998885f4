/*
 * Runs the main screen of a text memo app on the B4A runtime, where Android lifecycle and view
 * callbacks are passed by name to the underscore-prefixed static subs through
 * processBA.raiseEvent. onCreate waits, through WaitForLayout, until the root layout has a size;
 * afterFirstLayout then builds the activity BA, runs the process globals and activity globals, and
 * raises activity_create followed by activity_resume. Memos live in the SQLite table registra and
 * are listed newest first, and speech recognition appends dictated text to the edit field, which
 * can be saved, cleared, shared or read aloud. The billing state in _statoprodotto decides whether
 * interstitial ads appear and whether sharing is limited. Every sub reaches views through
 * mostCurrent, so the subs only work while an instance is current.
 */
package com.zalvitra.memovoice;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.inappbilling3.BillingManager3;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.obejcts.TTS;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import mobi.mindware.admob.interstitial.AdmobInterstitialsAds;

public class main extends Activity implements B4AActivity{
	/**
	 * Instance whose views the static subs use; onCreate and onResume set it, onPause clears it,
	 * and the static subs read it without a null check.
	 */
	public static main mostCurrent;
	/**
	 * Becomes true once the layout has been measured; stops WaitForLayout from running
	 * afterFirstLayout twice for one creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it selects process-wide
	 * setup in onCreate and is passed to activity_create as its firsttime flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing, so the next onCreate can
     * finish it and avoid two live copies.
     */
    public static WeakReference<Activity> previousOne;
public static Phone.VoiceRecognition _vr = null;
public static TTS _t_inspeak = null;
public static SQL _sql1 = null;
public static String _packagename = "";
public static PackageManagerWrapper _pm = null;
/**
 * Option flags read from the opzioni table row with id 1; the code compares each one with the
 * string "1".
 */
public static String _ripeti_messaggio = "";
public static String _inviato_da = "";
public static String _abilita_volume = "";
public static BillingManager3 _manager = null;
public static String _billingkey = "";
public static String _productid = "";
public static String _developerpayload = "";
public static String _producttype = "";
/**
 * "0" once the product keyed "buy" is owned or a purchase completes, "1" when owned products come
 * back without it, and "" before either; every check tests for "not 0", so the empty state counts
 * as the free version.
 */
public static String _statoprodotto = "";
/**
 * Share counter for the free version, kept as a string and set to "0" on the first creation;
 * sharing stops at two.
 */
public static String _numcondivisioni = "";
public static int _panelwidth = 0;
public static int _paneltop = 0;
public static int _pendingindex = 0;
public static String _dbpath = "";
public static String _giorno_selezionato = "";
public static String _ora_selezionata = "";
/**
 * Interstitial auto-show flag: _globals resets it to 0 on each creation, the first creation in the
 * process sets it to 1, and the first loaded ad moves it to 2.
 */
public static int _prima_pubblicita = 0;
public Common __c = null;
public EditTextWrapper _edt_registro = null;
public ImageViewWrapper _imageview1 = null;
public ListViewWrapper _listview1 = null;
public ImageViewWrapper _img_exit = null;
public ButtonWrapper _btn_save = null;
public ButtonWrapper _btn_cancella = null;
public ButtonWrapper _btn_exit = null;
public ButtonWrapper _btn_share = null;
public slidemenu _slidemenu = null;
public AdmobInterstitialsAds _des_mwadi = null;
public AdViewWrapper _av = null;
public PanelWrapper _panel2 = null;
public Timer _timer1 = null;
public ImageViewWrapper _imgshare = null;
public PanelWrapper _panel1 = null;
public ButtonWrapper _btn_help = null;
public opzioni _opzioni = null;
public lingue _lingue = null;
public dbutils _dbutils = null;

/**
 * Guarded by processGlobalsRun so that process globals of this module and of opzioni, lingue and
 * dbutils are set up once per process, even when the activity is recreated.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            _process_globals();
            opzioni._process_globals();
            lingue._process_globals();
            dbutils._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
private static void initializeGlobals() {
    // Raises the "globals" event, which reaches _globals and creates fresh view wrappers before
    // LoadLayout binds them.
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first creation in the process builds the process BA and reads the screen density;
        // later creations only finish a leftover paused instance.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.zalvitra.memovoice", "com.zalvitra.memovoice.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        mostCurrent = this;
        // The old activity BA is detached until afterFirstLayout attaches the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Layout size is not known yet, so afterFirstLayout is deferred to WaitForLayout, which
		// polls every 5 ms.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	private static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// Zero width means the layout has not been measured; it polls again instead of
			// creating views against a size of zero.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured size, so later percentage-based positions
			// refer to a stable size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; only the
        // current one runs creation.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.zalvitra.memovoice", "com.zalvitra.memovoice.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.zalvitra.memovoice.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: process globals first, then activity globals (fresh wrappers), then
        // activity_create, which loads the layout into those wrappers.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity or finish this one, so resume is raised only
		// if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection, and only on API 11 and later.
        if (Build.VERSION.SDK_INT >= 11) {
             try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
                e.printStackTrace();
             }
        }
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Returning false when no items were added means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Passes 1 to setShowAsAction (show in the action bar if room) for items
				        // flagged addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each menu click raises "<eventname>_click" with the item title as sender; the name
			// is lowercased with BA.cul to match sub lookup.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The existence check is cached on the first key press, so later presses skip the lookup.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is consumed at once and handled on a later handler
			// turn; the sub's answer then decides in runDirectly whether to finish.
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
        }
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result from activity_keypress consumes the key; false lets a back
			// press finish the activity and lets other keys pass to the default handling. For
			// example, back returns false from _activity_keypress, so the activity finishes.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
	}
    @Override
	public void onPause() {
		super.onPause();
        // _activity is still null if the activity pauses before afterFirstLayout ran, so no pause
        // event is raised.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only a pause that does not finish is remembered, so a recreated instance can finish this
        // one later.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
   @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null while the first layout is pending; afterFirstLayout raises resume
        // itself in that case.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			// Skips the resume event if another instance became current, or none is current,
			// before the posted message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * True when this activity or opzioni has a current instance.
	 */
	public static boolean isAnyActivityVisible() {
        boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (opzioni.mostCurrent != null);
return vis;}

/**
 * Builds the screen: bottom banner, layout "memo", a splash panel hidden by a 3 s timer, slide
 * menu, database and memo list, then the options row. First-creation-only work sets up speech,
 * text-to-speech, billing and the share counter.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
int _panelsize = 0;
SQL.CursorWrapper _cursor1 = null;
SQL.CursorWrapper _cursor2 = null;
int _i = 0;
mostCurrent._av.Initialize2(mostCurrent.activityBA,"ad","",AdViewWrapper.SIZE_SMART_BANNER);
// banner height depends on screen size and orientation
if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) {
if (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) {
_panelsize = Common.DipToCurrent((int) (32));
 }else {
_panelsize = Common.DipToCurrent((int) (50));
 };
 }else {
_panelsize = Common.DipToCurrent((int) (90));
 };
// The banner is placed at the bottom: top = 100%y minus the banner height. For example, a 1920 px
// tall screen at density 3 in portrait gives 150 px and a top of 1770.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._av.getObject()),Common.DipToCurrent((int) (0)),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_panelsize),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_panelsize);
mostCurrent._av.LoadAd();
mostCurrent._activity.LoadLayout("memo",mostCurrent.activityBA);
mostCurrent._panel2.setVisible(Common.True);
// panel2 stays visible for 3000 ms, then _timer1_tick hides it.
mostCurrent._timer1.Initialize(processBA,"Timer1",(long) (3000));
mostCurrent._timer1.setEnabled(Common.True);
if (_firsttime) {
_vr.Initialize("vr");
_t_inspeak.Initialize(processBA,"");
// Marks this as the first creation, so _mwadi_adloaded shows the first loaded interstitial.
_prima_pubblicita = (int) (1);
_manager.Initialize(processBA,"manager",_billingkey);
if (_vr.IsSupported()) {
Common.ToastMessageShow(lingue._lingua_voice(mostCurrent.activityBA),Common.False);
 }else {
Common.ToastMessageShow(lingue._lingua_no_voice(mostCurrent.activityBA),Common.True);
 };
_vr.setPrompt(lingue._lingua_speak_now(mostCurrent.activityBA));
_numcondivisioni = BA.NumberToString(0);
 };
mostCurrent._des_mwadi.Initialize(mostCurrent.activityBA,"mwadi","");
mostCurrent._des_mwadi.LoadAd(mostCurrent.activityBA);
// Owned products are requested only when subscriptions are reported supported; the answer arrives
// in _manager_ownedproducts.
if (_manager.getSubscriptionsSupported()) {
_manager.GetOwnedProducts(processBA);
 };
_manager.setDebugLogging(Common.True);
mostCurrent._slidemenu._initialize(mostCurrent.activityBA,mostCurrent._activity,main.getObject(),"SlideMenu",Common.DipToCurrent((int) (42)),Common.DipToCurrent((int) (280)));
// The number passed to each item is its tag; _slidemenu_click maps tags 2 to 5 onto its four
// cases.
mostCurrent._slidemenu._addmenuitem(lingue._lingua_configurazione(mostCurrent.activityBA),Common.LoadBitmap(Common.File.getDirAssets(),"setting.png"),(int) (2));
mostCurrent._slidemenu._addmenuitem(lingue._lingua_vota(mostCurrent.activityBA),Common.LoadBitmap(Common.File.getDirAssets(),"preferiti.png"),(int) (3));
mostCurrent._slidemenu._addmenuitem(lingue._lingua_condividi(mostCurrent.activityBA),Common.LoadBitmap(Common.File.getDirAssets(),"share_2.png"),(int) (4));
mostCurrent._slidemenu._addmenuitem(lingue._lingua_informazioni(mostCurrent.activityBA),Common.LoadBitmap(Common.File.getDirAssets(),"informazioni.png"),(int) (5));
// Copies memovoice.db from assets if needed and returns its folder, which is then opened as a
// writable database.
_dbpath = dbutils._copydbfromassets(mostCurrent.activityBA,"memovoice.db");
_sql1.Initialize(_dbpath,"memovoice.db",Common.True);
_cursor1 = new SQL.CursorWrapper();
mostCurrent._listview1.getSingleLineLayout().setItemHeight(Common.DipToCurrent((int) (100)));
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(Common.Colors.Red);
mostCurrent._listview1.getSingleLineLayout().Label.setGravity(Common.Gravity.TOP);
_cursor1.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM registra ORDER BY id DESC")));
{
final int step31 = 1;
// The limit is rowCount-1, so an empty table gives -1 and the body never runs.
final int limit31 = (int) (_cursor1.getRowCount()-1);
for (_i = (int) (0); (step31 > 0 && _i <= limit31) || (step31 < 0 && _i >= limit31); _i = ((int)(0 + _i + step31)) ) {
_cursor1.setPosition(_i);
// Two-line rows return the memo text as their value, which item clicks put into the edit field and
// long clicks use to delete.
mostCurrent._listview1.AddTwoLinesAndBitmap2(lingue._lingua_registrato(mostCurrent.activityBA)+_cursor1.GetString("data"),lingue._lingua_ore(mostCurrent.activityBA)+_cursor1.GetString("ora")+" - "+"MemoVoice",Common.LoadBitmap(Common.File.getDirAssets(),"voice_memos.png").getObject(),_cursor1.GetString("memo"));
mostCurrent._listview1.AddSingleLine(_cursor1.GetString("memo"));
 }
};
_cursor1.Close();
_cursor2 = new SQL.CursorWrapper();
try {
// If the row with id 1 is missing, setPosition fails and the catch shows a toast; the three option
// strings then keep their earlier values ("" on a fresh process).
_cursor2.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM opzioni WHERE id = 1")));
_cursor2.setPosition((int) (0));
_ripeti_messaggio = _cursor2.GetString("ripeti_messaggio");
_inviato_da = _cursor2.GetString("inviatoda");
_abilita_volume = _cursor2.GetString("tastoregistra");
_cursor2.Close();
 }
       catch (Exception e46) {
			processBA.setLastException(e46);
Common.ToastMessageShow("Problem",Common.True);
 };
mostCurrent._edt_registro.setHint(lingue._lingua_messaggio(mostCurrent.activityBA));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._av.Pause();
// The interstitial is shown on a user close only for the free version, and only when its Status
// equals 2, the same check used before each Show.
if (_userclosed && _statoprodotto.equals("0") == false) {
if (mostCurrent._des_mwadi.Status==2) {
mostCurrent._des_mwadi.Show(mostCurrent.activityBA);
 };
 };
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._av.Resume();
return "";
}
public static String  _ad_adscreendismissed() throws Exception{
Common.Log("screen dismissed");
return "";
}
public static String  _ad_failedtoreceivead(String _message) throws Exception{
Common.Log("failed: "+_message);
return "";
}
public static String  _ad_receivead() throws Exception{
Common.Log("received");
return "";
}
public static String  _btn_cancella_click() throws Exception{
// Hides the keyboard and empties the edit field; the database is left unchanged.
Phone _kb = null;
_kb = new Phone();
_kb.HideKeyboard(mostCurrent._activity);
mostCurrent._edt_registro.setText("");
Common.ToastMessageShow(lingue._lingua_cancellato(mostCurrent.activityBA),Common.False);
return "";
}
public static String  _btn_exit_click() throws Exception{
// Free-version exit shows a loaded interstitial before finishing.
if (_statoprodotto.equals("0") == false) {
if (mostCurrent._des_mwadi.Status==2) {
mostCurrent._des_mwadi.Show(mostCurrent.activityBA);
 };
 };
Common.ToastMessageShow("Bye Bye MemoVoice",Common.True);
mostCurrent._activity.Finish();
return "";
}
public static String  _btn_help_click() throws Exception{
IntentWrapper _ir = null;
Common.ToastMessageShow(lingue._lingua_clicca_sul_tasto_rosso(mostCurrent.activityBA),Common.True);
_ir = new IntentWrapper();
// Opens a video view intent with the help toast; the target uri is the scheme followed by an empty
// id.
_ir.Initialize("android.intent.action.VIEW","vnd.youtube:"+"");
_ir.PutExtra("force_fullscreen",(Object)(Common.True));
Common.StartActivity(mostCurrent.activityBA,(Object)(_ir.getObject()));
return "";
}
public static String  _btn_save_click() throws Exception{
Phone _kb = null;
String _str = "";
SQL.CursorWrapper _cursor1 = null;
int _i = 0;
_kb = new Phone();
_kb.HideKeyboard(mostCurrent._activity);
// An empty field saves nothing and shows no toast.
if (mostCurrent._edt_registro.getText().length()>0) {
_str = mostCurrent._edt_registro.getText();
// Single quotes are doubled so the text fits inside the SQL string literal; for example it's
// becomes it''s.
_str = _str.replace("'","''");
_sql1.ExecNonQuery("INSERT INTO registra (memo)  values ('"+_str+"')");
// The list is cleared and rebuilt from the whole table, so it matches the database after the
// insert.
mostCurrent._listview1.Clear();
_cursor1 = new SQL.CursorWrapper();
mostCurrent._listview1.getSingleLineLayout().setItemHeight(Common.DipToCurrent((int) (100)));
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(Common.Colors.Red);
mostCurrent._listview1.getSingleLineLayout().Label.setGravity(Common.Gravity.TOP);
_cursor1.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM registra ORDER BY id DESC")));
{
final int step23 = 1;
final int limit23 = (int) (_cursor1.getRowCount()-1);
for (_i = (int) (0); (step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23); _i = ((int)(0 + _i + step23)) ) {
_cursor1.setPosition(_i);
mostCurrent._listview1.AddTwoLinesAndBitmap2(lingue._lingua_registrato(mostCurrent.activityBA)+_cursor1.GetString("data"),lingue._lingua_ore(mostCurrent.activityBA)+_cursor1.GetString("ora")+" - "+"MemoVoice",Common.LoadBitmap(Common.File.getDirAssets(),"voice_memos.png").getObject(),_cursor1.GetString("memo"));
mostCurrent._listview1.AddSingleLine(_cursor1.GetString("memo"));
 }
};
_cursor1.Close();
mostCurrent._edt_registro.setText("");
Common.ToastMessageShow(lingue._lingua_saved(mostCurrent.activityBA),Common.False);
// Selects position 0, the newest memo because rows are ordered by id descending.
mostCurrent._listview1.SetSelection((int) (0));
 };
return "";
}
public static String  _btn_share_click() throws Exception{
Phone _kb = null;
int _risposta = 0;
String _to_sharer = "";
IntentWrapper _ir = null;
_kb = new Phone();
_kb.HideKeyboard(mostCurrent._activity);
// The free version (any state except "0") asks the user to upgrade; the PRO version shares
// directly.
if (_statoprodotto.equals(BA.NumberToString(0)) == false) {
_risposta = 0;
_risposta = Common.Msgbox2(lingue._lingua_freeversion(mostCurrent.activityBA),"MemoVoice",lingue._lingua_yes_thanks(mostCurrent.activityBA),"",lingue._lingua_no_thanks(mostCurrent.activityBA),(Bitmap)(Common.Null),mostCurrent.activityBA);
// A positive answer starts the purchase; _manager_purchasecompleted later sets the PRO state.
if (_risposta==Common.DialogResponse.POSITIVE) {
_manager.RequestPayment(processBA,_productid,_developerpayload,_producttype);
 }else if(Double.parseDouble(_numcondivisioni) < 2.0) {
// With an empty field nothing is shared and the counter does not change.
if (mostCurrent._edt_registro.getText().length()>0) {
_to_sharer = "";
if (_inviato_da.length()>0) {
// The subject is the configured sender name followed by a colon, or empty when no name is set.
_to_sharer = _inviato_da+":";
 };
_ir = new IntentWrapper();
_ir.Initialize(_ir.ACTION_SEND,"");
_ir.SetType("text/plain");
_ir.PutExtra("android.intent.extra.TEXT",(Object)("\n"+mostCurrent._edt_registro.getText()+"\n**********************\nInviato da MemoVoice: \nhttps://play.google.com/store/apps/details?id="+_packagename));
_ir.PutExtra("android.intent.extra.SUBJECT",(Object)(_to_sharer));
Common.StartActivity(mostCurrent.activityBA,(Object)(_ir.getObject()));
Common.ToastMessageShow(lingue._lingua_condividi(mostCurrent.activityBA),Common.False);
if (mostCurrent._des_mwadi.Status==2) {
mostCurrent._des_mwadi.Show(mostCurrent.activityBA);
 };
// The counter rises only after a share intent was started.
_numcondivisioni = BA.NumberToString(Double.parseDouble(_numcondivisioni)+1.0);
 };
 }else {
_manager.RequestPayment(processBA,_productid,_developerpayload,_producttype);
 };
 }else {
// PRO path: the same share intent, with no counter and no interstitial.
if (mostCurrent._edt_registro.getText().length()>0) {
_to_sharer = "";
if (_inviato_da.length()>0) {
_to_sharer = _inviato_da+":";
 };
_ir = new IntentWrapper();
_ir.Initialize(_ir.ACTION_SEND,"");
_ir.SetType("text/plain");
_ir.PutExtra("android.intent.extra.TEXT",(Object)("\n"+mostCurrent._edt_registro.getText()+"\n**********************\nInviato da MemoVoice: \nhttps://play.google.com/store/apps/details?id="+_packagename));
_ir.PutExtra("android.intent.extra.SUBJECT",(Object)(_to_sharer));
Common.StartActivity(mostCurrent.activityBA,(Object)(_ir.getObject()));
Common.ToastMessageShow(lingue._lingua_condividi(mostCurrent.activityBA),Common.False);
 };
 };
return "";
}
public static String  _btnshow_click() throws Exception{
// Toggles the slide menu the same way as the menu key.
if (mostCurrent._slidemenu._ismenuvisible()==Common.True) {
mostCurrent._slidemenu._hidemenu();
 }else {
mostCurrent._slidemenu._showmenu();
 };
return "";
}
/**
 * Called through runDirectly; true consumes the key, and false lets back finish the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_MENU) {
if (mostCurrent._slidemenu._ismenuvisible()==Common.True) {
mostCurrent._slidemenu._hidemenu();
 }else {
mostCurrent._slidemenu._showmenu();
 };
return Common.True;
 }
// volume keys record and save only when enabled in the options
if (_abilita_volume.equals(BA.NumberToString(1))) {
if (_keycode==KeyCodes.KEYCODE_VOLUME_UP) {
_imageview1_click();
return Common.True;
 }
if (_keycode==KeyCodes.KEYCODE_VOLUME_DOWN) {
_btn_save_click();
return Common.True;
 }
 };
return false;
}
public static String  _edt_registro_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) {
// Speech output stops when the user starts editing, so reading aloud does not continue during
// typing.
_t_inspeak.Stop();};
return "";
}
/**
 * Runs on every creation before activity_create: new wrappers replace those of a previous
 * instance, and the ad flag goes back to 0.
 */
public static String  _globals() throws Exception{
_panelwidth = Common.PerXToCurrent((float) (80),mostCurrent.activityBA);
// 105 dip above the bottom of the screen.
_paneltop = (int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (105)));
mostCurrent._edt_registro = new EditTextWrapper();
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent._listview1 = new ListViewWrapper();
mostCurrent._img_exit = new ImageViewWrapper();
_pendingindex = 0;
_dbpath = "";
_giorno_selezionato = "";
_ora_selezionata = "";
mostCurrent._btn_save = new ButtonWrapper();
mostCurrent._btn_cancella = new ButtonWrapper();
mostCurrent._btn_exit = new ButtonWrapper();
mostCurrent._btn_share = new ButtonWrapper();
mostCurrent._slidemenu = new slidemenu();
mostCurrent._des_mwadi = new AdmobInterstitialsAds();
_prima_pubblicita = 0;
mostCurrent._av = new AdViewWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._timer1 = new Timer();
mostCurrent._imgshare = new ImageViewWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._btn_help = new ButtonWrapper();
return "";
}
public static String  _imageview1_click() throws Exception{
// Starts listening; the result arrives asynchronously in _vr_result.
_vr.Listen(processBA);
return "";
}
public static String  _imgshare_click() throws Exception{
IntentWrapper _ir = null;
_ir = new IntentWrapper();
_ir.Initialize(_ir.ACTION_SEND,"");
_ir.SetType("text/plain");
_ir.PutExtra("android.intent.extra.TEXT",(Object)("\nDownload App MemoVoice\n**********************\nInviato da MemoVoice: \nhttps://play.google.com/store/apps/details?id="+_packagename));
_ir.PutExtra("android.intent.extra.SUBJECT",(Object)("MemoVoice"));
Common.StartActivity(mostCurrent.activityBA,(Object)(_ir.getObject()));
return "";
}
/**
 * Puts the memo text into the edit field and reads it aloud when the repeat option equals "1".
 */
public static String  _listview1_itemclick(int _index,Object _value) throws Exception{
mostCurrent._edt_registro.setText(_value);
if ((_ripeti_messaggio).equals("1")) {
_t_inspeak.Speak(mostCurrent._edt_registro.getText(),Common.True);
 };
mostCurrent._edt_registro.setVisible(Common.False);
mostCurrent._edt_registro.setVisible(Common.True);
return "";
}
public static String  _listview1_itemlongclick(int _index,Object _value) throws Exception{
int _msgbox_var = 0;
String _str = "";
SQL.CursorWrapper _cursor1 = null;
int _i = 0;
_msgbox_var = Common.Msgbox2(lingue._lingua_sure_to_delete(mostCurrent.activityBA),"MemoVoice",lingue._lingua_yes(mostCurrent.activityBA),lingue._lingua_no(mostCurrent.activityBA),"",(Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"ars-icon_64.png").getObject()),mostCurrent.activityBA);
if ((_msgbox_var==Common.DialogResponse.POSITIVE)) {
_str = BA.ObjectToString(_value);
_str = _str.replace("'","''");
// Deletes by text rather than id, so every row with the same memo text is removed, then the list
// is rebuilt.
_sql1.ExecNonQuery("DELETE FROM registra where memo ='"+_str+"'");
mostCurrent._listview1.Clear();
_cursor1 = new SQL.CursorWrapper();
mostCurrent._listview1.getSingleLineLayout().setItemHeight(Common.DipToCurrent((int) (100)));
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(Common.Colors.Red);
mostCurrent._listview1.getSingleLineLayout().Label.setGravity(Common.Gravity.TOP);
_cursor1.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM registra ORDER BY id DESC")));
{
final int step15 = 1;
final int limit15 = (int) (_cursor1.getRowCount()-1);
for (_i = (int) (0); (step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15); _i = ((int)(0 + _i + step15)) ) {
_cursor1.setPosition(_i);
mostCurrent._listview1.AddTwoLinesAndBitmap2(lingue._lingua_registrato(mostCurrent.activityBA)+_cursor1.GetString("data"),lingue._lingua_ore(mostCurrent.activityBA)+_cursor1.GetString("ora")+" - "+"MemoVoice",Common.LoadBitmap(Common.File.getDirAssets(),"voice_memos.png").getObject(),_cursor1.GetString("memo"));
mostCurrent._listview1.AddSingleLine(_cursor1.GetString("memo"));
 }
};
_cursor1.Close();
 };
return "";
}
public static String  _manager_billingsupported(boolean _success,String _response) throws Exception{
Common.Log(BA.ObjectToString(_success)+", "+_response);
Common.Log("Subscriptions supported: "+BA.ObjectToString(_manager.getSubscriptionsSupported()));
// A successful billing setup leads to an owned-products query, which decides the PRO state.
if (_success) {
_manager.GetOwnedProducts(processBA);};
return "";
}
public static String  _manager_ownedproducts(boolean _success,Map _products) throws Exception{
BA.IterableList _lst = null;
int _size = 0;
BillingManager3.Prchase _p = null;
Common.Log(BA.ObjectToString(_success));
// On failure the title and _statoprodotto stay unchanged.
if (_success) {
Common.Log(BA.ObjectToString(_products));
_lst = _products.Values();
_size = _lst.getSize();
for (int _i = 0; _i < _size; _i++) {
_p = (BillingManager3.Prchase)(_lst.Get(_i));
Common.Log(_p.getProductId()+", Purchased? "+BA.ObjectToString((_p.getPurchaseState()==0)));
 }
// Ownership is decided only by the key "buy"; the loop above just logs each product and its
// purchase state.
if (_products.ContainsKey((Object)("buy"))) {
mostCurrent._activity.setTitle((Object)("MemoVoice PRO"));
_statoprodotto = "0";
 }else {
mostCurrent._activity.setTitle((Object)("MemoVoice"));
_statoprodotto = "1";
 };
 };
return "";
}
public static String  _manager_purchasecompleted(boolean _success,BillingManager3.Prchase _product) throws Exception{
// A failed purchase leaves the state unchanged.
if (_success) {
mostCurrent._activity.setTitle((Object)("MemoVoice PRO"));
_statoprodotto = "0";
 };
return "";
}
public static String  _mwadi_adclosed() throws Exception{
// A new interstitial is loaded after each close, so one is ready for the next exit, pause or
// share.
mostCurrent._des_mwadi.LoadAd(mostCurrent.activityBA);
return "";
}
public static String  _mwadi_adfailedtoload(String _reason) throws Exception{
return "";
}
public static String  _mwadi_adloaded() throws Exception{
// Shows only the first interstitial that loads after the first creation; moving the flag to 2
// stops later loads from showing on their own.
if (_prima_pubblicita==1) {
if (mostCurrent._des_mwadi.Status==2) {
mostCurrent._des_mwadi.Show(mostCurrent.activityBA);
_prima_pubblicita = (int) (2);
 };
 };
return "";
}
public static String  _mwadi_adopened() throws Exception{
Common.Log("ad opened");
return "";
}
/**
 * Runs once per process; it creates the speech, text-to-speech, database and billing objects and
 * fills the package name, billing key and product fields from BA.__b.
 */
public static String  _process_globals() throws Exception{
_vr = new Phone.VoiceRecognition();
_t_inspeak = new TTS();
_sql1 = new SQL();
_packagename = "";
_packagename = BA.__b(new byte[]{}, 653822);
_pm = new PackageManagerWrapper();
_ripeti_messaggio = "";
_inviato_da = "";
_abilita_volume = "";
_manager = new BillingManager3();
_billingkey = BA.__b(new byte[]{}, 503483);
_productid = "";
_developerpayload = "";
_producttype = "";
_statoprodotto = "";
_numcondivisioni = "";
_producttype = BA.__b(new byte[]{}, 587661);
_developerpayload = BA.__b(new byte[]{}, 566896);
_productid = BA.__b(new byte[]{}, 575950);
return "";
}
public static String  _slidemenu_click(Object _tag) throws Exception{
IntentWrapper _ir = null;
// switchObjectToInt gives each tag's position among 2, 3, 4, 5 (tag 4 gives case 2); any other tag
// takes the default and does nothing.
switch (BA.switchObjectToInt(_tag,(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0: {
Common.StartActivity(mostCurrent.activityBA,(Object)(opzioni.getObject()));
 break; }
case 1: {
_ir = new IntentWrapper();
_ir.Initialize("android.intent.action.VIEW","market://details?id="+_packagename);
Common.StartActivity(mostCurrent.activityBA,(Object)(_ir.getObject()));
 break; }
case 2: {
_ir = new IntentWrapper();
_ir.Initialize(_ir.ACTION_SEND,"");
_ir.SetType("text/plain");
_ir.PutExtra("android.intent.extra.TEXT",(Object)("\nDownload App MemoVoice\n**********************\nInviato da MemoVoice: \nhttps://play.google.com/store/apps/details?id="+_packagename));
_ir.PutExtra("android.intent.extra.SUBJECT",(Object)("MemoVoice"));
Common.StartActivity(mostCurrent.activityBA,(Object)(_ir.getObject()));
 break; }
case 3: {
if (_statoprodotto.equals("0") == false) {
// The about toast names the edition from _statoprodotto and the installed version, then shows
// panel2 again for another 3 seconds.
Common.ToastMessageShow("MemoVoice  - "+_pm.GetVersionName(_packagename)+" By Sample Studio ",Common.True);
 }else {
Common.ToastMessageShow("MemoVoice  PRO - "+_pm.GetVersionName(_packagename)+" By Sample Studio ",Common.True);
 };
mostCurrent._panel2.setVisible(Common.True);
mostCurrent._timer1.Initialize(processBA,"Timer1",(long) (3000));
mostCurrent._timer1.setEnabled(Common.True);
 break; }
default:
 break;
}
;
return "";
}
public static String  _timer1_tick() throws Exception{
mostCurrent._panel2.setVisible(Common.False);
// Turning the timer off makes each start hide the panel just once.
mostCurrent._timer1.setEnabled(Common.False);
return "";
}
public static String  _vr_result(boolean _success,List _data) throws Exception{
if (_success) {
if ((_ripeti_messaggio).equals(BA.NumberToString(1))) {
_t_inspeak.Speak(BA.ObjectToString(_data.Get((int) (0))),Common.True);
 };
// Appends the first recognition result after a space; for example "buy milk" plus "tomorrow" gives
// "buy milk tomorrow", and an empty field gives " tomorrow".
mostCurrent._edt_registro.setText(BA.ObjectToString(mostCurrent._edt_registro.getText()+" "+BA.ObjectToString(_data.Get((int) (0)))));
 };
return "";
}
}
