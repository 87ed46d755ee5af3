/*
 * Tests how HeaderFooter.getHeaderFooters lists header and footer report templates. It reads
 * RequiredTemplates.xml and the .rpz archives named there through the thread's context class
 * loader. Before each case the test clears the cached list by reflection and saves the context
 * loader, and each case points a new loader at its own temporary folder. The default locale is
 * German for the whole class, so the names shown by toString are predictable.
 */
package com.raltarex.idm.rpt.common.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HeaderFooterTest {

    /**
     * The JVM default locale from before the class, put back by restoreLocale.
     */
    private static Locale g_locale;

    @Rule
    public TemporaryFolder m_folder = new TemporaryFolder();

    /**
     * The context loader from before each case; restoreContextLoader puts it back so other tests
     * do not inherit the temporary folder.
     */
    private ClassLoader m_contextLoader;

    /** HeaderFooter takes the default locale's language once, when it is first used. */
    @BeforeClass
    public static void useGerman() {
        // Saved before the change so that restoreLocale can undo it.
        g_locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
    }

    @AfterClass
    public static void restoreLocale() {
        Locale.setDefault(g_locale);
    }

    /** getHeaderFooters() keeps what it found for the life of the class; each case starts without it. */
    @Before
    public void forgetTemplates() throws Exception {
        java.lang.reflect.Field found = HeaderFooter.class.getDeclaredField("g_headerFooters");
        found.setAccessible(true);
        // Sets the static field g_headerFooters to null; without this, the second case would get
        // the first case's list. Renaming that field in HeaderFooter makes getDeclaredField throw
        // NoSuchFieldException here.
        found.set(null, null);
        m_contextLoader = Thread.currentThread().getContextClassLoader();
    }

    @After
    public void restoreContextLoader() {
        Thread.currentThread().setContextClassLoader(m_contextLoader);
    }

    private void onClassPath(File folder) throws Exception {
        // With a null parent, the loader sees only the folder and the bootstrap classes, so no
        // resource on the test classpath can be found instead.
        Thread.currentThread().setContextClassLoader(new URLClassLoader(new URL[] {folder.toURI().toURL()}, null));
    }

    private static void zip(File rpz, String... namesAndTexts) throws Exception {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(rpz))) {
            // Arguments alternate entry name and entry text; an odd count throws
            // ArrayIndexOutOfBoundsException at the last text.
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                out.putNextEntry(new ZipEntry(namesAndTexts[i]));
                out.write(namesAndTexts[i + 1].getBytes(StandardCharsets.ISO_8859_1));
                out.closeEntry();
            }
        }
    }

    @Test
    public void requiredTemplatesAreReadFromTheirArchives() throws Exception {
        File folder = m_folder.newFolder();
        // Lists one archive, by file name, under the display name "Corporate".
        Files.write(new File(folder, "RequiredTemplates.xml").toPath(), ("<RequiredTemplates>"
                + "<Template display-name=\"Corporate\" file-name=\"Corp_Template.rpz\"/>"
                + "</RequiredTemplates>").getBytes(StandardCharsets.UTF_8));
        // The manifest gives the symbolic name, and the base properties file has two localized
        // versions, French and German.
        zip(new File(folder, "Corp_Template.rpz"),
                "META-INF/MANIFEST.MF", "Manifest-Version: 1.0\nBundle-SymbolicName: com.example.corp.template\n\n",
                "TemplateReport.properties", "RPT_NAME=Corporate Template\n",
                "TemplateReport_fr.properties", "RPT_NAME=Mod\u00e8le\n",
                "TemplateReport_de.properties", "RPT_NAME=Firmenvorlage\n");
        onClassPath(folder);

        List<HeaderFooter> templates = HeaderFooter.getHeaderFooters();

        assertEquals(1, templates.size());
        HeaderFooter corp = templates.get(0);
        assertEquals("Corporate", corp.getDisplayName());
        assertEquals("com.example.corp.template", corp.getSymbolicName());
        // The report name is expected from the base properties, not from the German file.
        assertEquals("Corporate Template", corp.getReportName());
        // toString gives the German name because the class set the default locale to German before
        // the first use.
        assertEquals("Firmenvorlage", corp.toString());
    }

    @Test
    public void withoutRequiredTemplatesTheBuiltInTemplateIsListed() throws Exception {
        // The folder is empty, so there is no RequiredTemplates.xml to read.
        onClassPath(m_folder.newFolder());

        List<HeaderFooter> templates = HeaderFooter.getHeaderFooters();

        assertEquals(1, templates.size());
        assertEquals("Novell-Identity-Manager_Template_6.1r1.rpz", templates.get(0).getFilename());
        // The built-in template is expected with its file name minus ".rpz" as the symbolic name.
        assertEquals("Novell-Identity-Manager_Template_6.1r1", templates.get(0).getSymbolicName());
    }
}
