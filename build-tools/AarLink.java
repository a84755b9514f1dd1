// Build step run by Maven (exec-maven-plugin): unpacks the AARs that the dependency plugin listed,
// puts their classes on the class paths, links all resources with Debian's aapt and writes an R
// class for the app and for each library package. Usage: java AarLink.java <basedir> <target>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Both arguments are required: args[0] is the project directory holding src/main, and args[1] is
 * the build output directory that every other path here is resolved against.
 */
public class AarLink {
    static Path target;

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        // Each list is one line of archive paths joined by the platform path separator, and a
        // missing or blank file gives an empty list. Only archives named in the test list are
        // visited below. Those that are also in the main list count as main, so an entry found
        // only in the main list is not visited.
        List<String> main = list(target.resolve("aars-main.txt"));
        List<String> test = list(target.resolve("aars-test.txt"));
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path testClasses = Files.createDirectories(target.resolve("test-classes"));
        List<String> resDirs = new ArrayList<>();
        Map<String, Set<String>> libSymbols = new LinkedHashMap<>();
        Path appRes = target.resolve("res-app");
        // fixRes rewrites files in place, so the app resources are copied into a scratch directory
        // first. Clearing that directory first drops files deleted from src/main/res since the
        // last run.
        deleteTree(appRes);
        copyTree(base.resolve("src/main/res"), appRes);
        fixRes(appRes);
        // The app directory goes first in resDirs, so it becomes the first -S handed to aapt,
        // ahead of every library.
        resDirs.add(appRes.toString());
        for (String aar : test) {
            boolean isMain = main.contains(aar);
            // The directory name is the archive file name with ".aar" removed, e.g.
            // /repo/lib/foo-1.2.aar unpacks to target/aars/foo-1.2.
            Path dir = target.resolve("aars").resolve(Paths.get(aar).getFileName().toString().replace(".aar", ""));
            deleteTree(dir);
            unzip(Paths.get(aar), dir);
            // pkg stays null when the archive has no manifest or no package attribute. Then no R
            // classes are stripped and no R is written for that archive.
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
            // Jars of main archives go to classes and those of test-only archives go to
            // test-classes. A class already there from an earlier jar is overwritten.
            for (Path jar : jars) extractClasses(jar, isMain ? classes : testClasses, pkg);
            // Test-only archives add classes but no resources and no symbols.
            if (!isMain) continue;
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                fixRes(res);
                resDirs.add(res.toString());
            }
            Path rtxt = dir.resolve("R.txt");
            if (pkg != null && Files.exists(rtxt)) {
                // Archives that declare the same package share one symbol set, so their R symbols
                // merge and duplicates collapse.
                Set<String> syms = libSymbols.computeIfAbsent(pkg, k -> new LinkedHashSet<>());
                for (String line : Files.readAllLines(rtxt)) {
                    // An R.txt line reads type, kind, name, value, e.g. "int string app_name
                    // 0x7f0b0001", and the limit of 4 keeps an int[] value with its spaces in one
                    // field. Only the first three fields are kept, because the ids come from this
                    // link instead.
                    String[] f = line.split(" ", 4);
                    if (f.length >= 3) syms.add(f[0] + " " + f[1] + " " + f[2]);
                }
            }
        }
        Path gen = target.resolve("generated-sources/r");
        // Cleared so that R.java files for packages no longer linked do not linger.
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m writes R.java into package directories under -J, and -F names the linked resource
        // package. --output-text-symbols makes aapt write R.txt into the target directory, which
        // is read back below.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--max-res-version", "29", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString(), "--output-text-symbols", target.toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        // inheritIO sends aapt's messages to the build log. A non-zero exit stops the build before
        // any library R is written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // Maps "kind name" to the whole line from the app link, e.g. "string app_name" to "int
        // string app_name 0x7f0c0002".
        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            ids.put(f[1] + " " + f[2], line);
        }
        // Only library packages are written here; the app's own R.java already came from aapt
        // through -J.
        for (Map.Entry<String, Set<String>> e : libSymbols.entrySet()) writeR(gen, e.getKey(), e.getValue(), ids);
    }

    /**
     * Each library symbol takes its id from the app link, not from the library, and symbols the
     * link did not produce are dropped. Fields are grouped by kind into nested classes, which the
     * TreeMap orders by name. Example: symbol "int string app_name" with link line "int string
     * app_name 0x7f0c0002" gives public static int app_name = 0x7f0c0002; inside class string.
     */
    static void writeR(Path gen, String pkg, Set<String> syms, Map<String, String> ids) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String s : syms) {
            String[] f = s.split(" ");
            String line = ids.get(f[1] + " " + f[2]);
            if (line == null) continue;
            String[] v = line.split(" ", 4);
            // aapt writes int[] values as "{ 0x7f010001, 0x7f010002 }". The braces are stripped
            // and then put back around the trimmed list, so the text is a valid array initialiser.
            String value = v[0].equals("int[]") ? "{ " + v[3].replaceAll("[{}]", "").trim() + " }" : v[3];
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("    public static ").append(v[0]).append(' ').append(f[2]).append(" = ").append(value).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        src.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, src);
    }

    // Rewrites the aapt2-only forms that aapt 1 rejects.
    static void fixRes(Path res) throws IOException {
        // Every XML file under the tree is visited. Files in directories whose names start with
        // values get the value rewrites, and all other XML gets the id rewrite.
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String text = Files.readString(f, StandardCharsets.UTF_8), out;
                if (f.getParent().getFileName().toString().startsWith("values")) {
                    // Example: <id name="title"/> becomes <item type="id" name="title"/>.
                    out = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    // The lazy match takes one declare-styleable block at a time, so text between
                    // two blocks is never rewritten.
                    Matcher m = Pattern.compile("<declare-styleable[\\s\\S]*?</declare-styleable>").matcher(out);
                    StringBuffer sb = new StringBuffer();
                    while (m.find())
                        m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1")
                                .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")));
                    m.appendTail(sb);
                    out = sb.toString();
                } else {
                    // "@id/x" becomes "@+id/x", so a layout may name an id that no other file
                    // declares.
                    out = text.replaceAll("\"@id/", "\"@+id/");
                }
                if (!out.equals(text)) Files.writeString(f, out, StandardCharsets.UTF_8);
            }
        }
    }

    static void extractClasses(Path jar, Path dest, String pkg) throws IOException {
        // Example: package com.foo.lib gives com/foo/lib/R, which skips R.class and every R$ inner
        // class such as R$string.class, but not com/foo/lib/Runner.class. The archive's own R
        // classes, carrying the library's ids, are therefore never copied into the output.
        String rPrefix = pkg == null ? null : pkg.replace('.', '/') + "/R";
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String n = e.getName();
                // Jar metadata and module descriptors are skipped; everything else is copied,
                // resources included.
                if (e.isDirectory() || n.startsWith("META-INF") || n.contains("module-info")) continue;
                if (rPrefix != null && (n.equals(rPrefix + ".class") || n.startsWith(rPrefix + "$"))) continue;
                Path out = dest.resolve(n);
                Files.createDirectories(out.getParent());
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzip(Path zip, Path dest) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                // Directory entries are skipped because createDirectories builds each file's
                // parent path.
                Path out = dest.resolve(e.getName()).normalize();
                Files.createDirectories(out.getParent());
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // The first package attribute in the file wins, wherever it appears.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static List<String> list(Path f) throws IOException {
        String s = Files.exists(f) ? Files.readString(f).trim() : "";
        return s.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(s.split(File.pathSeparator)));
    }

    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.collect(Collectors.toList())) {
                // Files.walk lists a directory before its contents, so each directory exists
                // before its files are copied into it.
                Path out = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(out);
                else Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parent, e.g. a/b/c before a/b, because
            // Files.delete only removes empty directories.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
