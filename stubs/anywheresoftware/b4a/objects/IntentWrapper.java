// Stand-in for B4A's IntentWrapper: an Intent with its action, data, type and extras.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

public class IntentWrapper {
    public static final String ACTION_SEND = Intent.ACTION_SEND;
    private Intent intent;

    public void Initialize(String action, String uri) {
        intent = uri.length() == 0 ? new Intent(action) : new Intent(action, Uri.parse(uri));
    }

    public void SetType(String type) {
        intent.setType(type);
    }

    public void PutExtra(String name, Object value) {
        if (value instanceof Boolean)
            intent.putExtra(name, (boolean) (Boolean) value);
        else
            intent.putExtra(name, String.valueOf(value));
    }

    public Intent getObject() {
        return intent;
    }
}
