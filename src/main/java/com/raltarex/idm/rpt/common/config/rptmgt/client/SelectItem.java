package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.util.List;

/**
 * A value representation for a data select item in a data selection table.
 * <p>
 * The item contains a list of columns that get selected for each matching
 * record in a query. Each column includes the SQL aggregate function (e.g.,
 * count, min, max, etc. or no function) name, data column or expression,
 * display column name, and column type (what data type to expect from the query).
 * <p>
 * A <code>SelectItem</code> can be parsed from a corresponding JSON object
 * or serialized into it using the fromJSON() and toJSON() methods.
 */
public class SelectItem implements JsonMarshaller
{
    public static final String COLUMNS_TAG = "columns";

    private List<SelectColumn> m_columns;

    /**
     * Default constructor
     */
    public SelectItem() {
        super();
    }

    /**
     * Set the select item columns.
     *
     * @param columns The select item columns to set
     */
    public void setColumns(List<SelectColumn> columns) {
        // The list is kept by reference, not copied, so later changes by the caller are seen here.
        m_columns = columns;
    }
    
    /**
     * Retrieve the select item columns.
     * 
     * @return The select item columns
     */
    public List<SelectColumn> getColumns() {
        return m_columns;
    }

    /*
     * JsonMarshaller interface implementation
     */
    @Override
    public void toJSON(JSONBuilder builder) {
        try {
            builder.startObject();
            builder.setObjectArrayField(COLUMNS_TAG, m_columns, false);
            builder.endObject();
        } catch (Exception e) {
            // errors while building are ignored
        }
    }

    @Override
    public void fromJSON(JsonObject jsonObj) {

        // Replaces any previously set column list with the one parsed from the object.
        m_columns = JsonUtils.getObjectList(jsonObj, COLUMNS_TAG, new SelectColumn(), false);
    }

    @Override
    public Object newInstance() {
        return new SelectItem();
    }

    @Override
    public String getJsonString() {
        JSONBuilder builder = new JSONBuilder();
        toJSON(builder);
        return builder.build();
    }

    @Override
    public Object getValue(JsonObject jsonObj) {
        // Returns this item itself, unlike SentinelReportList.getValue, which returns the inner
        // list.
        fromJSON(jsonObj);
        return this;
    }
}
