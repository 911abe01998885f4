// Stand-in for B4A's ViewWrapper: a view, its place in its BALayout, and its events raised as the module's subs.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> {
    public static int lastId;
    private T view;

    public T getObject() {
        return view;
    }

    public void setObject(T view) {
        this.view = view;
    }

    /** Wires the view's events to the subs <eventName>_click and <eventName>_focuschanged, where they exist. */
    public void innerInitialize(final BA ba, final String eventName) {
        // Only Click and FocusChanged are wired in this stub; B4A's views also raise LongClick.
        if (ba.subExists(eventName + "_click")) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ba.raiseEvent(ViewWrapper.this, eventName + "_click");
                }
            });
        }
        if (ba.subExists(eventName + "_focuschanged")) {
            view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    ba.raiseEvent(ViewWrapper.this, eventName + "_focuschanged", hasFocus);
                }
            });
        }
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean getVisible() {
        return view.getVisibility() == View.VISIBLE;
    }

    public void setColor(int color) {
        view.setBackgroundColor(color);
    }

    private BALayout.LayoutParams params() {
        return (BALayout.LayoutParams) view.getLayoutParams();
    }

    public int getLeft() {
        return params().left;
    }

    public void setLeft(int left) {
        params().left = left;
        view.requestLayout();
    }

    public int getTop() {
        return params().top;
    }

    public void setTop(int top) {
        params().top = top;
        view.requestLayout();
    }

    public int getWidth() {
        return params().width;
    }

    public void setWidth(int width) {
        params().width = width;
        view.requestLayout();
    }

    public int getHeight() {
        return params().height;
    }

    public void setHeight(int height) {
        params().height = height;
        view.requestLayout();
    }
}
