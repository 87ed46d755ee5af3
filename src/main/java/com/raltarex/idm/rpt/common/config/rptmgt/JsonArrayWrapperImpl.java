/*
 * Wraps a Jettison JSONArray behind the client JsonArray interface and gives index-based typed
 * reads that return null, 0 or false for an out-of-range or unconvertible entry instead of
 * throwing. Nested arrays and objects come back in new wrappers, so reads and toJSON recurse
 * between this class and JsonObjectWrapperImpl. toJSON walks the elements in index order and
 * replays each one into a JSONBuilder, and toString falls back to the library's own text.
 */
package com.raltarex.idm.rpt.common.config.rptmgt;

import com.raltarex.idm.rpt.common.config.rptmgt.client.JSONBuilder;
import com.raltarex.idm.rpt.common.config.rptmgt.client.JsonArray;
import com.raltarex.idm.rpt.common.config.rptmgt.client.JsonObject;

import java.util.Date;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

public class JsonArrayWrapperImpl implements JsonArray
{
    /**
     * The array is stored as given. size and the getters dereference it without a null check,
     * while getFieldType, toJSON and toString treat null as an empty array.
     */
    private JSONArray m_array;

    public JsonArrayWrapperImpl(JSONArray array)
    {
        m_array = array;
    }

    @Override
    public int size()
    {
        return m_array.length();
    }

    @Override
    public String getString(int index)
    {
        // The bounds test runs first, so a negative or too-large index gives the default. Inside
        // the range, optString supplies the same null default when there is no usable value.
        return (index < 0 || index >= m_array.length()) ? null : m_array.optString(index, null);
    }

    @Override
    public int getInt(int index)
    {
        // An index outside 0..length-1, or a value that optInt cannot convert, yields 0.
        return (index < 0 || index >= m_array.length()) ? 0 : m_array.optInt(index, 0);
    }

    @Override
    public long getLong(int index)
    {
        return (index < 0 || index >= m_array.length()) ? 0 : m_array.optLong(index, 0);
    }

    @Override
    public boolean getBoolean(int index)
    {
        return (index < 0 || index >= m_array.length()) ? false : m_array.optBoolean(index, false);
    }

    @Override
    public Date getDate(int index)
    {
        // Reads the element as epoch milliseconds through getLong. A missing or non-numeric entry
        // becomes 0, so the result is the epoch instant, never null.
        long value = getLong(index);
        return (new Date(value));
    }

    @Override
    public JsonObject getJsonObject(int index)
    {
        // optJSONObject returns null when the element is not an object, so a string at that index
        // also gives null rather than an error.
        JSONObject obj = (index < 0 || index >= m_array.length()) ? null : m_array.optJSONObject(index);
        return (obj == null) ? (null) : (new JsonObjectWrapperImpl(obj));
    }

    @Override
    public JsonArray getJsonArray(int index)
    {
        JSONArray arr = (index < 0 || index >= m_array.length()) ? null : m_array.optJSONArray(index);
        return (arr == null) ? (null) : (new JsonArrayWrapperImpl(arr));
    }

    @Override
    public JsonObject.FieldType getFieldType(int index)
    {
        // Tests run in a fixed order: array, object, number, boolean. Anything else, including the
        // JSONObject.NULL marker that opt returns for a JSON null, reports TYPE_STRING.
        if (m_array == null || m_array.length() == 0)
        {
            return (null);
        }
        if (index < 0 || index >= m_array.length())
        {
            return (null);
        }
        Object val = m_array.opt(index);
        if (val == null)
        {
            return (null);
        }
        if (val instanceof JSONArray)
        {
            return (JsonObject.FieldType.TYPE_ARRAY);
        }
        if (val instanceof JSONObject)
        {
            return (JsonObject.FieldType.TYPE_OBJECT);
        }
        if (val instanceof Number)
        {
            return (JsonObject.FieldType.TYPE_NUMBER);
        }
        if (val instanceof Boolean)
        {
            return (JsonObject.FieldType.TYPE_BOOLEAN);
        }
        return (JsonObject.FieldType.TYPE_STRING);
    }

    public void toJSON(JSONBuilder builder)
    {
        try
        {
            builder.startArray();
            if (m_array != null && m_array.length() > 0)
            {

                for (int i = 0; i < m_array.length(); i++)
                {
                    Object val = m_array.opt(i);
                    // Both Java null and JSONObject.NULL are written as a JSON null.
                    if (val == null || val == JSONObject.NULL)
                    {
                        builder.nullValue();
                    }
                    else
                    {
                        if (val instanceof JSONArray)
                        {
                            JsonArray arr = new JsonArrayWrapperImpl((JSONArray) val);
                            arr.toJSON(builder);
                        }
                        else if (val instanceof JSONObject)
                        {
                            JsonObject obj = new JsonObjectWrapperImpl((JSONObject) val);
                            obj.toJSON(builder);
                        }
                        else if (val instanceof Number)
                        {
                            // Numbers are passed as their String.valueOf text; for example,
                            // Integer 42 becomes "42".
                            builder.numberValue(String.valueOf(val));
                        }
                        else if (val instanceof Boolean)
                        {
                            builder.booleanValue((Boolean) val);
                        }
                        else
                        {
                            builder.stringValue(val.toString());
                        }
                    }
                }
            }
            // If the builder throws, the catch below drops the exception. The method returns
            // normally, and the builder is left where it stopped.
            builder.endArray();
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public String toString()
    {
        // A null or empty array both print as "[]".
        if (m_array == null || m_array.length() == 0)
        {
            return ("[]");
        }
        return (m_array.toString());
    }

}
