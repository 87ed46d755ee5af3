/*
 * Represents a query node that joins sub-expressions with a ComplexOperator, and converts itself
 * to and from JSON under OPERATOR_TAG and SUB_EXPRESSION_TAG. toJSON writes the operator's enum
 * name and then each operand in list order, delegating to that operand's own toJSON. fromJSON
 * rebuilds the tree recursively and uses isComplexExpr to choose, for each array element, between
 * a nested ComplexQueryExpression and a SimpleQueryExpression.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.util.ArrayList;
import java.util.List;

public class ComplexQueryExpression implements QueryExpression
{
    private ComplexOperator m_operator;
    /**
     * Holds null after setOperands with a null or empty list, but holds an empty list after
     * fromJSON with no sub-expressions. getOperands can therefore return either.
     */
    private List<QueryExpression> m_operands;

    public ComplexQueryExpression()
    {
    }

    public ComplexQueryExpression(ComplexOperator operator, List<QueryExpression> operands)
    {
        setOperator(operator);
        setOperands(operands);
    }

    public ComplexOperator getOperator()
    {
        return (m_operator);
    }

    public void setOperator(ComplexOperator operator)
    {
        m_operator = operator;
    }

    public List<QueryExpression> getOperands()
    {
        return (m_operands);
    }

    public void setOperands(List<QueryExpression> operands)
    {
        // The operands are copied into a new list, so later changes to the caller's list do not
        // reach this node. The expressions themselves are shared.
        m_operands = ((operands == null) || (operands.size() <= 0)) ? (null) : (new ArrayList<QueryExpression>(operands));
    }

    public void toJSON(JSONBuilder builder)
    {
        try
        {
            builder.startObject();
            if (m_operator != null)
            {
                // name() gives the enum constant's name, which fromJSON turns back into the
                // constant with valueOf.
                builder.setStringField(OPERATOR_TAG, m_operator.name());
            }
            // With no operands, the sub-expression field is left out entirely rather than written
            // as an empty array.
            if (m_operands != null && m_operands.size() > 0)
            {
                builder.name(SUB_EXPRESSION_TAG);
                builder.startArray();
                for (QueryExpression expr : m_operands)
                {
                    expr.toJSON(builder);
                }
                builder.endArray();
            }
            builder.endObject();
        }
        catch (Exception ex)
        {
        }
    }

    private boolean isComplexExpr(JsonObject expr)
    {
        // An element counts as complex if it has a sub-expression field, or if its operator string
        // exactly matches, case-sensitively, the name of a ComplexOperator constant. Everything
        // else is parsed as a SimpleQueryExpression.
        if (expr.fieldExists(SUB_EXPRESSION_TAG))
        {
            return (true);
        }
        String operator = expr.getString(OPERATOR_TAG, null);
        if (operator != null)
        {
            for (ComplexOperator op : ComplexOperator.values())
            {
                if (op.name().equals(operator))
                {
                    return (true);
                }
            }
        }
        return (false);
    }

    public void fromJSON(JsonObject jsonObj)
    {
        String opStr = jsonObj.getString(OPERATOR_TAG, null);
        // valueOf throws IllegalArgumentException for an unknown name, and nothing here catches
        // it.
        m_operator = (opStr != null) ? (ComplexOperator.valueOf(opStr)) : (null);
        JsonArray arr = jsonObj.getJsonArray(SUB_EXPRESSION_TAG);
        if (arr == null || arr.size() == 0)
        {
            // A missing or empty sub-expression array leaves an empty, non-null list.
            m_operands = new ArrayList<QueryExpression>();
        }
        else
        {
            m_operands = new ArrayList<QueryExpression>(arr.size());
            for (int i = 0; i < arr.size(); i++)
            {
                JsonObject exprObj = arr.getJsonObject(i);
                if (isComplexExpr(exprObj))
                {
                    ComplexQueryExpression complexExpr = new ComplexQueryExpression();
                    complexExpr.fromJSON(exprObj);
                    m_operands.add(complexExpr);
                }
                else
                {
                    SimpleQueryExpression simpleExpr = new SimpleQueryExpression();
                    simpleExpr.fromJSON(exprObj);
                    m_operands.add(simpleExpr);
                }
            }
        }
    }

    public Object newInstance()
    {
        return (new ComplexQueryExpression());
    }

    public String getJsonString()
    {
        JSONBuilder builder = new JSONBuilder();
        toJSON(builder);
        return (builder.build());
    }

    /**
     * Fills this same instance from the JSON and returns it, not a new object.
     */
    public Object getValue(JsonObject jsonObj)
    {
        fromJSON(jsonObj);
        return (this);
    }
}
