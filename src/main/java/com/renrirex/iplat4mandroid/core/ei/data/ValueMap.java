package com.renrirex.iplat4mandroid.core.ei.data;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Key-value holder that the data classes extend. The map is created on the first put3, so any read
 * before that returns null.
 */
public class ValueMap implements Serializable,Cloneable{

    public ValueMap() {
        super();
    }

    /**
     * 由键来确定对应数据
     * @param  key 键值名
     * @return 对应键的数据
     */
    public Object get2(String key) {
        return values == null ? null : values.get(key);
    }

    /**
     * 获得节点的值数据集合
     * @return 值数据集合
     */
    public final Map getValues() {
        return values;
    }

    /**
     * 以键值对的形式，存入对应数据
     * @param  key   键值名
     * @param  value 需要存入的数据
     */
    public void put3(String key, Object value) {
        if (this.values == null) {
            this.values = new HashMap();
        }
        this.values.put(key, value);
    }

    /**
     * 设置节点的值数据集合
     * @param  values 值数据集合
     */
    public final void setValues(Map values) {
        this.values = values;
    }

    private Map values;
    
    /**
     * 由键来确定对应数据,并转换为string类型
     * @param key 键值名
     * @return    对应键的数据(string)
     */
    public String getString(String key) {
        // Returns null for a missing key or a null value, otherwise the value's toString.
        return get2(key)==null ? null : get2(key).toString();
    }
}
