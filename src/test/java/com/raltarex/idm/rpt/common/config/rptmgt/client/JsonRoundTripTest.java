package com.raltarex.idm.rpt.common.config.rptmgt.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.raltarex.idm.rpt.common.config.rptmgt.JsonObjectWrapperImpl;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;
import org.junit.Test;

public class JsonRoundTripTest {

    /** Reads JSON text with jettison, as a server does. */
    static JsonObject readWithJettison(String json) throws Exception {
        return new JsonObjectWrapperImpl(new JSONObject(json));
    }

    /** Reads JSON text into the JsonParserHandler tree, making the calls a streaming parser makes. */
    static JsonObject readWithHandler(String json) throws Exception {
        JsonParserHandler handler = new JsonParserHandler();
        replay(new JSONObject(json), handler);
        return (JsonObject) handler.getJson();
    }

    private static void replay(Object value, JSONHandler handler) throws Exception {
        if (value instanceof JSONObject) {
            JSONObject obj = (JSONObject) value;
            handler.startObject();
            for (Iterator<?> keys = obj.keys(); keys.hasNext();) {
                String key = (String) keys.next();
                handler.name(key);
                replay(obj.get(key), handler);
            }
            handler.endObject();
        } else if (value instanceof JSONArray) {
            JSONArray arr = (JSONArray) value;
            handler.startArray();
            for (int i = 0; i < arr.length(); i++) {
                replay(arr.get(i), handler);
            }
            handler.endArray();
        } else if (value instanceof Boolean) {
            handler.booleanValue((Boolean) value);
        } else if (value instanceof Number) {
            handler.numberValue(value.toString());
        } else if (value instanceof String) {
            handler.stringValue((String) value);
        } else {
            handler.nullValue();
        }
    }

    private static <T extends JsonMarshaller> void assertRoundTrips(T original) throws Exception {
        String json = original.getJsonString();
        JsonMarshaller viaJettison = (JsonMarshaller) original.newInstance();
        viaJettison.fromJSON(readWithJettison(json));
        JsonMarshaller viaHandler = (JsonMarshaller) original.newInstance();
        viaHandler.fromJSON(readWithHandler(json));
        assertEquals(json, viaJettison.getJsonString());
        assertEquals(json, viaHandler.getJsonString());
    }

    @Test
    public void modelTreesRoundTripThroughBothReaders() throws Exception {
        DataSource ds = new DataSource("ds-1", "Reporting \"main\"", "db.example.test", 5432, "rpt", "s3cr\u00e9t",
                "idmrptdb", "public", true, "SERVER");
        ds.setDBPlatformID("postgresql");
        ds.setUsageInfo(new DataSourceUsageInfo(3, 2));
        assertRoundTrips(ds);
        DataSource read = new DataSource(readWithHandler(ds.getJsonString()));
        assertEquals(3, read.getUsageInfo().getReportsUsing());
        assertEquals("s3cr\u00e9t", new String(read.getPassword().getPassword()));

        SchedPattern pattern = new SchedPattern();
        pattern.setStartTime(5);
        pattern.setEndTime(-1);
        pattern.setRepeatNumber(2);
        pattern.setRepeatUnit(SchedPattern.WEEK);
        ParameterBean bean = new ParameterBean();
        bean.setInternalName("FromDate");
        bean.setDisplayName("From");
        bean.setType("Date");
        bean.setDefaultValue("1401498000000");
        bean.setDisplayValue("May 31");
        bean.setIsForPrompting("1");
        bean.setRequired(1);
        bean.setOptionMultivalue(1);
        bean.setOptionMultivalueDelimiter(";");
        ScheduleNode schedule = new ScheduleNode();
        schedule.setScheduleId("s-1");
        schedule.setPlannedRuns(new Long[] {1L, 2L});
        schedule.setSchedPattern(pattern);
        schedule.setEmail(new Email("Weekly", "See attached\n", Arrays.asList("a@example.test"),
                Collections.<String>emptyList()));
        schedule.setParamsFromBeans(Arrays.asList(bean));
        schedule.setTags(new String[] {"audit"});
        assertRoundTrips(schedule);
        ScheduleNode readSchedule = new ScheduleNode(readWithJettison(schedule.getJsonString()));
        assertEquals(60005, readSchedule.getSchedPattern().getEndTime());
        ParamNode param = readSchedule.getParams().get(0);
        assertTrue(param.isPrompting() && param.isRequired() && param.isMultivalued());
        assertEquals("May 31", param.getDisplayValue());

        PluginParameterDefinition def = new PluginParameterDefinition();
        def.setInternalName("REPORT_LOCALE");
        def.setOptionQuery("SELECT 1");
        Options options = new Options();
        Property property = new Property();
        property.setName("%EN");
        property.setValue("en");
        options.getProperties().add(property);
        def.setOptions(options);
        TemplateBase template = new TemplateBase();
        template.setUuid("Access_Requests");
        template.setReportFormat(ReportFormat.CSV);
        template.addPluginParameterDefinition(def);
        template.addCategory("IDM");
        assertRoundTrips(template);
        TemplateBase readTemplate = new TemplateBase();
        readTemplate.fromJSON(readWithHandler(template.getJsonString()));
        assertEquals(ReportFormat.CSV, readTemplate.getReportFormat());
        assertEquals("en", readTemplate.getPluginParameterDefinitions().get(0).getOptions().getProperties().get(0).getValue());
    }

    @Test
    public void serializerRefusesIllFormedSequencesAndEscapesStrings() throws Exception {
        JSONBuilder builder = new JSONBuilder();
        builder.startArray();
        try {
            builder.name("inside");
            fail("a name inside an array must be refused");
        } catch (IOException expected) {
        }
        try {
            new JSONBuilder().stringValue("top");
            fail("a bare value must be refused at the top");
        } catch (IOException expected) {
        }
        try {
            new JSONBuilder().startObject().endArray();
            fail("a mismatched end must be refused");
        } catch (IOException expected) {
        }

        JSONBuilder escaped = new JSONBuilder();
        escaped.startObject();
        escaped.setStringField("s", "q\"b\\n\nt\tc\u0001");
        escaped.endObject();
        assertEquals("{\"s\":\"q\\\"b\\\\n\\nt\\tc\\u0001\"}", escaped.build());
        assertEquals("q\"b\\n\nt\tc\u0001", readWithJettison(escaped.build()).getString("s", null));
    }

    @Test
    public void parserHandlerRefusesIllFormedSequences() throws Exception {
        JsonParserHandler handler = new JsonParserHandler();
        handler.startArray();
        try {
            handler.name("x");
            fail("a name inside an array must be refused");
        } catch (IOException expected) {
        }
        handler = new JsonParserHandler();
        handler.startObject();
        try {
            handler.stringValue("unnamed");
            fail("an unnamed value inside an object must be refused");
        } catch (IOException expected) {
        }
        handler = new JsonParserHandler();
        handler.startObject().endObject();
        try {
            handler.startObject();
            fail("content after the end must be refused");
        } catch (IOException expected) {
        }
    }

    @Test
    public void treeObjectAnswersAsItsArrayDoes() throws Exception {
        JsonObject obj = readWithHandler("{\"n\":12,\"bad\":\"x1\",\"b\":true,\"s\":\"v\",\"nil\":null,\"a\":[1]}");
        assertEquals(12, obj.getInt("n", -1));
        assertEquals(-1, obj.getInt("bad", -1));
        assertEquals(-1L, obj.getLong("missing", -1L));
        assertTrue(obj.getBoolean("b", false));
        assertEquals(new Date(12), obj.getDate("n", null));
        assertEquals(JsonObject.FieldType.TYPE_NUMBER, obj.getFieldType("n"));
        assertEquals(JsonObject.FieldType.TYPE_BOOLEAN, obj.getFieldType("b"));
        assertEquals(JsonObject.FieldType.TYPE_ARRAY, obj.getFieldType("a"));
        assertEquals(JsonObject.FieldType.TYPE_STRING, obj.getFieldType("s"));
        assertEquals(false, obj.fieldExists("nil"));
        assertNull(obj.getJsonObject("s"));
        assertEquals("{\"n\":12,\"bad\":\"x1\",\"b\":true,\"s\":\"v\",\"nil\":null,\"a\":[1]}", obj.toString());
    }

    @Test
    public void queryExpressionsRoundTrip() throws Exception {
        SimpleQueryExpression byName = new SimpleQueryExpression("name", "Name", QueryExpression.SimpleOperator.EQ, "Bob");
        SimpleQueryExpression byCount = new SimpleQueryExpression("count", null, QueryExpression.SimpleOperator.GT, 4);
        SimpleQueryExpression byDate = new SimpleQueryExpression("when", null, QueryExpression.SimpleOperator.LT, new Date(99));
        ComplexQueryExpression all = new ComplexQueryExpression(QueryExpression.ComplexOperator.AND,
                Arrays.<QueryExpression>asList(byName, byCount, byDate));
        assertRoundTrips(all);

        ComplexQueryExpression read = new ComplexQueryExpression();
        read.fromJSON(readWithHandler(all.getJsonString()));
        assertEquals(QueryExpression.ComplexOperator.AND, read.getOperator());
        SimpleQueryExpression count = (SimpleQueryExpression) read.getOperands().get(1);
        assertEquals(4, count.getValue());
        assertEquals("count", count.getDisplayColumnName());
        assertEquals(new Date(99), ((SimpleQueryExpression) read.getOperands().get(2)).getValue());

        SimpleQueryExpression noValue = new SimpleQueryExpression();
        noValue.fromJSON(readWithJettison("{\"column\":\"c\",\"op\":\"EQ\",\"value-type\":\"INTEGER\"}"));
        assertNull(noValue.getValue());
    }
}
