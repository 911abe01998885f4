// Stand-in for B4A's Msgbox: the open modal message box, which runs the main queue until it is answered.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    private static AlertDialog open;
    private static Integer answer;

    public static final DialogInterface.OnClickListener answerListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            answer = which;
        }
    };

    /** Shows the dialog and handles the main queue's messages until a button answers; returns that button. */
    public static int showAndWait(AlertDialog dialog) {
        open = dialog;
        answer = null;
        dialog.show();
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            MessageQueue queue = Looper.myQueue();
            while (answer == null) {
                Message msg = (Message) next.invoke(queue);
                if (msg == null)
                    break;
                msg.getTarget().dispatchMessage(msg);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        open = null;
        return answer == null ? DialogInterface.BUTTON_NEUTRAL : answer;
    }

    /** Closes an open message box, which then answers as cancelled. */
    public static void dismiss(boolean closeActivity) {
        if (open != null) {
            isDismissing = true;
            answer = DialogInterface.BUTTON_NEUTRAL;
            open.dismiss();
        }
    }
}
