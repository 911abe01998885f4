// Stand-in for B4A's Phone library: hiding the keyboard, and voice recognition through the device's recognizer.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class Phone {
    public void HideKeyboard(ActivityWrapper activity) {
        InputMethodManager imm = (InputMethodManager) BA.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getObject().getWindowToken(), 0);
    }

    /** Starts the device's recognizer; its result raises <eventName>_result(success, List of texts). */
    public static class VoiceRecognition {
        private String eventName;
        private String prompt = "";

        public void Initialize(String eventName) {
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        public boolean IsSupported() {
            return !BA.applicationContext.getPackageManager()
                    .queryIntentActivities(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0).isEmpty();
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public void Listen(final BA ba) {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, prompt);
            ba.startActivityForResult(new BA.IOnActivityResult() {
                @Override
                public void ResultArrived(int resultCode, Intent data) {
                    boolean success = resultCode == Activity.RESULT_OK && data != null;
                    List texts = new List();
                    if (success)
                        texts.setObject(new ArrayList<Object>(data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)));
                    ba.raiseEvent2(VoiceRecognition.this, true, eventName + "_result", false, success, texts);
                }
            }, intent);
        }
    }
}
