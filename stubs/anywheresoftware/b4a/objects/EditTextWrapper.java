// Stand-in for B4A's EditTextWrapper: an edit field.
package anywheresoftware.b4a.objects;

import android.widget.EditText;

/**
 * No TextChanged or EnterPressed events here, unlike B4A.
 */
public class EditTextWrapper extends TextViewWrapper<EditText> {
    public void setHint(String hint) {
        getObject().setHint(hint);
    }
}
