// Stand-in for the access review (Quartz) server: answers GET /api/whoami for the bearer tokens it was started with,
// with the principal and granted authorities given for each token, and 401 for any other token. It binds to the
// loopback address only.
//
// Start: java -cp target/classes standin.accessreview.AccessReviewServer PORT SPEC...
// where each SPEC is TOKEN=PRINCIPAL:AUTHORITY,AUTHORITY... or @FILE holding one such spec a line. Port 0 takes a
// free port; the bound port is printed.
package standin.accessreview;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AccessReviewServer {

    private final HttpServer m_server;
    private final Map<String, String[]> m_identities;

    /**
     * @param port the loopback port, 0 for a free one
     * @param identities token to { principal, authority... }
     */
    public AccessReviewServer(int port, Map<String, String[]> identities) throws IOException {
        m_identities = new LinkedHashMap<String, String[]>(identities);
        m_server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        m_server.createContext("/api/whoami", this::whoami);
    }

    public void start() {
        m_server.start();
    }

    public void stop() {
        m_server.stop(0);
    }

    public int getPort() {
        return m_server.getAddress().getPort();
    }

    private void whoami(HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String[] identity = null;
        if ("GET".equals(exchange.getRequestMethod()) && authorization != null && authorization.startsWith("Bearer ")) {
            identity = m_identities.get(authorization.substring("Bearer ".length()));
        }
        if (identity == null) {
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
            return;
        }
        StringBuilder json = new StringBuilder("{\"principal\":").append(quote(identity[0])).append(",\"grantedAuthorities\":[");
        for (int i = 1; i < identity.length; i++) {
            json.append(i > 1 ? "," : "").append(quote(identity[i]));
        }
        byte[] body = json.append("]}").toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String quote(String value) {
        return '"' + value.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    /** Reads TOKEN=PRINCIPAL:AUTHORITY,AUTHORITY... into the identities map. */
    public static void addSpec(Map<String, String[]> identities, String spec) {
        int eq = spec.indexOf('=');
        int colon = spec.indexOf(':', eq + 1);
        if (eq <= 0 || colon < 0) {
            throw new IllegalArgumentException("expected TOKEN=PRINCIPAL:AUTHORITY,...: " + spec);
        }
        List<String> identity = new ArrayList<String>();
        identity.add(spec.substring(eq + 1, colon));
        for (String authority : spec.substring(colon + 1).split(",")) {
            if (!authority.trim().isEmpty()) {
                identity.add(authority.trim());
            }
        }
        identities.put(spec.substring(0, eq), identity.toArray(new String[0]));
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("usage: AccessReviewServer PORT TOKEN=PRINCIPAL:AUTHORITY,...|@FILE...");
            System.exit(2);
        }
        Map<String, String[]> identities = new LinkedHashMap<String, String[]>();
        for (String arg : Arrays.asList(args).subList(1, args.length)) {
            if (arg.startsWith("@")) {
                for (String line : Files.readAllLines(Paths.get(arg.substring(1)), StandardCharsets.UTF_8)) {
                    if (!line.trim().isEmpty() && !line.startsWith("#")) {
                        addSpec(identities, line.trim());
                    }
                }
            } else {
                addSpec(identities, arg);
            }
        }
        AccessReviewServer server = new AccessReviewServer(Integer.parseInt(args[0]), identities);
        server.start();
        System.out.println("access review stand-in listening on " + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getPort());
    }
}
