/*
 * Renders a Database as indented XML text. The root element is named after the database version
 * and holds an optional attr section for database-level values and a blocks section with one block
 * per table, each with its own attr section and one row element per row. buildAttributes turns
 * every map entry into a child element whose text passes through escapeXml, and
 * appendTypeAttribute adds type and codeName attributes when the table schema describes the column
 * as dict or select. Element names, block names and attribute values are written as given.
 */
package com.renrirex.iplat4mandroid.core.util;

import com.renrirex.iplat4mandroid.core.ei.data.Column;
import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.core.ei.data.Schema;
import com.renrirex.iplat4mandroid.core.ei.data.Table;

import java.util.Map;

public final class EiXmlWriter {

    public static String toXml(final Database database) {

        final StringBuffer sb = new StringBuffer();
        String version = database.getVersion();
        // Without a version the root element is named eiinfo.
        if (version == null) {
            version = "eiinfo";
        }
        sb.append("<");
        sb.append(version);
        sb.append(">\n");
        final Map values = database.getValues();
        // A null value map omits the attr section entirely, while an empty map still writes an
        // empty attr element.
        if (values != null) {
            sb.append("  <attr>\n");
            sb.append(buildAttributes("    ", values, null));
            sb.append("  </attr>\n");
        }

        sb.append("  <blocks>\n");
        final Map tables = database.getTables();
        // Block order follows the map's key iteration order.
        for (final Object tableName : tables.keySet()) {
            sb.append("    ");
            sb.append("<");
            sb.append("block name='" + tableName);
            sb.append("'>\n");
            final Table table = (Table) tables.get(tableName);
            Schema schema = null;
            // The table schema is passed on so that cells of its attr section and rows can be
            // typed.
            schema = table.getSchema();
            if (table.getValues() != null) {
                sb.append("      <attr>\n");
                sb.append(buildAttributes("        ", table.getValues(), schema));
                sb.append("      </attr>\n");
            }
            // Row ids are zero-based positions, so the third row is written with id '2'.
            for (int rowCount = table.getRowCount(), i = 0; i < rowCount; ++i) {
                final Map row = table.getRow(i);
                sb.append("      <row id='" + i + "'>\n");
                sb.append(buildAttributes("         ", row, schema));
                sb.append("      </row>\n");
            }
            sb.append("    </block>\n");
        }
        sb.append("  </blocks>\n");
        sb.append("</").append(version).append(">");
        return sb.toString();
    }

    /**
     * prefix is the indentation put before each element; with a null schema no type attributes are
     * added.
     */
    private static String buildAttributes(final String prefix,
            final Map attributes, final Schema schema) {
        final StringBuffer attrb = new StringBuffer();

        for (final Object attribute : attributes.keySet()) {

            Object value = null;
            value = attributes.get(attribute);
            // A null value becomes an empty element instead of failing on toString.
            if (value == null) {
                value = "";
            }
            Column column = null;
            if (schema != null) {
                // The column is looked up by the attribute name; names the schema does not know
                // get no type attributes.
                column = schema.getColumn(attribute.toString());
            }
            attrb.append(prefix);
            attrb.append("<");
            attrb.append(attribute);

            appendTypeAttribute(attrb, value, column);

            attrb.append(">");
            attrb.append(escapeXml(value.toString()));
            attrb.append("</");
            attrb.append(attribute);
            attrb.append(">\n");
        }

        return attrb.toString();
    }

    /**
     * Only ampersand and angle brackets are replaced; quotes and apostrophes pass through
     * unchanged.
     */
    private static String escapeXml(final String text) {
        final StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); ++i) {
            final char c = text.charAt(i);
            switch (c) {
            case '&':
                out.append("&amp;");
                break;
            case '<':
                out.append("&lt;");
                break;
            case '>':
                out.append("&gt;");
                break;
            default:
                out.append(c);
            }
        }
        return out.toString();
    }

    private static void appendTypeAttribute(final StringBuffer attrb,
            final Object value, final Column column) {
        // Adds nothing unless a column is present and its type matches one of the two cases below.
        if (column != null) {
            final String type = column.getType();
            final String regex = column.getDefaultValue();
            final String label = column.getLabel();
            // dict needs both a type and a default value; the default value is written as regex
            // and codeName is always empty.
            if (null != type && null != regex && type.equals("dict")) {

                attrb.append(" type='");
                attrb.append("dict");
                attrb.append("' regex='");
                attrb.append(regex);
                attrb.append("' codeName='");
                attrb.append("");
                attrb.append("'");
            } else if (null != type && null != regex && null != label
                    && type.equals("select")) {

                // For select, the default value lists codes and the label lists names, both comma
                // separated and matched by position: with codes "1,2", labels "Yes,No" and value
                // "2", codeName becomes "No". If no code equals the value, codeName stays the
                // value's text; the label list needs an entry at every matched position.
                final String regexArray[] = regex.split(",");
                final String labelArray[] = label.split(",");
                String codeName = value.toString();
                for (int i = 0; i < regexArray.length; ++i) {
                    if (value.equals(regexArray[i])) {
                        codeName = labelArray[i];
                        break;
                    }
                }
                attrb.append(" type='");
                attrb.append("select");
                attrb.append("' codeName='");
                attrb.append(codeName);
                attrb.append("'");
            }
        }
    }
}
