// Stand-in for B4A's List: a java.util.List.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.BA;

public class List implements BA.IterableList {
    /**
     * Ready to use at once here, unlike B4A's List, which needs Initialize first.
     */
    private java.util.List<Object> list = new java.util.ArrayList<Object>();

    public void setObject(java.util.List<Object> list) {
        this.list = list;
    }

    public java.util.List<Object> getObject() {
        return list;
    }

    @Override
    public Object Get(int index) {
        return list.get(index);
    }

    @Override
    public int getSize() {
        return list.size();
    }
}
