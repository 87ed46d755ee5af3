// Stand-in for the maker's URI library (internal.atlaslite.jcce.uri): a URI built or read part by part, parsed by
// java.net.URI.
package internal.atlaslite.jcce.uri;

import java.net.URI;

public class GenericURI {

    private String m_scheme;
    private String m_host;
    private int m_port = -1;
    private String m_path = "";

    public GenericURI() {
    }

    public GenericURI(String uri) {
        URI parsed = URI.create(uri);
        m_scheme = parsed.getScheme();
        m_host = parsed.getHost();
        m_port = parsed.getPort();
        m_path = parsed.getRawPath() == null ? "" : parsed.getRawPath();
    }

    public String getScheme() {
        return m_scheme;
    }

    public void setScheme(String scheme) {
        m_scheme = scheme;
    }

    public String getHost() {
        return m_host;
    }

    public void setHost(String host) {
        m_host = host;
    }

    public int getPort() {
        return m_port;
    }

    public void setPort(int port) {
        m_port = port;
    }

    public void appendPathComponent(String component) {
        m_path = (m_path.endsWith("/") ? m_path : m_path + "/") + component;
    }

    /** scheme://host[:port]/path, with no port when it is unset. */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(m_scheme).append("://").append(m_host);
        if (m_port > 0) {
            sb.append(':').append(m_port);
        }
        if (!m_path.isEmpty() && !m_path.startsWith("/")) {
            sb.append('/');
        }
        return sb.append(m_path).toString();
    }
}
