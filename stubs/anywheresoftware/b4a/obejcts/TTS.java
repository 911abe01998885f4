// Stand-in for B4A's TTS library (under the package name that the app imports): Android's text to speech.
package anywheresoftware.b4a.obejcts;

import android.speech.tts.TextToSpeech;

import anywheresoftware.b4a.BA;

public class TTS {
    private TextToSpeech tts;

    public void Initialize(BA ba, String eventName) {
        // eventName is ignored: this stub never raises <eventName>_Ready, which B4A's TTS raises
        // once the engine is ready.
        tts = new TextToSpeech(ba.context, null);
    }

    public void Speak(String text, boolean clearQueue) {
        tts.speak(text, clearQueue ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, null);
    }

    public void Stop() {
        tts.stop();
    }
}
