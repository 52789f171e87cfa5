import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step that Maven runs in generate-sources (the Android Gradle plugin's work, done by hand):
 * 1. unpacks every AAR listed in target/aars.txt: its classes into target/classes, its res/ for aapt;
 * 2. compiles src/main/res with the AARs' res as overlays by Debian's aapt into target/resources.ap_
 *    and writes R.java for the app's packages and, from each AAR's R.txt, for the libraries' packages;
 * 3. copies src/main/java and stubs/ into target/sources, less the files named in excluded-sources.txt;
 * 4. writes Robolectric's test_config.properties.
 */
public class Prepare {
    static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";
    /** Packages of the app's own code that import an R of their own. */
    static final String OWN_R_PACKAGES = "com.project.baseres:com.frame.mvvm:com.weather:com.ads:com.ads.base"
            + ":com.jalvator.ads.adapter.admob:com.jalvator.ads.adapter.facebook";

    static Path base;
    static Path target;

    public static void main(String[] args) throws Exception {
        base = Path.of(args[0]).toAbsolutePath();
        target = base.resolve("target");
        Files.createDirectories(target);
        // Classes of files that left the build must not linger: the compilers start from empty.
        deleteTree(target.resolve("classes"));
        List<Library> libraries = new ArrayList<>();
        for (String aar : Files.readString(target.resolve("aars.txt")).trim().split(java.io.File.pathSeparator)) {
            if (!aar.isBlank()) libraries.add(unpack(Path.of(aar)));
        }
        compileResources(libraries);
        copySources();
        writeTestConfig();
    }

    record Library(String name, Path dir, String packageName) {}

    static Library unpack(Path aar) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = target.resolve("aars").resolve(name);
        Path done = dir.resolve(".done");
        if (!Files.exists(done)) {
            unzip(aar, dir, e -> true);
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) AaptCompat.rewrite(res, dir.resolve("res-aapt"));
            Files.writeString(done, "");
        }
        Path marker = target.resolve("classes/META-INF/aars").resolve(name);
        if (!Files.exists(marker)) {
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                }
            }
            for (Path jar : jars) {
                unzip(jar, target.resolve("classes"),
                        e -> !e.equals("META-INF/MANIFEST.MF") && !e.endsWith("module-info.class"));
            }
            Files.createDirectories(marker.getParent());
            Files.writeString(marker, "");
        }
        String manifest = Files.exists(dir.resolve("AndroidManifest.xml"))
                ? Files.readString(dir.resolve("AndroidManifest.xml")) : "";
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        return new Library(name, dir, m.find() ? m.group(1) : null);
    }

    static void unzip(Path zip, Path to, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !keep.test(e.getName())) continue;
                Path out = to.resolve(e.getName()).normalize();
                if (!out.startsWith(to.normalize())) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void compileResources(List<Library> libraries) throws Exception {
        Path rDir = target.resolve("generated-sources/r");
        deleteTree(rDir);
        Files.createDirectories(rDir);
        Path symbols = target.resolve("r-symbols");
        Files.createDirectories(symbols);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--non-constant-id", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK_RES, "-F", target.resolve("resources.ap_").toString(),
                "-J", rDir.toString(), "--output-text-symbols", symbols.toString(),
                "--extra-packages", OWN_R_PACKAGES, "-S", base.resolve("src/main/res").toString()));
        for (Library lib : libraries) {
            Path res = lib.dir().resolve("res-aapt");
            if (Files.isDirectory(res)) {
                cmd.add("-S");
                cmd.add(res.toString());
            }
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        writeLibraryRs(libraries, symbols.resolve("R.txt"), rDir);
    }

    /** One R per library package: that library's own symbols, with the values the app's table gave them. */
    static void writeLibraryRs(List<Library> libraries, Path appSymbols, Path rDir) throws IOException {
        Map<String, String> values = new LinkedHashMap<>();
        for (String line : Files.readAllLines(appSymbols)) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], f[3]);
        }
        Set<String> own = new HashSet<>(List.of(OWN_R_PACKAGES.split(":")));
        own.add("com.fentevan.health");
        Map<String, Map<String, Map<String, String>>> byPackage = new TreeMap<>();
        for (Library lib : libraries) {
            Path rTxt = lib.dir().resolve("R.txt");
            if (lib.packageName() == null || own.contains(lib.packageName()) || !Files.exists(rTxt)) continue;
            Map<String, Map<String, String>> types = byPackage.computeIfAbsent(lib.packageName(), k -> new TreeMap<>());
            for (String line : Files.readAllLines(rTxt)) {
                String[] f = line.split(" ", 4);
                if (f.length < 3) continue;
                String value = values.get(f[1] + " " + f[2]);
                if (value == null) continue;
                types.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], f[0] + " " + f[2] + " = " + value);
            }
        }
        for (var entry : byPackage.entrySet()) {
            StringBuilder out = new StringBuilder("package " + entry.getKey() + ";\n\npublic final class R {\n");
            for (var type : entry.getValue().entrySet()) {
                out.append("    public static final class ").append(type.getKey()).append(" {\n");
                for (String field : type.getValue().values()) {
                    out.append("        public static ").append(field).append(";\n");
                }
                out.append("    }\n");
            }
            out.append("}\n");
            Path file = rDir.resolve(entry.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, out);
        }
    }

    static void copySources() throws IOException {
        Set<String> excluded = new HashSet<>();
        for (String line : Files.readAllLines(base.resolve("excluded-sources.txt"))) {
            line = line.strip();
            if (!line.isEmpty() && !line.startsWith("#")) excluded.add(line);
        }
        Path out = target.resolve("sources");
        deleteTree(out);
        for (String root : List.of("src/main/java", "stubs")) {
            Path from = base.resolve(root);
            if (!Files.isDirectory(from)) continue;
            try (Stream<Path> s = Files.walk(from)) {
                for (Path file : (Iterable<Path>) s::iterator) {
                    String name = file.toString();
                    if (!(name.endsWith(".kt") || name.endsWith(".java"))) continue;
                    if (excluded.contains(base.relativize(file).toString())) continue;
                    Path to = out.resolve(root).resolve(from.relativize(file));
                    Files.createDirectories(to.getParent());
                    Files.copy(file, to);
                }
            }
        }
    }

    static void writeTestConfig() throws IOException {
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, String.join("\n",
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml"),
                "android_resource_apk=" + target.resolve("resources.ap_"),
                "android_merged_assets=" + base.resolve("src/main/assets"),
                "android_custom_package=com.fentevan.health", ""));
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(java.util.Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }

    /** Rewrites an AAR's res/, made for aapt2, into a form Debian's aapt (v1, API 29) accepts. */
    static class AaptCompat {
        static Set<String> knownAndroidAttrs;

        static void rewrite(Path res, Path out) throws IOException {
            if (knownAndroidAttrs == null) knownAndroidAttrs = readFrameworkAttrs();
            Map<String, String> macros = new LinkedHashMap<>();
            try (Stream<Path> s = Files.walk(res)) {
                for (Path file : s.filter(p -> p.toString().endsWith(".xml")).toList()) {
                    Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(Files.readString(file));
                    while (m.find()) macros.put(m.group(1), m.group(2).strip());
                }
            }
            try (Stream<Path> dirs = Files.list(res)) {
                for (Path dir : dirs.toList()) {
                    String folder = dir.getFileName().toString();
                    Matcher v = Pattern.compile("-v(\\d+)$").matcher(folder);
                    if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
                    try (Stream<Path> files = Files.list(dir)) {
                        for (Path file : files.toList()) {
                            Path to = out.resolve(folder).resolve(file.getFileName().toString());
                            Files.createDirectories(to.getParent());
                            if (!file.toString().endsWith(".xml")) {
                                Files.copy(file, to, StandardCopyOption.REPLACE_EXISTING);
                                continue;
                            }
                            String xml = Files.readString(file);
                            for (var e : macros.entrySet()) xml = xml.replace("@macro/" + e.getKey(), e.getValue());
                            xml = folder.startsWith("values") ? values(xml) : other(xml);
                            Files.writeString(to, xml);
                        }
                    }
                }
            }
        }

        static Set<String> readFrameworkAttrs() throws IOException {
            Set<String> names = new HashSet<>();
            Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK_RES).start();
            try (InputStream in = p.getInputStream()) {
                Matcher m = Pattern.compile("android:attr/(\\w+)").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                while (m.find()) names.add(m.group(1));
            }
            return names;
        }

        static String values(String xml) {
            xml = xml.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
            xml = xml.replaceAll("<id name=", "<item type=\"id\" name=").replace("</id>", "</item>");
            xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                    "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            xml = xml.replaceAll("<attr name=\"android:lStar\"\\s*/>", "<attr name=\"android_lStar\" format=\"float\"/>");
            Matcher item = Pattern.compile("\\s*<item name=\"android:(\\w+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL).matcher(xml);
            xml = item.replaceAll(r -> knownAndroidAttrs.contains(r.group(1)) ? Matcher.quoteReplacement(r.group()) : "");
            Matcher styleable = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL).matcher(xml);
            StringBuilder out = new StringBuilder();
            while (styleable.find()) {
                styleable.appendReplacement(out, Matcher.quoteReplacement(styleable.group(1)
                        + styleableBody(styleable.group(2)) + styleable.group(3)));
            }
            styleable.appendTail(out);
            return out.toString();
        }

        /** Drops repeated attrs, format= on android: attrs, and android: attrs that API 29 lacks. */
        static String styleableBody(String body) {
            Set<String> seen = new HashSet<>();
            Matcher attr = Pattern.compile("<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL).matcher(body);
            StringBuilder out = new StringBuilder();
            while (attr.find()) {
                String name = attr.group(1);
                String text = attr.group();
                if (!seen.add(name)) text = "";
                else if (name.startsWith("android:")) {
                    text = knownAndroidAttrs.contains(name.substring(8))
                            ? "<attr name=\"" + name + "\"/>" : "";
                }
                attr.appendReplacement(out, Matcher.quoteReplacement(text));
            }
            attr.appendTail(out);
            return out.toString();
        }

        static String other(String xml) {
            xml = xml.replaceAll("\"@id/", "\"@+id/");
            Matcher m = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"").matcher(xml);
            return m.replaceAll(r -> knownAndroidAttrs.contains(r.group(1)) ? Matcher.quoteReplacement(r.group()) : "");
        }
    }
}
