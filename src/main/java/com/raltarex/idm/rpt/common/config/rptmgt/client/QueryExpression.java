package com.raltarex.idm.rpt.common.config.rptmgt.client;

/**
 * This interface represents a query expression that corresponds to a query search expression.
 */
public interface QueryExpression extends JsonMarshaller
{
    /**
     * Interface fields are implicitly public static final, so implementing classes use these JSON
     * keys unqualified.
     */
    static final String OPERATOR_TAG = "op";
    static final String COLUMN_TAG = "column";
    static final String DISPLAY_COLUMN_TAG = "display-column";
    static final String VALUE_TAG = "value";
    static final String VALUE_TYPE_TAG = "value-type";
    static final String SUB_EXPRESSION_TAG = "sub-expr";

    /**
    * Enum defining possible value types for the value property of a search expression.
     */
    enum ValueType
    {
        STRING,
        BOOLEAN,
        INTEGER,
        LONG,
        DATE,
        FLOAT,
        DOUBLE
    }

    /**
     * Enum defining possible sort order for the query results.
      */
    enum SortOrder
    {
        ASCENDING,
        DESCENDING
    }

    /**
     * Enum defining possible complex operators available for joining simple operators.
     */
    enum ComplexOperator
    {
        AND,
        OR,
        NOT
    }

    /**
     * Enum defining possible simple operators available for comparing a column to a value.
     */
    enum SimpleOperator
    {
        EQ,
        NE,
        LE,
        LT,
        GE,
        GT,
        LIKE
    }

    /**
     * Enum defining possible functions available for modifying values of a column or a runtime parameter.
     */
    enum Function
    {
        NONE,
        UPPERCASE,
        LOWERCASE,
        CAPITALIZE
    }
}
