/*
 * Builds the list of report header/footer templates named in a classpath XML file and reads each
 * template archive for its identity and display name. getHeaderFooters parses the XML once, caches
 * the result in a static list and creates one HeaderFooter per Template element. Each constructor
 * opens the named archive from the classpath and scans its entries for the manifest's
 * Bundle-SymbolicName and for RPT_NAME in the default and locale-specific TemplateReport
 * properties files. toString shows the name matching the JVM locale when one was found, and
 * otherwise the default name.
 */
package com.raltarex.idm.rpt.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class HeaderFooter
{
  private String m_displayName;
  private String m_filename;
  private String m_symbolicName;
  private String m_reportName;
  private String m_localizedName;
  
  private static final String META_INF_MANIFEST_MF = "META-INF/MANIFEST.MF";
  private static final String TEMPLATE_REPORT = "TemplateReport";
  private static final String PROPERTIES_EXT = ".properties";
  private static final String TEMPLATE_PROPERTIES = TEMPLATE_REPORT + PROPERTIES_EXT;
  
  /**
   * Locale code used to pick the localized TemplateReport properties file, lowercased because
   * entry names are matched ignoring case: en_US gives "en", zh_TW gives "zh_tw", and zh_HK gives
   * "zh_cn".
   */
  private static String LOCALE;
  static {
      Locale locale = Locale.getDefault();
      String userLanguage = locale.getLanguage();
      
      if ("zh".equalsIgnoreCase(userLanguage)) {
          String userCountry = locale.getCountry();
          if ("cn".equalsIgnoreCase(userCountry) || "tw".equalsIgnoreCase(userCountry)) {
              LOCALE = "zh_" + userCountry.toLowerCase();
          } else { // Map unknown Chinese country to simplified.
              LOCALE = "zh_cn"; 
          }
      } else {
          LOCALE = userLanguage.toLowerCase();
      }
  }
  
  public HeaderFooter(String displayName, String filename)
  {
    m_displayName = displayName;
    m_filename = filename;
    // This reads the archive named by filename, so building an instance does I/O on the classpath.
    setSymbolicName();
  }
  
  public String getDisplayName()
  {
    return m_displayName;
  }
  
  public String getFilename()
  {
    return m_filename;
  }
  
  public String getSymbolicName()
  {
    return m_symbolicName;
  }
  
  public String getReportName()
  {
    return m_reportName;
  }
  
  private void setSymbolicName()
  {
    if (m_filename != null) {
      InputStream is = Thread.currentThread().getContextClassLoader().getResourceAsStream(m_filename);
      ZipInputStream zip = null;
      m_symbolicName = null;
      m_reportName = null;
      
      try {
        zip = new ZipInputStream(is);
        
        // Every entry is visited, so the manifest and properties files are found in any order; the
        // default and localized names fill separate fields.
        while (true) {
          ZipEntry entry = zip.getNextEntry();
          if (entry == null) {
            break;
          }
          
          if (entry.getName().equals(META_INF_MANIFEST_MF)) {
            Manifest mf = new Manifest(zip);
            m_symbolicName = mf.getMainAttributes().getValue("Bundle-SymbolicName");
          } else if (entry.getName().equals(TEMPLATE_PROPERTIES)
              || (entry.getName().startsWith(TEMPLATE_REPORT + "_") && entry.getName().endsWith(PROPERTIES_EXT))) {
            Properties props = new Properties();
            props.load(zip);
            
            if (props.getProperty("RPT_NAME") != null) {
              if (entry.getName().equals(TEMPLATE_PROPERTIES)) {
                m_reportName = props.getProperty("RPT_NAME");
              } else {
                // Takes the text between "TemplateReport_" and ".properties", so
                // "TemplateReport_de.properties" gives "de" for comparison with LOCALE.
                String locale = entry.getName().substring(
                    (TEMPLATE_REPORT + "_").length(), entry.getName().indexOf(PROPERTIES_EXT));
                if (locale.equalsIgnoreCase(LOCALE)) {
                  m_localizedName = props.getProperty("RPT_NAME");
                }
              }
            }
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
        // On any read error the symbolic name becomes the filename cut before ".rpz", so
        // "Report.rpz" gives "Report".
        m_symbolicName = m_filename.substring(0, m_filename.indexOf(".rpz"));
      } finally {
          if (zip != null) {
              try {
                  zip.close();
              } catch (IOException e) {
                  e.printStackTrace();
              }
          }
      }
    }
  }
  
  @Override
  public String toString()
  {
    // The localized name wins whenever it was found; with neither name present this returns null.
    return (m_localizedName != null) ? m_localizedName : m_reportName;
  }
  
  static private List<HeaderFooter> g_headerFooters = null;
  
  /**
   * The first call builds and caches the list, and later calls return that same list object
   * without reading the XML again.
   */
  static public List<HeaderFooter> getHeaderFooters()
  {
    if (g_headerFooters != null) {
      return g_headerFooters;
    }
    
    g_headerFooters = new ArrayList<HeaderFooter>();
    InputStream is = null;
    
    try {
      is = Thread.currentThread().getContextClassLoader().getResourceAsStream("RequiredTemplates.xml");
      if (is != null) {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Do not resolve external entities.
        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        dbf.setExpandEntityReferences(false);
        DocumentBuilder db = dbf.newDocumentBuilder();
        Document doc = db.parse(is);
        
        if (doc != null) {
          Element docElement = doc.getDocumentElement();
          NodeList templateList = docElement.getElementsByTagName("Template");
          
          for (int i=0; i < templateList.getLength(); i++) {
            Element element = (Element) templateList.item(i);
            String reportName = element.getAttribute("display-name");
            String file = element.getAttribute("file-name");
            g_headerFooters.add(new HeaderFooter(reportName, file));
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (is != null) {
        try {
          is.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    
    // When the XML is missing, cannot be parsed or has no Template elements, a single built-in
    // template is added so callers always get at least one entry.
    if (g_headerFooters.size() == 0) {
      g_headerFooters.add(new HeaderFooter("Novell Identity Manager Template 6.1r1", "Novell-Identity-Manager_Template_6.1r1.rpz"));
    }
    
    return g_headerFooters;
  }
}
