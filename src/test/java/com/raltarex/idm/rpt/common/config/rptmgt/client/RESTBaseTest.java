/*
 * Drives the REST client classes without a server. RecordingClient replaces RESTBaseSync's four
 * transport methods, logs each call as verb and path, and keeps its RESTParams. It answers with
 * JSON text looked up by path and parsed through JsonRoundTripTest.readWithJettison. Each test
 * then checks the path, query map and body the client built and the objects it made from the
 * answer. The async test gives RESTBaseAsync a getAsync that answers at once, so the callback runs
 * before the assertions.
 */
package com.raltarex.idm.rpt.common.config.rptmgt.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class RESTBaseTest {

    /** The caller's transport: keeps each request and answers with the JSON text a server sends for its path. */
    static class RecordingClient extends RESTBaseSync {
        /**
         * One "VERB path" entry per transport call in call order, so tests check both which calls
         * happened and their sequence.
         */
        final List<String> calls = new ArrayList<String>();
        final List<RESTParams> requests = new ArrayList<RESTParams>();
        /**
         * Maps a path to its answer text; a path with no entry makes the transport return null.
         */
        final Map<String, String> answers = new HashMap<String, String>();

        private JsonObject answer(String method, RESTParams restParams) throws Exception {
            calls.add(method + " " + restParams.getPath());
            requests.add(restParams);
            // The lookup uses the path alone, so neither the verb nor the query parameters choose
            // the answer.
            String text = answers.get(restParams.getPath());
            return (text == null) ? null : JsonRoundTripTest.readWithJettison(text);
        }

        @Override
        protected JsonObject get(RESTParams restParams, boolean parseJson) throws Exception {
            return answer("GET", restParams);
        }

        @Override
        protected JsonObject post(RESTParams restParams, boolean parseJson) throws Exception {
            return answer("POST", restParams);
        }

        @Override
        protected void put(RESTParams restParams) throws Exception {
            answer("PUT", restParams);
        }

        @Override
        protected void delete(RESTParams restParams) throws Exception {
            answer("DELETE", restParams);
        }

        /**
         * The RESTParams of the most recent call; this throws if no call has been made yet.
         */
        RESTParams last() {
            return requests.get(requests.size() - 1);
        }
    }

    @Test
    public void getDataSourcesReadsTheServersList() throws Exception {
        RecordingClient client = new RecordingClient();
        // Two entries: the first has a port, a database name and usage info, the second only the
        // host "java:/rptDS", which the assertions expect to read as a JNDI source.
        client.answers.put("/rpt/config/datasources", "{\"list\":[{\"data-source-id\":\"ds-1\",\"data-source-name\":\"Main\","
                + "\"host\":\"db.example.test\",\"port\":5432,\"database-name\":\"idmrptdb\",\"usage-info\":{\"reports-using\":2}},"
                + "{\"data-source-id\":\"ds-2\",\"data-source-name\":\"JNDI\",\"host\":\"java:/rptDS\"}]}");

        List<DataSource> dataSources = client.getDataSources();

        // Exactly one GET, so the whole list comes from a single request.
        assertEquals(Arrays.asList("GET /rpt/config/datasources"), client.calls);
        assertEquals(2, dataSources.size());
        assertEquals("ds-1", dataSources.get(0).getDataSourceId());
        assertEquals(5432, dataSources.get(0).getPort());
        assertFalse(dataSources.get(0).isJNDI());
        assertTrue(dataSources.get(1).isJNDI());
    }

    @Test
    public void dataSourceCallsCarryTheirBodyAndQuery() throws Exception {
        RecordingClient client = new RecordingClient();
        DataSource ds = new DataSource("ds-1", "Main", "db.example.test", 5432, "rpt", "pw", "idmrptdb", true);
        client.createDataSource(ds);
        assertEquals("POST /rpt/config/datasource", client.calls.get(0));
        // The POST body must be the text of ds.getJsonString(), char for char.
        assertEquals(ds.getJsonString(), client.last().getBuilder().build());

        client.updateDataSource("ds-1", new DataSourceUpdate("Renamed", "new"));
        assertEquals("PUT /rpt/config/datasource", client.calls.get(1));
        assertEquals(map("dsid", "ds-1"), client.last().getQueryParams());
        // The PUT body is parsed back into a DataSourceUpdate to check the name and password it
        // carries, rather than comparing text.
        DataSourceUpdate sent = new DataSourceUpdate(JsonRoundTripTest.readWithJettison(client.last().getBuilder().build()));
        assertEquals("Renamed", sent.getNewName());
        assertEquals("new", new String(sent.getNewPassword().getPassword()));

        client.deleteDataSource("ds-1");
        assertEquals("DELETE /rpt/config/datasource", client.calls.get(2));
        assertEquals(map("dsid", "ds-1"), client.last().getQueryParams());
        // A delete carries its id only in the query and has no body builder.
        assertNull(client.last().getBuilder());
    }

    @Test
    public void testConnectionSendsTheConnectionOfAJdbcSourceOnly() throws Exception {
        RecordingClient client = new RecordingClient();
        client.answers.put("/rpt/config/datasource/test", "{\"name\":\"PostgreSQL\",\"id\":\"postgresql\",\"product\":\"PostgreSQL\","
                + "\"min-major\":9,\"min-minor\":0,\"max-major\":16,\"max-minor\":0,\"major-ver\":15,\"minor-ver\":2}");
        DataSource jdbc = new DataSource("ds-1", "Main", "db.example.test", 5432, "rpt", "p\u00e4ss", "idmrptdb", "rpt", true, "SERVER");
        jdbc.setDBPlatformID("postgresql");

        DBPlatform platform = client.testDataSourceConnection(jdbc);

        assertEquals("POST /rpt/config/datasource/test", client.calls.get(0));
        // The query holds host, port as text, database, schema, platform id, user and ssl, with no
        // password. The maps compare by content, so key order doesn't matter.
        Map<String, String> expected = map("host", "db.example.test", "port", "5432", "dbname", "idmrptdb", "schname", "rpt",
                "dbplatform-id", "postgresql", "user", "rpt", "ssl", "true");
        assertEquals(expected, client.last().getQueryParams());
        // The password travels only in the body field pwd, which must equal the string shown.
        assertEquals("cMOkc3M=", JsonRoundTripTest.readWithJettison(client.last().getBuilder().build()).getString("pwd", null));
        assertEquals(15, platform.getMajorVersion());
        // The answer gives major 15 with min-major 9 and max-major 16, and the client must report
        // that as supported.
        assertTrue(platform.isSupportedVersion());

        DataSource jndi = new DataSource("ds-2", "JNDI", "java:/rptDS", 0, "rpt", "pw", null, false);
        client.testDataSourceConnection(jndi);
        // For this source only the host goes in the query, and the body carries no pwd field.
        assertEquals(map("host", "java:/rptDS"), client.last().getQueryParams());
        assertFalse(JsonRoundTripTest.readWithJettison(client.last().getBuilder().build()).fieldExists("pwd"));
    }

    @Test
    public void lookupsCarryTheirQueryAndReadTheirAnswer() throws Exception {
        RecordingClient client = new RecordingClient();
        client.answers.put("/rpt/config/constraints", "{\"report-id\":\"r-1\",\"platforms\":[\"postgresql\",\"oracle\"]}");
        client.answers.put("/rpt/config/testhostnames", "{\"value\":true}");
        client.answers.put("/rpt/config/timezoneinfo", "{\"time-zones\":[{\"id\":\"UTC\",\"display-name\":\"Coordinated Universal Time\"}],"
                + "\"selected-tz-id\":\"UTC\"}");

        Constraints constraints = client.getConstraints("r-1");
        assertEquals(map("reportid", "r-1"), client.last().getQueryParams());
        assertEquals("GET /rpt/config/constraints", client.calls.get(0));
        assertEquals(Arrays.asList("postgresql", "oracle"), constraints.getPlatforms());

        // The answer {"value":true} is what makes isSameHost return true here.
        assertTrue(client.isSameHost("a.example.test", "b.example.test"));
        assertEquals(map("hostname1", "a.example.test", "hostname2", "b.example.test"), client.last().getQueryParams());

        TimeZoneInfo info = client.getTimeZoneInfo("UTC");
        assertEquals(map("selectedtzid", "UTC"), client.last().getQueryParams());
        assertEquals("UTC", info.getSelectedTimeZoneId());
        assertEquals("Coordinated Universal Time", info.getTimeZoneList().get(0).getDisplayName());
        client.getTimeZoneInfo(null);
        // With a null selected id no query map is built at all, so getQueryParams is null, not
        // empty.
        assertNull(client.last().getQueryParams());
    }

    @Test
    public void asyncCallsHandTheMarshalledAnswerToTheCallback() {
        final String answer = "{\"list\":[{\"data-source-id\":\"ds-1\",\"host\":\"db.example.test\"}]}";
        // getAsync checks the path and answers synchronously; the other three verbs do nothing.
        RESTBaseAsync client = new RESTBaseAsync() {
            @Override
            @SuppressWarnings("unchecked")
            protected <T> void getAsync(RESTParams restParams, ReportMgtConfigCallback<T> callback, JsonMarshaller marshaller) {
                try {
                    // A failing assertEquals throws AssertionError, an Error that the catch below
                    // doesn't take, so it is not turned into an onFailure call here.
                    assertEquals("/rpt/config/datasources", restParams.getPath());
                    // getValue fills the marshaller from the parsed answer and returns what the
                    // callback receives; the cast to T is unchecked.
                    callback.onSuccess((T) marshaller.getValue(JsonRoundTripTest.readWithJettison(answer)));
                } catch (Exception e) {
                    // Parse or marshal errors go to onFailure, whose AssertionError fails the
                    // test.
                    callback.onFailure(e);
                }
            }

            @Override
            protected <T> void postAsync(RESTParams restParams, ReportMgtConfigCallback<T> callback, JsonMarshaller marshaller) {
            }

            @Override
            protected void putAsync(RESTParams restParams, ReportMgtConfigCallback<Void> callback) {
            }

            @Override
            protected void deleteAsync(RESTParams restParams, ReportMgtConfigCallback<Void> callback) {
            }
        };
        final List<DataSource> received = new ArrayList<DataSource>();
        client.getDataSourcesAsync(new ReportMgtConfigCallback<List<DataSource>>() {
            @Override
            public void onSuccess(List<DataSource> result) {
                received.addAll(result);
            }

            @Override
            public void onFailure(Throwable caught) {
                throw new AssertionError(caught);
            }
        });
        // The answer was delivered synchronously, so the list is already filled here.
        assertEquals(1, received.size());
        assertEquals("ds-1", received.get(0).getDataSourceId());
    }

    /**
     * Builds an ordered map from key, value pairs; an odd count fails on the last key.
     */
    private static Map<String, String> map(String... keysAndValues) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
