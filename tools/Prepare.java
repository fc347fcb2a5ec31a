// Build step run by exec-maven-plugin in generate-sources (single-file program).
// Unpacks each AAR's classes onto the class path, jetifies the libraries built on
// android.support, runs Debian's aapt over the app's and the AARs' resources to make
// the app's R and the resource APK that Robolectric loads, and writes a small R for
// every other package whose code or R.txt says R.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;

/**
 * Runs through main in a fixed order. The jetifier map is loaded first because both the bytecode
 * remapper and the XML rewriting read it. Unpacking then fills rNames from each AAR's R.txt and
 * collects the resource folders. aapt needs all those folders and writes target/R.txt.
 * writeOtherRs comes last because it reads that R.txt and the finished rNames.
 */
public class Prepare {
    /**
     * The package whose R the other generated R classes point their fields at; writeOtherRs skips
     * it, so no second R is written for it.
     */
    static final String APP = "com.ixvevik.mybapp";
    /**
     * Source packages that use R without an AAR R.txt; writeOtherRs finds their resource names by
     * scanning their .java files for R.type.name.
     */
    static final String[] OWN_R_PACKAGES = {
            "com.evridex.jsbridgesdk", "com.evridex.component", "com.evridex.selectalbum", "com.evridex.selectfile",
            "com.evridex.matisse", "com.evridex.zxing"};

    /**
     * Set once at the start of main; every other method resolves its paths against them, so none
     * of them can run before main has set them.
     */
    static Path base, target;
    /**
     * Maps old to new internal class names with slashes, such as android/support/v4/app/Fragment
     * to androidx/fragment/app/Fragment; only keys starting with android/ are loaded.
     */
    static Map<String, String> jetifier = new HashMap<>();
    /**
     * Maps a package to its resource keys such as "string app_name". The TreeMap writes the R
     * files in package order, and each TreeSet keeps its keys sorted and free of duplicates.
     */
    static Map<String, Set<String>> rNames = new TreeMap<>();   // package -> "type name"

    public static void main(String[] args) throws Exception {
        // With no arguments the project is the working directory and the output is its target
        // folder; a second argument moves only the output.
        base = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath();
        target = args.length > 1 ? Paths.get(args[1]).toAbsolutePath() : base.resolve("target");
        loadJetifierMap();
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path testClasses = Files.createDirectories(target.resolve("test-classes"));
        List<Path> resDirs = new ArrayList<>();
        // The app's own res goes first: aapt takes the first match from left to right among its -S
        // folders, so the app's resources win over an AAR resource of the same name.
        resDirs.add(base.resolve("src/main/res"));
        // File names of the runtime AARs, so that a test AAR with the same file name is not
        // unpacked a second time into test-classes.
        Set<String> runtimeNames = new HashSet<>();
        for (Path aar : list(target.resolve("aars"), ".aar")) {
            runtimeNames.add(aar.getFileName().toString());
            unpackAar(aar, classes, resDirs, false);
        }
        // Libraries in the jetify folder get their android.support names rewritten, in bytecode
        // and in resource XML alike.
        for (Path aar : list(target.resolve("jetify"), ".aar")) {
            unpackAar(aar, classes, resDirs, true);
        }
        for (Path jar : list(target.resolve("jetify"), ".jar")) {
            try (InputStream in = Files.newInputStream(jar)) {
                unpackJar(in, classes, true);
            }
        }
        for (Path aar : list(target.resolve("aars-test"), ".aar")) {
            if (!runtimeNames.contains(aar.getFileName().toString())) {
                // Test AARs get a throwaway folder list, so their resources never reach aapt;
                // their R.txt names still go into rNames.
                unpackAar(aar, testClasses, new ArrayList<>(), false);
            }
        }
        runAapt(resDirs);
        writeOtherRs();
    }

    static List<Path> list(Path dir, String suffix) throws IOException {
        // A missing folder gives an empty list, so absent inputs are skipped. Sorting fixes the
        // order, and that order decides which file wins when two of them write the same class or
        // resource path, since later writes overwrite earlier ones.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    static void loadJetifierMap() throws IOException {
        for (Path jar : list(target.resolve("tools"), ".jar")) {
            // Only jars whose names start with jetifier-core are read; when there are several,
            // later ones overwrite equal keys.
            if (!jar.getFileName().toString().startsWith("jetifier-core")) continue;
            try (ZipFile zip = new ZipFile(jar.toFile())) {
                String text = new String(zip.getInputStream(zip.getEntry("default.generated.config")).readAllBytes(),
                        StandardCharsets.UTF_8);
                // Cuts the text at the first "map" key, so only pairs after it are matched; a
                // config without that key makes indexOf return -1 and substring throw, which stops
                // the build.
                text = text.substring(text.indexOf("\"map\""));
                Matcher m = Pattern.compile("\"(android/[^\"]+)\"\\s*:\\s*\"([^\"]+)\"").matcher(text);
                while (m.find()) jetifier.put(m.group(1), m.group(2));
            }
        }
    }

    static void unpackAar(Path aar, Path classes, List<Path> resDirs, boolean jetify) throws IOException {
        String name = aar.getFileName().toString().replace(".aar", "");
        Path resOut = target.resolve("aar-res").resolve(name);
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // classes.jar and any jar under libs/ go onto the class path; other entries are
                // read only for the manifest package and the resources.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) {
                        unpackJar(in, classes, jetify);
                    }
                } else if (n.equals("AndroidManifest.xml")) {
                    String xml = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(xml);
                    // Only the first package attribute in the manifest is taken; it names the R
                    // package that this AAR's R.txt feeds.
                    if (m.find()) pkg = m.group(1);
                } else if (n.startsWith("res/")) {
                    // Every resource is first read as text, but only .xml files are written from
                    // that text; other files are copied from a fresh stream, so binary images keep
                    // their bytes.
                    String xml = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                    Path out = resOut.resolve(n);
                    Files.createDirectories(out.getParent());
                    if (n.endsWith(".xml")) {
                        Files.writeString(out, rewriteXml(n, xml, jetify));
                    } else {
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
            // R.txt is read after the loop because the manifest, which gives the package, can come
            // after it in the archive; an AAR that lacks either one adds nothing to rNames.
            ZipEntry rtxt = zip.getEntry("R.txt");
            if (pkg != null && rtxt != null) {
                Set<String> names = rNames.computeIfAbsent(pkg, k -> new TreeSet<>());
                for (String line : new String(zip.getInputStream(rtxt).readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                    // A line such as "int string app_name" followed by its id gives the key
                    // "string app_name"; an "int[] styleable Foo" line gives "styleable Foo".
                    String[] p = line.trim().split(" ");
                    if (p.length >= 3) names.add(p[1] + " " + p[2]);
                }
            }
        }
        if (Files.isDirectory(resOut.resolve("res"))) resDirs.add(resOut.resolve("res"));
    }

    static String rewriteXml(String name, String xml, boolean jetify) {
        // In values files, an <id name=...> element becomes <item type="id" name=...>. Each <attr>
        // that names an android: attribute loses its format, so <attr name="android:textSize"
        // format="dimension"/> becomes <attr name="android:textSize"/>.
        if (name.startsWith("res/values")) {
            xml = xml.replaceAll("<id name=", "<item type=\"id\" name=");
            Matcher m = Pattern.compile("<attr ([^>]*name=\"android:[^\"]+\"[^>]*)>").matcher(xml);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                // quoteReplacement keeps any $ or backslash in the matched text literal when
                // appendReplacement inserts it.
                m.appendReplacement(sb, Matcher.quoteReplacement("<attr " + m.group(1).replaceAll("\\s*format=\"[^\"]*\"", "") + ">"));
            }
            m.appendTail(sb);
            xml = sb.toString();
        } else {
            // In layouts and the other XML, each "@id/ reference becomes "@+id/, so an id that no
            // other file declares is created instead of being left unresolved.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        if (jetify) {
            for (Map.Entry<String, String> e : jetifier.entrySet()) {
                // A mapping is applied only while the text still contains android.support. It
                // changes the dotted name only where that name ends at a closing quote or starts a
                // tag or an end tag, so <android.support.v7.widget.RecyclerView becomes
                // <androidx.recyclerview.widget.RecyclerView.
                if (xml.contains("android.support")) {
                    xml = xml.replace(e.getKey().replace('/', '.') + "\"", e.getValue().replace('/', '.') + "\"")
                            .replace("<" + e.getKey().replace('/', '.'), "<" + e.getValue().replace('/', '.'))
                            .replace("</" + e.getKey().replace('/', '.'), "</" + e.getValue().replace('/', '.'));
                }
            }
        }
        return xml;
    }

    static void unpackJar(InputStream jarStream, Path classes, boolean jetify) throws IOException {
        // The ZipInputStream is not closed here; the caller's try-with-resources closes the stream
        // underneath it.
        ZipInputStream zin = new ZipInputStream(jarStream);
        SimpleRemapper remapper = new SimpleRemapper(jetifier);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Directories and META-INF files are skipped, except those under META-INF/services, so
            // ServiceLoader registrations still reach the class path.
            if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/")) continue;
            byte[] bytes = zin.readAllBytes();
            // Only class files are remapped. Flag 0 makes ClassWriter copy frames and maximums as
            // they were read, which works because renaming types changes no stack sizes.
            if (jetify && n.endsWith(".class")) {
                ClassReader reader = new ClassReader(bytes);
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(writer, remapper), 0);
                bytes = writer.toByteArray();
            }
            // Files are written under the output folder by entry name, so a later jar overwrites
            // an earlier jar's class of the same name.
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            Files.write(out, bytes);
        }
    }

    static void runAapt(List<Path> resDirs) throws Exception {
        Path gen = Files.createDirectories(target.resolve("generated-sources/r"));
        // -m with -J writes R.java under package folders in generated-sources/r,
        // --output-text-symbols puts R.txt in target for writeOtherRs, and -F writes the resource
        // APK.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", gen.toString(), "--output-text-symbols", target.toString(),
                "-F", target.resolve("app-res.apk").toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        }
        for (Path dir : resDirs) {
            // Folders that do not exist are left out of the -S list, so aapt is never given a
            // missing folder.
            if (Files.isDirectory(dir)) cmd.addAll(List.of("-S", dir.toString()));
        }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // aapt prints straight to the build log; a non-zero exit throws and stops the build before
        // any other R is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    static void writeOtherRs() throws IOException {
        // Maps each key in the app's R.txt to its Java type: "int string app_name ..." gives
        // "string app_name" -> int, and "int[] styleable Foo ..." gives "styleable Foo" -> int[].
        Map<String, String> appTypes = new HashMap<>();   // "type name" -> java type
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            String[] p = line.split(" ");
            if (p.length >= 3) appTypes.put(p[1] + " " + p[2], p[0]);
        }
        Pattern ref = Pattern.compile("\\bR\\.(\\w+)\\.(\\w+)");
        // A source package whose folder is absent is skipped; otherwise every R.type.name in its
        // .java files becomes a key, so R.layout.main adds "layout main".
        for (String pkg : OWN_R_PACKAGES) {
            Path dir = base.resolve("src/main/java").resolve(pkg.replace('.', '/'));
            if (!Files.isDirectory(dir)) continue;
            Set<String> names = rNames.computeIfAbsent(pkg, k -> new TreeSet<>());
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path f : s.filter(x -> x.toString().endsWith(".java")).collect(Collectors.toList())) {
                    Matcher m = ref.matcher(Files.readString(f));
                    while (m.find()) names.add(m.group(1) + " " + m.group(2));
                }
            }
        }
        Path gen = target.resolve("generated-sources/r");
        for (Map.Entry<String, Set<String>> e : rNames.entrySet()) {
            String pkg = e.getKey();
            if (pkg.equals(APP)) continue;
            Map<String, List<String>> byType = new TreeMap<>();
            // Keys missing from the app's R.txt are dropped, so each field refers to an existing
            // field of the app's R; a package with no match still gets an empty R class.
            for (String tn : e.getValue()) {
                String jt = appTypes.get(tn);
                if (jt == null) continue;
                String[] p = tn.split(" ");
                // A kept key gives a constant copied from the app's R: "layout main" becomes a
                // main field set to the app's R.layout.main. Fields are grouped by type in a
                // TreeMap, so the inner classes come out sorted.
                byType.computeIfAbsent(p[0], k -> new ArrayList<>()).add(
                        "        public static final " + jt + " " + p[1] + " = " + APP + ".R." + p[0] + "." + p[1] + ";");
            }
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (Map.Entry<String, List<String>> t : byType.entrySet()) {
                sb.append("    public static final class ").append(t.getKey()).append(" {\n");
                t.getValue().forEach(l -> sb.append(l).append('\n'));
                sb.append("    }\n");
            }
            sb.append("}\n");
            // Written into generated-sources/r beside aapt's own R, replacing any earlier file for
            // that package.
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
    }
}
