/*
 * Names a table and keeps its column definitions in a LinkedHashMap keyed by column name, so
 * iteration follows insertion order. Re-adding a name replaces the column but keeps its original
 * position. getColumnNames joins the keys in that order, and copy builds a new schema from a
 * shallow copy of the map.
 */
package com.renrirex.iplat4mandroid.core.ei.data;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 *  节点模式定义，描述数据表。
 */
public final class Schema extends ValueMap 
{
    private String name;
    private String alias;
    protected Map columns = new LinkedHashMap();

    public Schema() {
        super();
    }

    public Schema(String name)
    {
        super();
        this.name = name;
    }

    public final Map getColumns()
    {
        return this.columns;
    }

    public final void addColumn(Column column)
    {
        // Null is ignored; the column's name becomes its key.
        if(column!=null)
            this.columns.put(column.getName(),column);
    }

    public final void addColumns(Map columns) {
        if (columns != null) {
            if (this.columns == null) {
                this.columns = new LinkedHashMap();
            }
            this.columns.putAll(columns);
        }
    }

    public final Column getColumn(String name)
    {
        return (Column)this.columns.get(name);
    }

    // 以逗号分隔的字段名,格式:字段1,字段2,字段N
    public final String getColumnNames(){
        String col = "";
        Iterator it = this.columns.keySet().iterator();
        while(it.hasNext()){
            col += it.next().toString()+",";
        }
        if(!"".equals(col)){//去除最后一个分隔符(,)
            col = col.substring(0,col.length()-1);
        }
        return col ;
    }

    public final String getName()
    {
        return name;
    }

    public final void setName(String name)
    {
        this.name = name;
    }

    public final String getAlias()
    {
        return alias;
    }

    public final void setAlias(String alias)
    {
        this.alias = alias;
    }

    /**
     * Name, alias and inherited values are not copied, and both maps point at the same Column
     * objects.
     */
    public final Object copy() {
        Schema copy=new Schema();
        if (this.columns != null) {
            LinkedHashMap map=(LinkedHashMap)this.columns;
            copy.columns=(LinkedHashMap)map.clone();
        }
        return copy;
    }

}
