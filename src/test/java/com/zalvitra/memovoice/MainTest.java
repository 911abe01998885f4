/*
 * Robolectric tests that drive main as a user would. They find views by their tag, read the real
 * SQLite file memovoice.db in the files folder, and check shadow toasts, dialogs, speech and
 * started intents. newProcess resets the static state so that each launch acts like a first start
 * in a fresh process. launch builds the activity and then runs the paused main looper, so that the
 * posted layout work happens. The helpers all act on the last activity launched.
 */
package com.zalvitra.memovoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.inappbilling3.BillingManager3;

/** Each job of the app, through main as Robolectric launches it. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Relaunching replaces this field, so every helper then works on the new activity.
     */
    private main activity;

    @Before
    public void newProcess() {
        // These statics persist between tests in the same JVM. Without the reset, only the first
        // test would see a first start, and tests like the voice-recognition toast would fail.
        main.isFirst = true;
        opzioni.isFirst = true;
        // Clearing the owned products makes each test start as a free user; tests add "buy" to
        // start as PRO.
        BillingManager3.ownedProducts.clear();
    }

    private main launch() {
        // setup takes the activity through create, start and resume. Robolectric's main looper
        // only runs posted work when it is idled, so the 100 ms idle lets the layout poll and the
        // first layout finish.
        activity = Robolectric.buildActivity(main.class).setup().get();
        idle(100);
        return activity;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(String name) {
        // Views are looked up by the tag string that their layout gives them, searched under the
        // content view.
        return (T) activity.findViewById(android.R.id.content).findViewWithTag(name);
    }

    private void click(String name) {
        view(name).performClick();
    }

    private void type(String text) {
        ((EditText) view("edt_registro")).setText(text);
    }

    private String memo() {
        return ((EditText) view("edt_registro")).getText().toString();
    }

    /** Answers the next message box with that button. */
    private static void answer(int button) {
        // This has to be queued before the action that opens the box, and it runs the next time
        // the main looper turns. At that point it clicks the button on whichever dialog is the
        // latest, so each answer must match the box opened right after it.
        new Handler(Looper.getMainLooper()).post(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick());
    }

    /**
     * TextView texts are joined depth first, each one followed by "|". For example, a row with the
     * two lines "a" and "b" gives "a|b|".
     */
    private static String texts(View row) {
        if (row instanceof TextView)
            return ((TextView) row).getText() + "|";
        String texts = "";
        for (int i = 0; row instanceof ViewGroup && i < ((ViewGroup) row).getChildCount(); i++)
            texts += texts(((ViewGroup) row).getChildAt(i));
        return texts;
    }

    private ArrayList<String> rows() {
        ListView list = view("listview1");
        ArrayList<String> rows = new ArrayList<>();
        // Rows are built through the adapter, so rows scrolled off screen are still read.
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            rows.add(texts(list.getAdapter().getView(i, null, list)));
        return rows;
    }

    /** The first row's columns, joined by "|". */
    private static String query(String sql) {
        // This opens the same file the app writes to, read-only. The query must return at least
        // one row, because getString throws on an empty cursor, and a null column becomes the text
        // "null".
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "memovoice.db");
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                Cursor cursor = db.rawQuery(sql, null)) {
            cursor.moveToFirst();
            String row = cursor.getString(0);
            for (int i = 1; i < cursor.getColumnCount(); i++)
                row += "|" + cursor.getString(i);
            return row;
        }
    }

    private void save(String text) {
        type(text);
        click("btn_save");
    }

    private void menuItem(int position) {
        click("btnshow");
        // The menu is opened first, as a user would. Position 0 is settings, 1 is rate, 2 is share
        // and 3 is info, as the tests below use them.
        activity._slidemenu._mlistview.getObject().performItemClick(null, position, position);
    }

    private Intent started() {
        // Each call takes the next started intent off the queue, and returns null once there is
        // none.
        return shadowOf(activity).getNextStartedActivity();
    }

    private boolean key(int keyCode) {
        // The result is what onKeyDown returns, that is, whether main consumed the key.
        return activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    @Test
    public void startLaysOutThePhoneScreenThenHidesTheSplash() {
        launch();
        int width = ((View) view("panel1")).getWidth();
        // On a phone, the save button is 15% of the panel width minus a 3% margin. For example, a
        // width of 320 gives (int)(48 - 9.6) = 38.
        assertEquals((int) (width * 0.15 - width * 0.03), ((View) view("btn_save")).getWidth());
        View edt = view("edt_registro");
        assertEquals(edt.getBottom(), ((View) view("panel1")).getTop());
        // The delta of 1 allows for the rounding in the margin.
        assertEquals(((View) view("imageview1")).getRight() + (int) (width * 0.03), edt.getLeft(), 1);
        assertEquals(View.VISIBLE, ((View) view("panel2")).getVisibility());
        // The splash panel is visible at first and hidden once its 3-second timer has run.
        idle(3000);
        assertEquals(View.GONE, ((View) view("panel2")).getVisibility());
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp")
    public void startLaysOutTheTabletScreen() {
        launch();
        int width = ((View) view("panel1")).getWidth();
        // On a tablet the share is 10%. For example, a width of 1280 gives (int)(128 - 38.4) = 89.
        // panel1 ends at 20% of the layout's height.
        assertEquals((int) (width * 0.1 - width * 0.03), ((View) view("btn_save")).getWidth());
        assertEquals((int) (activity.layout.getHeight() * 0.2), ((View) view("panel1")).getBottom());
    }

    @Test
    public void startShowsTheSavedMemosNewestFirst() {
        launch();
        save("first");
        save("second");
        launch();
        ArrayList<String> rows = rows();
        // Each memo takes two rows: a header with the date and time, then the memo itself. Two
        // memos therefore give four rows, newest first.
        assertEquals(4, rows.size());
        assertTrue(rows.get(0), rows.get(0).matches("Recorded: \\d{4}-\\d\\d-\\d\\d\\|at:\\d\\d:\\d\\d:\\d\\d - MemoVoice\\|"));
        assertEquals("second|", rows.get(1));
        assertEquals("first|", rows.get(3));
        // The header row carries the memo as its value, so tapping either row of a memo gives the
        // same text.
        assertEquals("second", ((ListView) view("listview1")).getAdapter().getItem(0));
    }

    @Test
    public void saveStoresTheMemoAndRefillsTheList() {
        launch();
        save("it's mine");
        assertEquals("it's mine", query("SELECT memo FROM registra ORDER BY id DESC"));
        assertEquals("it's mine|", rows().get(1));
        assertEquals("", memo());
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // Saving an empty field stores nothing, so the count stays at 1.
        save("");
        assertEquals("1", query("SELECT count(*) FROM registra"));
    }

    @Test
    public void clearEmptiesTheField() {
        launch();
        type("draft");
        click("btn_cancella");
        assertEquals("", memo());
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingARowPutsItsMemoIntoTheFieldAndSpeaksItWithRepeatOn() {
        launch();
        save("buy milk");
        ListView list = view("listview1");
        list.performItemClick(null, 1, 1);
        assertEquals("buy milk", memo());
        // With repeat off, tapping only fills the field. Once _ripeti_messaggio is set to "1",
        // tapping the header row also speaks the memo.
        assertNull(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        main._ripeti_messaggio = "1";
        type("");
        list.performItemClick(null, 0, 0);
        assertEquals("buy milk", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    @Test
    public void longPressDeletesTheMemoOnlyWhenConfirmed() {
        launch();
        save("keep");
        save("drop");
        ListView list = view("listview1");
        // A neutral answer keeps the memo and a positive one deletes it. After the delete, only
        // "keep" is left, as row 1.
        answer(DialogInterface.BUTTON_NEUTRAL);
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        assertEquals(4, rows().size());
        answer(DialogInterface.BUTTON_POSITIVE);
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        // Splitting "keep|" drops the trailing empty part, so the row is exactly ["keep"].
        assertEquals(Arrays.asList("keep"), Arrays.asList(rows().get(1).split("\\|")));
        assertEquals("1", query("SELECT count(*) FROM registra"));
    }

    @Test
    public void recordByVoiceAppendsTheFirstTextAndIgnoresACancel() {
        launch();
        type("note");
        click("imageview1");
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        assertEquals("Speak now...", request.intent.getStringExtra(RecognizerIntent.EXTRA_PROMPT));
        // Only the first result is used, and it is appended after a space: "note" becomes "note
        // milk". A cancelled result changes nothing and speaks nothing.
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("milk", "silk")));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals("note milk", memo());
        click("imageview1");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("note milk", memo());
        assertNull(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    @Test
    public void recordByVoiceSpeaksTheTextWithRepeatOn() {
        launch();
        main._ripeti_messaggio = "1";
        click("imageview1");
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("hello")));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        assertEquals("hello", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    @Test
    public void volumeKeysRecordAndSaveOnlyWithTheVolumeOption() {
        launch();
        type("by key");
        // With the volume option off, the keys return false and start nothing. With it set to "1",
        // volume up starts the recognizer and volume down saves the field.
        assertFalse(key(KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(key(KeyEvent.KEYCODE_VOLUME_DOWN));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        main._abilita_volume = "1";
        assertTrue(key(KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        assertTrue(key(KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals("by key", query("SELECT memo FROM registra"));
    }

    @Test
    public void firstStartToastsWhetherVoiceRecognitionIsSupported() {
        launch();
        // Robolectric's package manager has no recognizer by default. Registering one for the
        // intent makes the next first start report support.
        assertEquals("Voice recognition IS NOT supported.", ShadowToast.getTextOfLatestToast());
        main.isFirst = true;
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.activityInfo = new android.content.pm.ActivityInfo();
        recognizer.activityInfo.packageName = "recognizer";
        recognizer.activityInfo.name = "Recognizer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recognizer);
        launch();
        assertEquals("Voice recognition Is supported", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void focusOnTheMemoStopsTheSpeech() {
        launch();
        View edt = view("edt_registro");
        edt.getOnFocusChangeListener().onFocusChange(edt, true);
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isStopped());
    }

    @Test
    public void startsFreeAndIsPROWithTheProductOwned() {
        launch();
        assertEquals("MemoVoice", activity.getTitle());
        // A free user has _statoprodotto "1". Owning the "buy" product makes it "0" and adds PRO
        // to the title.
        assertEquals("1", main._statoprodotto);
        BillingManager3.ownedProducts.add("buy");
        launch();
        assertEquals("MemoVoice PRO", activity.getTitle());
        assertEquals("0", main._statoprodotto);
    }

    @Test
    public void aFreeUserSharesTwiceThenIsAskedToBuy() {
        launch();
        type("free memo");
        for (int i = 0; i < 2; i++) {
            // The first two shares go out even though the box is declined. From the third on,
            // neither declining nor accepting the box sends anything, and accepting leaves the
            // user free.
            answer(DialogInterface.BUTTON_NEGATIVE);
            click("btn_share");
            assertEquals(Intent.ACTION_SEND, started().getAction());
        }
        answer(DialogInterface.BUTTON_NEGATIVE);
        click("btn_share");
        answer(DialogInterface.BUTTON_POSITIVE);
        click("btn_share");
        idle(10);
        assertNull(started());
        assertEquals("1", main._statoprodotto);
        assertEquals("MemoVoice", activity.getTitle());
    }

    @Test
    public void aPROUserSharesTheMemoAtOnce() {
        BillingManager3.ownedProducts.add("buy");
        launch();
        main._inviato_da = "Lab 4";
        click("btn_share");
        // A PRO user with an empty field shares nothing. Otherwise the text is a newline, the
        // memo, a newline and then the store link, and the subject is the sender followed by a
        // colon.
        assertNull(started());
        type("pro memo");
        click("btn_share");
        Intent send = started();
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("\npro memo\n"));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("store/apps/details?id="));
        assertEquals("Lab 4:", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void exitSaysByeAndFinishes() {
        launch();
        click("btn_exit");
        assertEquals("Bye Bye MemoVoice", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void textsFollowTheDeviceLanguage() {
        // The default locale is set before each launch. Japanese falls back to the English hint,
        // which includes its trailing space.
        String[][] cases = { { "it", "Messaggio" }, { "de", "Nachricht" }, { "ja", "Message " } };
        for (String[] c : cases) {
            Locale.setDefault(new Locale(c[0]));
            launch();
            assertEquals(c[1], ((EditText) view("edt_registro")).getHint().toString());
        }
    }

    @Test
    public void theMenuButtonAndKeyOpenAndCloseTheMenu() throws Exception {
        launch();
        click("btnshow");
        assertTrue(activity._slidemenu._ismenuvisible());
        click("btnshow");
        assertFalse(activity._slidemenu._ismenuvisible());
        // The menu key toggles the menu just like the button does.
        key(KeyEvent.KEYCODE_MENU);
        assertTrue(activity._slidemenu._ismenuvisible());
        key(KeyEvent.KEYCODE_MENU);
        assertFalse(activity._slidemenu._ismenuvisible());
    }

    @Test
    public void settingsOpensTheOptions() throws Exception {
        launch();
        menuItem(0);
        assertFalse(activity._slidemenu._ismenuvisible());
        assertEquals(opzioni.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void rateOpensTheStorePage() {
        launch();
        menuItem(1);
        Intent view = started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().startsWith("market://details?id="));
    }

    @Test
    public void shareAndImgshareSendTheDownloadText() {
        launch();
        menuItem(2);
        assertTrue(started().getStringExtra(Intent.EXTRA_TEXT).startsWith("\nDownload App MemoVoice"));
        click("imgshare");
        Intent send = started();
        assertEquals("text/plain", send.getType());
        assertEquals("MemoVoice", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void infoToastsTheVersionAndShowsTheSplash() {
        launch();
        idle(3000);
        // _packagename is set to the real package only for this call, so that the info item can
        // read the version, and is cleared right after.
        main._packagename = activity.getPackageName();
        menuItem(3);
        main._packagename = "";
        assertEquals("MemoVoice  - 1.0 By Sample Studio ", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, ((View) view("panel2")).getVisibility());
        idle(3000);
        assertEquals(View.GONE, ((View) view("panel2")).getVisibility());
    }

    @Test
    public void helpToastsTheHelpTextAndOpensTheVideo() {
        launch();
        click("btn_help");
        assertEquals("Click on the Red button ...", ShadowToast.getTextOfLatestToast());
        assertTrue(started().getDataString().startsWith("vnd.youtube:"));
    }

    @Test
    public void theOptionsAreSavedAndShownAgain() throws Exception {
        launch();
        menuItem(0);
        Intent settings = started();
        // The options screen is built from the intent that main started, as Android would build
        // it. On a fresh database all three boxes start unchecked, so clicking each one checks it.
        opzioni options = Robolectric.buildActivity(opzioni.class, settings).setup().get();
        idle(100);
        View content = options.findViewById(android.R.id.content);
        content.findViewWithTag("cb_ripeti").performClick();
        content.findViewWithTag("cb_inviato").performClick();
        ((TextView) content.findViewWithTag("edt_inviato")).setText("Lab 4");
        content.findViewWithTag("cb_abilita").performClick();
        content.findViewWithTag("btn_salva").performClick();
        assertTrue(options.isFinishing());
        assertEquals("Saved Configuration", ShadowToast.getTextOfLatestToast());
        assertEquals("1|Lab 4|1", query("SELECT ripeti_messaggio, inviatoda, tastoregistra FROM opzioni WHERE id = 1"));
        assertEquals(Arrays.asList("1", "Lab 4", "1"), Arrays.asList(main._ripeti_messaggio, main._inviato_da, main._abilita_volume));
        // A second instance of the screen shows the saved values, because activity_create reads
        // them back from main's statics.
        options = Robolectric.buildActivity(opzioni.class, settings).setup().get();
        idle(100);
        assertTrue(options._cb_ripeti.getChecked() && options._cb_inviato.getChecked() && options._cb_abilita.getChecked());
        assertEquals("Lab 4", options._edt_inviato.getText());
    }
}
