/*
 * Turns Java values into JSON literal text. The string form walks the value char by char and puts
 * the result between added quotes. Quote, backslash and the five named controls get two-char
 * escapes. Any other char below 0x20 gets a six-char escape, and every other char, including
 * non-ASCII, is written as is.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

/**
 * JSON literals for Java values.
 */
public final class JSON2Utils
{
    private JSON2Utils()
    {
    }

    /**
     * @return The quoted JSON string literal, with quote, backslash and control characters escaped; "null" for null.
     */
    public static String toJSON(String value)
    {
        if (value == null)
        {
            return "null";
        }
        // The capacity counts the two added quotes; escapes grow the builder past it.
        StringBuilder sb = new StringBuilder(value.length() + 2);
        sb.append('"');
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            switch (c)
            {
            case '"':
                sb.append("\\\"");
                break;
            case '\\':
                sb.append("\\\\");
                break;
            case '\n':
                sb.append("\\n");
                break;
            case '\r':
                sb.append("\\r");
                break;
            case '\t':
                sb.append("\\t");
                break;
            case '\b':
                sb.append("\\b");
                break;
            case '\f':
                sb.append("\\f");
                break;
            default:
                if (c < 0x20)
                {
                    // The format gives four lowercase hex digits, so char 0x01 is written as the
                    // six chars backslash, u, 0, 0, 0, 1 and char 0x1f ends in 1f.
                    sb.append(String.format("\\u%04x", (int) c));
                }
                else
                {
                    sb.append(c);
                }
            }
        }
        return sb.append('"').toString();
    }

    public static String toJSON(boolean value)
    {
        return value ? "true" : "false";
    }
}
