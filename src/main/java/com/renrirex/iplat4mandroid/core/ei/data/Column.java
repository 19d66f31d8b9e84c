/*
 * Holds the definition of one table column: a name fixed at construction plus display and editing
 * attributes such as type, label, width, decimals, alignment and date format, each starting from a
 * default until a setter replaces it. Schema.addColumn keys its column map by getName, so the name
 * given to the constructor is the one later lookups must use. Most setters store their argument as
 * given, but the width, default value, hint and caption setters filter or reshape their input. As
 * a ValueMap, a column can also carry free key-value pairs through put3 and get2.
 */
package com.renrirex.iplat4mandroid.core.ei.data;

/**
 *  表格列定义。
 */
public final class Column extends ValueMap
{
	
    private String name = "";
    private String type = "C";
    private String separator=" ";
    /**
     * Stays null unless setDefaultValue receives non-blank text, so callers of getDefaultValue
     * must handle null.
     */
    private String defaultValue=null;
    
    private String label = null;
    private String displayType = "text";
    private int width = 0;
    private int decimals = 0;
    private int maxLength = 0;
    private int minLength = 0;
    private boolean required = false;
    private int scale = 0;
    private int offset = 0;
    private String alignment = "left";
    private String editType = "text";
    private String dateFormat = "yyyy-mm-dd";
    private String inputType = "text";
    /**
     * Starts null and setCaption ignores null, so getCaption returns null until a non-null caption
     * is set.
     */
    private String caption = null;
    private String hint = "";
    
    private boolean visible = true;
    private boolean editable = true;
    private boolean sortable = false;
    private String expression = null;
    private String validation = null;
    private String tooltip = null;
    private String format = null;
    
    private int index = 0;
    

	/**
	 * The name has no setter, so it cannot change after construction; a null name is kept and
	 * would become a null key when the column is added to a Schema.
	 */
	public Column(String name) {
		super();
		this.name = name;
	}
	public final void setIndex(int index) {
		this.index = index;
	}

	public final void setRequired(boolean required) {
		this.required = required;
	}

	public final String getExpression() {
		return expression;
	}

	public final void setDecimals(int decimals) {
		this.decimals = decimals;
	}

	public final void setVisible(boolean visible) {
		this.visible = visible;
	}

    public final String getValidation() {
        return validation;
    }

	public final void setOffset(int offset) {
		this.offset = offset;
	}

	public final void setExpression(String expression) {
        this.expression = expression;
    }

    public final String getType() {
    	return type;
    }

    public final void setEditable(boolean editable) {
		this.editable = editable;
	}

    public final String getDisplayType() {
    	return displayType;
    }

    public final int getScale() {
    	return scale;
    }

    public final void setScale(int scale) {
    	this.scale = scale;
    }
    
    public final void setValidation(String validation) {
        this.validation = validation;
    }

    public final void setSortable(boolean sortable) {
		this.sortable = sortable;
	}

    public final String getLabel() {
    	return label;
    }

	/**
	 * Negative widths are ignored and the previous value stays: setWidth(-5) on a new column
	 * leaves width at 0.
	 */
	public final void setWidth(int width) {
		if (width >= 0) {
            this.width = width;
        }
	}

	public final void setDisplayType(String displayType) {
		this.displayType = displayType;
	}

	public final String getSeparator() {
		return separator;
	}

	public final void setSeparator(String separator) {
		this.separator = separator;
	}

	public final void setLabel(String label) {
		this.label = label;
	}

	public final String getName() {
        return name;
    }

	public final void setType(String type) {
		this.type = type;
	}

    public final String getDefaultValue() {
        return defaultValue;
    }

    /**
     * Null or whitespace-only text is ignored, so once a value is set this setter cannot reset it
     * to null; accepted text is stored untrimmed, e.g. " 5 " stays " 5 ".
     */
    public final void setDefaultValue(String defaultValue) {
        if(defaultValue!=null &&"".equals(defaultValue.trim())==false)
            this.defaultValue = defaultValue;
    }

    public final int getDecimals() {
		return decimals;
	}

	public final void setAlignment(String alignment) {
		this.alignment = alignment;
	}

	public final boolean isRequired() {
		return required;
	}

	public final void setEditType(String editType) {
		this.editType = editType;
	}

	public final boolean isVisible() {
		return visible;
	}

	public final void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
	}

	public final int getOffset() {
		return offset;
	}

	public final void setInputType(String inputType) {
		this.inputType = inputType;
	}

	/**
	 * Null is ignored and the field starts as "", so getHint never returns null.
	 */
	public final void setHint(String hint) {
		if (hint != null) {
            this.hint = hint;
        }
	}

	public final String getAlignment() {
		return alignment;
	}

	/**
	 * Trims before storing, so "  Name " becomes "Name"; null leaves the current caption
	 * unchanged.
	 */
	public final void setCaption(String caption) {
		if (caption != null) {
            this.caption = caption.trim();
        }
	}

	public final String getEditType() {
		return editType;
	}

	public final void setFormat(String format) {
		this.format = format;
	}

	public final String getDateFormat() {
		return dateFormat;
	}

	public final void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}

	public final String getInputType() {
		return inputType;
	}

	public final int getWidth() {
		return width;
	}

	public final String getHint() {
		return hint;
	}

	public final boolean isEditable() {
		return editable;
	}

	public final boolean isSortable() {
		return sortable;
	}

	public final String getCaption() {
		return caption;
	}

	public final int getMaxLength() {
		return maxLength;
	}
	
    public final int getMinLength() {
        return minLength;
    }
}
