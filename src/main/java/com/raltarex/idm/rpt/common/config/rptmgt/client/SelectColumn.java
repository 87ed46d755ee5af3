package com.raltarex.idm.rpt.common.config.rptmgt.client;

/**
 * A value representation for a data selection column.
 * <p>
 * The data selection represents a column in the query that gets the columns
 * definitions from a report template data selection. It includes the SQL 
 * aggregate function (e.g., count, min, max, etc. or no function) name,
 * data column or expression, display column name, and column type (what data type
 * to expect from the query).
 * <p>
 * A <code>SelectColumn</code> can be parsed from a corresponding JSON object
 * or serialized into it using the fromJSON() and toJSON() methods.
 */
public class SelectColumn implements JsonMarshaller
{
    public static final String FUNCTION_TAG = "func";
    public static final String COLUMN_TAG = "column";
    public static final String DISPLAY_COLUMN_TAG = "disp-column";
    public static final String COLUMN_TYPE_TAG = "type";

    private QueryExpression.Function m_function;
    private String m_columnName;
    private String m_displayColumnName;
    private QueryExpression.ValueType m_type;

    /**
     * Default constructor
     */
    public SelectColumn() {
        super();
    }

    /**
     * Retrieve a data selection column aggregate function 
     * 
     * A data selection column may be represented as an aggregate function
     * operating on some other data column. This method retrieves the function
     * enumeration value.
     * 
     * @return The function enumeration value, or <code>null</code> if no
     *              aggregate function is used
     */
    public QueryExpression.Function getFunction() {
        return m_function;
    }

    /**
     * Set a data selection column aggregate function 
     * 
     * A data selection column may be represented as an aggregate function
     * operating on some other data column. This method sets the function
     * enumeration value. A <code>null</code> value indicates no aggregate
     * function being assigned to the selection column.
     * 
     * @param function The function enumeration value to set, or <code>null</code>
     *                      if no aggregate function is used
     */
    public void setFunction(QueryExpression.Function function) {
        m_function = function;
    }

    /**
     * Set the data selection column name or SQL expression, and 
     * the corresponding display column name.
     * 
     * @param columnName The data selection column name to set
     * @param displayColumnName The corresponding display column name. If none is
     *                              specified, the data column name will be used
     *                              instead.
     */
    public void setColumnName(String columnName, String displayColumnName) {
        // Passing null for the display name makes getDisplayColumnName() return columnName.
        m_columnName = columnName;
        m_displayColumnName = displayColumnName;
    }

    /**
     * Retrieve the data selection column name or SQL expression.
     * 
     * @return The data selection column name
     */
    public String getColumnName() {
        return m_columnName;
    }

    /**
     * Retrieve the display column name. If no display column name was
     * specified, the main column name is returned instead.
     * 
     * @return The data selection display column name
     */
    public String getDisplayColumnName() {
        return (m_displayColumnName == null) ? m_columnName : m_displayColumnName;
    }

    /**
     * Retrieve the data selection column data type.
     * 
     * @return The data selection column's data type
     */
    public QueryExpression.ValueType getType() {
        return m_type;
    }

    /**
     * Set the data selection column data type.
     * 
     * @param type The data selection column's data type to set
     */
    public void setType(QueryExpression.ValueType type) {
        m_type = type;
    }

    /*
     * JsonMarshaller interface implementation
     */
    @Override
    public void toJSON(JSONBuilder builder) {
        // Any exception is swallowed. If it happens after startObject, endObject is skipped and
        // the builder keeps whatever was written so far.
        try {
            builder.startObject();
            // Function and type are left out when null. fromJSON turns a missing tag back into
            // null, so an unset value survives a round trip.
            if (m_function != null) {
                builder.setStringField(FUNCTION_TAG, m_function.name());
            }
            builder.setStringField(COLUMN_TAG, m_columnName);
            // Writes the raw field, not getDisplayColumnName(), so an unset display name stays
            // unset after a round trip and keeps falling back to the column name.
            builder.setStringField(DISPLAY_COLUMN_TAG, m_displayColumnName);
            if (m_type != null) {
                builder.setStringField(COLUMN_TYPE_TAG, m_type.name());
            }
            builder.endObject();
        } catch (Exception e) {
            // errors while building are ignored
        }
    }

    @Override
    public void fromJSON(JsonObject jsonObj) {
        // Every field is overwritten, and a tag missing from the object resets that field to null.
        String funcStr = jsonObj.getString(FUNCTION_TAG, null);
        // valueOf needs the exact constant name that name() writes in toJSON. Any other string
        // throws IllegalArgumentException out of this method.
        m_function = (funcStr != null) ? QueryExpression.Function.valueOf(funcStr) : null;
        m_columnName = jsonObj.getString(COLUMN_TAG, null);
        m_displayColumnName = jsonObj.getString(DISPLAY_COLUMN_TAG, null);
        String typeStr = jsonObj.getString(COLUMN_TYPE_TAG, null);
        m_type = (typeStr != null) ? QueryExpression.ValueType.valueOf(typeStr) : null;
    }

    @Override
    public Object newInstance() {
        return new SelectColumn();
    }

    @Override
    public String getJsonString() {
        JSONBuilder builder = new JSONBuilder();
        toJSON(builder);
        return builder.build();
    }

    @Override
    public Object getValue(JsonObject jsonObj) {
        // Fills this instance in place and returns it; newInstance() gives a fresh object.
        fromJSON(jsonObj);
        return this;
    }
}
