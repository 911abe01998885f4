// Stand-in for B4A's ButtonWrapper: a Button.
package anywheresoftware.b4a.objects;

import android.widget.Button;

/**
 * No Down, Up or LongClick events here, unlike B4A.
 */
public class ButtonWrapper extends TextViewWrapper<Button> {
}
