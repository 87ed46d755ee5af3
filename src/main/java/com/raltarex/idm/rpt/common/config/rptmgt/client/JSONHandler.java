package com.raltarex.idm.rpt.common.config.rptmgt.client;

import java.io.IOException;

/**
 * Receives a JSON document as a sequence of calls: the writer (JSONSerializerBase) and the tree builder
 * (JsonParserHandler) both take it.
 */
public interface JSONHandler
{
    public JSONHandler startObject() throws IOException;

    public JSONHandler endObject() throws IOException;

    public JSONHandler startArray() throws IOException;

    public JSONHandler endArray() throws IOException;

    public JSONHandler name(String valueName) throws IOException;

    public JSONHandler stringValue(String value) throws IOException;

    public JSONHandler numberValue(String numberValue) throws IOException;

    public JSONHandler booleanValue(boolean booleanValue) throws IOException;

    public JSONHandler nullValue() throws IOException;
}
