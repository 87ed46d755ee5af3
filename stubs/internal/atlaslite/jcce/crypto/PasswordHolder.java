// Stand-in for the maker's crypto library (internal.atlaslite.jcce.crypto): holds a password as characters.
package internal.atlaslite.jcce.crypto;

public class PasswordHolder {

    private final char[] m_password;

    public PasswordHolder(char[] password) {
        m_password = password;
    }

    public char[] getPassword() {
        return m_password;
    }
}
