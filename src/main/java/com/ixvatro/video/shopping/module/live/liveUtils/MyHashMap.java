/*
 * HashMap that also keeps its values in an ordered list, with the option of putting a value at the
 * front; put, remove and clear keep the list in step with the map. Example: putting a, b, then c
 * with first set gives [C, A, B]; putting a again with D then gives [C, B, D].
 */
package com.ixvatro.video.shopping.module.live.liveUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class MyHashMap<K, V> extends HashMap<K, V> {

    private List<V> mOrderedValues = new LinkedList<V>();


    public List<V> getOrderedValues() {
        return new ArrayList<>(mOrderedValues);
    }

    public List<V> getOrderedValues(V excludeValue) {
        LinkedList<V> linkedList = new LinkedList<>(mOrderedValues);
        linkedList.remove(excludeValue);
        return linkedList;
    }

    public V put(K key, V value, boolean first) {
        // Removes the key's old value and any equal value already in the list, so each value
        // appears only once.
        mOrderedValues.remove(get(key));
        mOrderedValues.remove(value);
        if (first) {
            mOrderedValues.add(0, value);
        } else {
            mOrderedValues.add(value);
        }
        return super.put(key, value);
    }

    @Override
    public V put(K key, V value) {
        return put(key, value, false);
    }

    @Override
    public V remove(Object key) {
        V v = super.remove(key);
        mOrderedValues.remove(v);
        return v;
    }

    @Override
    public void clear() {
        mOrderedValues.clear();
        super.clear();
    }

}
