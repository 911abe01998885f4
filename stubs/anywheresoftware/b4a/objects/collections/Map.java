// Stand-in for B4A's Map: a map that keeps its keys in order.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class Map {
    /**
     * Ready without Initialize here, unlike B4A's Map.
     */
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<Object, Object>();

    public void Put(Object key, Object value) {
        map.put(key, value);
    }

    public boolean ContainsKey(Object key) {
        return map.containsKey(key);
    }

    public List Values() {
        List values = new List();
        values.setObject(new ArrayList<Object>(map.values()));
        return values;
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
