/*
 * Holds a schema and a list of rows, each row a Map from column name to value. Reads by index
 * return null outside 0 to size minus one. setValue grows the list with empty HashMaps so any
 * larger index can be written. Rows passed to addRow or setRows are stored as given, and clone
 * returns a table sharing both schema and row list.
 */
package com.renrirex.iplat4mandroid.core.ei.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  结点模式数据表。
 */
public final class Table extends ValueMap 
{
    private Schema schema;
    private List rows = new ArrayList();

    public Table(Schema schema) {
        this.schema = schema;
    }

    public Table(String schemaName) {
        this.schema = new Schema( schemaName);
    }

    /**
     * 取结点模式数据表指定行的值。
     *
     * @param row 第几行
     * @param columnName 列名
     */
    public final Object getValue(int row, String columnName) {
        // With 3 rows, row 3 or row -1 returns null rather than throwing.
        return (row < rows.size() && row >=0) ? ((Map)getRow(row)).get(columnName) : null;
    }

    /**
  * 取结点模式数据表指定行。
  *
  * @param row 第几行
  */
    public final Map getRow(int row) {
        return (row < rows.size() && row >=0) ? (Map)rows.get(row) : null;
    }

    public final void setValue(int row, String columnName, Object value) {
        // Example: with 2 rows, writing row 4 gives count 3 and adds rows 2, 3 and 4; a negative
        // row is not padded, so rows.get throws IndexOutOfBoundsException.
        if (row >= rows.size()) {
            int count = row - rows.size()+1;
            for (int i = 0; i < count; i++) {
                rows.add(new HashMap());
            }
        }
        // 将字符串中的¶¶还原为换行符
        if(value!=null && value instanceof String) {
            String str=(String)value;
            // Only String values have "¶¶" turned into CRLF; other types are stored unchanged.
            value=str.replaceAll("¶¶", "\r\n");
        }
        ((Map)rows.get(row)).put(columnName, value);
    }

    /**
  * Do not change the source.
  * @param src
  */
    public final void mergeSchema(Schema src) {
        if (schema == null) {
            Schema copy = (Schema)src.copy();
            // 自行修改表名
            if (this.schema != null) {
                String name = this.schema.getName();
                if (name != null && !name.equals("")) {
                    copy.setName(name);
                }
            }
            this.schema = copy;
        }
        // Columns from src are added to the current schema, and a same-named column is replaced by
        // the one from src; src itself is left unchanged.
        schema.addColumns(src.getColumns());
    }

    public final void addColumn(Column column) {
        if (column != null) {
            if (schema == null) {
                schema = new Schema();
            }
            schema.addColumn(column);
        }
    }

    public final void setRows(List rows) {
        // Existing rows are cleared first; a null list leaves the table empty, and elements that
        // are not Maps are skipped.
        if (this.rows.size() > 0) {
            this.rows.clear();
        }
        if (rows != null) {
            for (int i = 0; i < rows.size(); i++) {
                Object row = rows.get(i);
                if (row instanceof Map) {
                    addRow((Map)row);
                }
            }
        }
    }

    public final Schema getSchema() {
        return schema;
    }

    public final String getStringAt(int row, String columnName) {
        Object obj = (row < rows.size() && row >=0) ? getRow(row).get(columnName) : null;
        return obj == null ? null : obj.toString();
    }

    public final void addRow(Map map) {
        this.rows.add(map);
    }

    public final List getRows() {
        return rows;
    }
    
    /**
     * 克隆表
     * @return 与原表共用表结构和数据行的新表
     */
    @Override
    public final Object clone() {         
       // Both tables share one row list and schema, so a row added through either appears in both.
       Table copy=new Table("clone");
       copy.schema=(Schema)this.schema;
       copy.rows=this.rows;
       return copy;
    }
    
    public final int getRowCount() {
        return this.rows.size();
    }
}
