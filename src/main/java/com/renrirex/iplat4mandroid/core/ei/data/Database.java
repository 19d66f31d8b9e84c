/*
 * Groups named tables with top-level attributes inherited from ValueMap, and resolves
 * separator-delimited paths against them. get2 and put3 split a key on Constants.separator: three
 * parts address a cell by table, row and column, two parts address a table's own attribute map,
 * and any other count falls back to the plain ValueMap entry. Writes through put3 or addRows
 * create a missing table through getOrCreateTable, while reads return null when the table or row
 * is absent. Tables live in a HashMap keyed by name, so their iteration order is not fixed.
 */
package com.renrirex.iplat4mandroid.core.ei.data;

import com.renrirex.iplat4mandroid.core.constants.Constants;

import java.util.HashMap;
import java.util.Map;

/**
 *  结点模式数据库。
 */
public class Database extends ValueMap
{
    private String version;
    private String name;
    private String tag = "";
    private String comment = "";
    private String title = "";
    private Map tables = new HashMap();
    private int revision = 0;

    /**
     * Only the first table with a given schema name is stored; a later table with the same name is
     * not stored but is still returned, so the return value may not be the stored table. Null
     * input returns null.
     */
    public final Table addTable(Table table) {
        if (table == null) {
            table = null;
        }
        else {
            if (getTable(table.getSchema().getName()) == null) {
                tables.put(table.getSchema().getName(), table);
            }
        }
        return table;
    }

    /**
     * 取结点模式数据表指定行的值。
     * 结点路径。
     */
    @Override
    public final Object get2(String key) {
        // Example: "orders", "2" and "qty" joined by the separator read the qty value of row 2 of
        // table orders; String.split treats the separator as a regular expression.
        Object obj = null;
        // A null or empty key yields null without consulting the inherited value map.
        if (key != null && !key.equals("")) {
            String[] keys = key.split(Constants.separator);
            if (keys.length == 3) {
                String tableName = keys[0];
                int row = 0;
                try {
                    // Non-numeric row text returns null instead of throwing; a negative or
                    // too-large row also ends as null inside Table.getValue.
                    row = Integer.parseInt(keys[1]);
                }
                catch (Exception e) {
                    return obj;
                }
                String columnName = keys[2];
                if (columnName != null) {
                    // Only the column name is trimmed, so spaces around it are tolerated but the
                    // table name must match exactly.
                    columnName = columnName.trim();
                }
                if (tableName != null && columnName != null && getTable(tableName) != null) {
                    obj = getTable(tableName).getValue(row, columnName);
                }
            }
            else if (keys.length == 2) {
                Table table = getTable(keys[0]);
                if (table != null) {
                    String colName = keys[1];
                    if (colName != null) {
                        colName = colName.trim();
                    }
                    // A two-part key reads the table's own attribute map, not a row cell.
                    obj = table.get2(colName);
                }
            }
            else {
                // Keys without a separator, or with four or more parts, read the inherited map;
                // getMessage relies on this for "msg".
                obj = super.get2(key);
            }
        }
        return obj;
    }

    public final void setRevision(int revision) {
		this.revision = revision;
	}
    
    /**
     * Database的put3扩展，用于支持Table.column类型属性的赋值。
     *  (rowNo应该大于等于0)
     * @param path: 属性路径（由tableName，rowNo和columnName三项组成，并用分隔符分隔）
     * @param value: 属性值
     */
    @Override
    public final void put3(String path, Object value) {
        // A null path is ignored silently.
        if (path != null) {
            String key = path;
            String[] keys = key.split(Constants.separator);
            if (keys.length == 3) {
                String tableName = keys[0];
                int row = 0;
                try {
                    // A row number that does not parse abandons the write without any signal to
                    // the caller.
                    row = Integer.parseInt(keys[1]);
                }
                catch (Exception e) {
                    return;
                }
                String columnName = keys[2];
                if (columnName != null) {
                    columnName = columnName.trim();
                }
                // The table is created before writing, and Table.setValue pads missing rows, so
                // writing row 5 into an empty table creates rows 0 to 5.
                getOrCreateTable(tableName);
                if (tableName != null && columnName != null) {
                    if (getTable(tableName) == null) {
                        getOrCreateTable(tableName);
                    }
                    getTable(tableName).setValue(row, columnName, value);
                }
            }
            else if (keys.length == 2) {
                // Creates the table if needed and stores the value in the table's attribute map
                // under the trimmed second part.
                getOrCreateTable(keys[0]).put3(keys[1].trim(), value);
            }
            else {
                super.put3(key, value);
            }
        }
    }
    
    /**
     * Appends dataMap as one row, creating the table first if absent; the map object itself is
     * stored in the row list.
     */
    public final void addRows(String tableName,Map dataMap) {
        if (tableName != null && dataMap!= null) {
            if(getTable(tableName)==null){
                getOrCreateTable(tableName);
            }
            Table table=(Table)getTable(tableName);
            table.addRow(dataMap);
        }
       
    }
    
    /**
     * @return 转换为字符串类型
     */
    @Override
    public final String getString(String key) {
        return get2(key) == null ? null : get2(key).toString();
    }

    /**
     * Returns the live map, so changes made through it change this database's tables.
     */
    public final Map getTables() {
		return tables;
	}

    public final Table getTable(String tableName) {
        Object object = tables.get(tableName);
        return object != null ? (Table)object : null;
    }

    public final String getVersion() {
		return version;
	}

    /**
     * A null name returns null; a new table gets a schema with the same name, so its map key and
     * schema name agree.
     */
    public final Table getOrCreateTable(String tableName) {
        Table table = null;
        if (tableName == null) {
            table = null;
        }
        else {
            if (tables.get(tableName) == null) {
                table = new Table(tableName);
                tables.put(tableName, table);
            }
            else {
                table = (Table)tables.get(tableName);
            }
        }
        return table;
    }

    public final String getName() {
		return name;
	}

    public final void setVersion(String version) {
		this.version = version;
	}

    public final int getRevision() {
		return revision;
	}

    public final void setName(String name) {
		this.name = name;
	}

    public final String getTitle() {
		return title;
	}

    public final void setTag(String tag) {
		this.tag = tag;
	}

    public final String getComment() {
		return comment;
	}

    public final void setTitle(String title) {
		this.title = title;
	}

    public final void setComment(String comment) {
		this.comment = comment;
	}

    public final String getTag() {
		return tag;
	}

    /**
     * 应答的提示信息：通讯失败时客户端写在属性"msg"中，否则为服务返回的msg(tag)。
     */
    public final String getMessage() {
        // Prefers the "msg" attribute from the inherited map and falls back to tag, which defaults
        // to "".
        return getString("msg") == null ? tag : getString("msg");
    }
}
