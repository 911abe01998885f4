// Stand-in for B4A's ListViewWrapper: a list of single-line rows and of rows with two lines and a bitmap,
// each with a value that ItemClick and ItemLongClick raise with the row's position.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class ListViewWrapper extends ViewWrapper<ListView> {
    private final ArrayList<Item> items = new ArrayList<Item>();
    private final Adapter adapter = new Adapter();
    private SingleLineLayout singleLineLayout;

    private static class Item {
        final String line1, line2;
        final Bitmap bitmap;
        final Object value;

        Item(String line1, String line2, Bitmap bitmap, Object value) {
            this.line1 = line1;
            this.line2 = line2;
            this.bitmap = bitmap;
            this.value = value;
        }
    }

    /** The settings that the single-line rows take: their height and their label's. */
    public static class SingleLineLayout {
        public final LabelWrapper Label = new LabelWrapper();
        private int itemHeight = Common.DipToCurrent(50);

        public void setItemHeight(int height) {
            itemHeight = height;
        }
    }

    public void Initialize(BA ba, String eventName) {
        setObject(new ListView(ba.context));
        innerInitialize(ba, eventName.toLowerCase(BA.cul));
    }

    @Override
    public void setObject(ListView view) {
        super.setObject(view);
        singleLineLayout = new SingleLineLayout();
        singleLineLayout.Label.setObject(new TextView(view.getContext()));
        view.setAdapter(adapter);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName) {
        if (ba.subExists(eventName + "_itemclick")) {
            getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ba.raiseEvent(ListViewWrapper.this, eventName + "_itemclick", position, items.get(position).value);
                }
            });
        }
        if (ba.subExists(eventName + "_itemlongclick")) {
            getObject().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    ba.raiseEvent(ListViewWrapper.this, eventName + "_itemlongclick", position, items.get(position).value);
                    return true;
                }
            });
        }
    }

    public SingleLineLayout getSingleLineLayout() {
        return singleLineLayout;
    }

    public void Clear() {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    public void AddSingleLine(String text) {
        items.add(new Item(text, null, null, text));
        adapter.notifyDataSetChanged();
    }

    public void AddTwoLinesAndBitmap2(String text1, String text2, Bitmap bitmap, Object returnValue) {
        items.add(new Item(text1, text2, bitmap, returnValue));
        adapter.notifyDataSetChanged();
    }

    public void SetSelection(int position) {
        getObject().setSelection(position);
    }

    private class Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position).value;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Item item = items.get(position);
            Context context = parent.getContext();
            TextView first = new TextView(context);
            first.setText(item.line1);
            if (item.line2 == null) {
                TextView label = singleLineLayout.Label.getObject();
                first.setTextSize(TypedValue.COMPLEX_UNIT_PX, label.getTextSize());
                first.setTextColor(label.getTextColors());
                first.setGravity(label.getGravity());
                first.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                        singleLineLayout.itemHeight));
                return first;
            }
            // Two-line rows take fixed sizes here: this stub has no TwoLinesAndBitmap settings,
            // which B4A's ListView has.
            int size = Common.DipToCurrent(50);
            LinearLayout row = new LinearLayout(context);
            row.setMinimumHeight(Common.DipToCurrent(60));
            ImageView image = new ImageView(context);
            image.setImageBitmap(item.bitmap);
            row.addView(image, new LinearLayout.LayoutParams(size, size));
            LinearLayout lines = new LinearLayout(context);
            lines.setOrientation(LinearLayout.VERTICAL);
            first.setTextSize(18);
            lines.addView(first);
            TextView second = new TextView(context);
            second.setText(item.line2);
            lines.addView(second);
            row.addView(lines);
            return row;
        }
    }
}
