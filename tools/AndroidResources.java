/*
 * Builds the class path and resource package in one run of main. It unpacks the archives listed in
 * the build folder, copies their jars into the main or the test class folder, and rewrites each
 * archive's res folder into a form this aapt accepts. It then runs aapt once over the app's res
 * and those copies to write R sources and resources.ap_, compiles R, and writes the test config
 * last. Two stamp files let reruns skip work: aar.stamp wipes the class folders only when the
 * archive list changes, and R.stamp skips compiling when the R text is unchanged.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven before compiling: puts the classes of each unpacked AAR on the class path,
 * compiles the app's and the AARs' resources with Debian's aapt into R classes and a resource
 * package, and tells Robolectric where that package and the manifest are.
 * Args: project dir, build dir.
 */
public class AndroidResources {
    /**
     * Passed to aapt with -I so that references to android: resources resolve against it.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Kept out of --extra-packages because aapt already writes R for the manifest's own package,
     * and written as the package that R belongs to.
     */
    static final String APP_PACKAGE = "com.obrinex.androidbase";
    /** The app's ads module, and the stand-ins in stubs/, whose code reads its own R. */
    static final List<String> MODULE_PACKAGES = List.of("com.obrinex.ads", "androidx.databinding.library");

    public static void main(String[] args) throws Exception {
        // args[0] is the project folder and args[1] the build folder; fewer arguments throw
        // ArrayIndexOutOfBoundsException.
        Path base = Paths.get(args[0]), build = Paths.get(args[1]);
        Path classes = build.resolve("classes"), testClasses = build.resolve("test-classes");
        // The sorted names in aar, a semicolon, then the sorted names in aar-test, e.g.
        // "a.aar,b.aar;monitor.aar"; adding, removing or renaming any archive changes the text.
        String aarList = String.join(",", listNames(build.resolve("aar"))) + ";" + String.join(",", listNames(build.resolve("aar-test")));
        Path aarStamp = build.resolve("aar.stamp");
        // A missing stamp counts as a change, so a first build starts from empty class folders.
        // Deleting classes also removes R.stamp, which makes compileR run again.
        if (!Files.exists(aarStamp) || !Files.readString(aarStamp).equals(aarList)) {
            // Another set of libraries: their classes are unpacked anew
            deleteTree(classes);
            deleteTree(testClasses);
            Files.writeString(aarStamp, aarList);
        }
        // Archives already unpacked are reused, and unzip skips files that already exist, so
        // reruns copy only what is missing.
        List<Path> aars = unzipAars(build.resolve("aar"), build.resolve("aar-unpacked"));
        // An archive that appears in both folders goes only onto the main class path.
        Set<String> mainNames = aars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        for (Path aar : aars) unpackClasses(aar, classes);
        // AARs that only the tests use (androidx.test:monitor) go to the test class path
        for (Path aar : unzipAars(build.resolve("aar-test"), build.resolve("aar-unpacked")))
            if (!mainNames.contains(aar.getFileName().toString())) unpackClasses(aar, testClasses);

        Path resOut = build.resolve("aar-res");
        // Rebuilt from scratch on every run, so the copies always reflect the current macros and
        // archives.
        deleteTree(resOut);
        Map<String, String> macros = new HashMap<>();
        // All macros are gathered before any copy, so one archive's files can use a macro defined
        // in another. A name defined twice keeps the value found last in sorted order.
        for (Path aar : aars) collectMacros(aar.resolve("res"), macros);
        List<String> resDirs = new ArrayList<>(), packages = new ArrayList<>(MODULE_PACKAGES);
        // The app's res is the first -S folder, and aapt gives the leftmost match precedence, so
        // app resources override those of the archives.
        resDirs.add(base.resolve("src/main/res").toString());
        for (Path aar : aars) {
            String pkg = manifestPackage(aar.resolve("AndroidManifest.xml"));
            // Each archive's package gets its own R copy. Repeats and the app package are skipped,
            // and a manifest without a package attribute adds nothing.
            if (pkg != null && !packages.contains(pkg) && !pkg.equals(APP_PACKAGE)) packages.add(pkg);
            Path res = aar.resolve("res");
            // An archive without resource folders is left out of -S, but its package above still
            // counts.
            if (!Files.isDirectory(res) || listDirs(res).isEmpty()) continue;
            Path out = resOut.resolve(aar.getFileName().toString());
            copyRes(res, out, macros);
            resDirs.add(out.toString());
        }

        Path lstar = lStarPackage(build);
        Path rSources = build.resolve("generated-sources/r");
        deleteTree(rSources);
        Files.createDirectories(rSources);
        Path apk = build.resolve("resources.ap_");
        // -m creates the package folders under -J, and --auto-add-overlay lets a resource found
        // only in a later -S folder be added instead of rejected.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "-I", lstar.toString(),
                "-J", rSources.toString(), "-F", apk.toString(),
                "--extra-packages", String.join(":", packages)));
        for (String dir : resDirs) { cmd.add("-S"); cmd.add(dir); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        run(cmd);
        // Must run after aapt, because it compiles the R sources that aapt has just written.
        compileR(rSources, classes);

        // Written under classes so that it lands on the test class path. The paths are absolute or
        // relative exactly as args gave them.
        Path config = classes.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /** Compiles the R classes into the class directory, once for each change of their text. */
    static void compileR(Path rSources, Path classes) throws Exception {
        List<Path> sources;
        try (Stream<Path> s = Files.walk(rSources)) {
            sources = s.filter(p -> p.toString().endsWith(".java")).sorted().collect(Collectors.toList());
        }
        StringBuilder all = new StringBuilder();
        for (Path p : sources) all.append(Files.readString(p));
        Path stamp = classes.resolve("R.stamp");
        // The hex of String.hashCode over all R sources joined in sorted path order, used only to
        // detect a change.
        String hash = Integer.toHexString(all.toString().hashCode());
        if (Files.exists(stamp) && Files.readString(stamp).equals(hash)) return;
        List<String> args = new ArrayList<>(List.of("-nowarn", "-d", classes.toString()));
        for (Path p : sources) args.add(p.toString());
        // Runs the JDK compiler in process with no class path, which is enough because R classes
        // hold only constants. A failure throws before the stamp is written, so the next run tries
        // again.
        if (javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])) != 0)
            throw new IllegalStateException("R classes did not compile");
        Files.writeString(stamp, hash);
    }

    /**
     * A missing folder gives an empty list. The result is sorted, so every later step sees a
     * stable order.
     */
    static List<Path> listDirs(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(Files::isDirectory).sorted().collect(Collectors.toList());
        }
    }

    static List<String> listNames(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.map(f -> f.getFileName().toString()).sorted().collect(Collectors.toList());
        }
    }

    static List<Path> unzipAars(Path dir, Path into) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.isDirectory(dir)) return out;
        for (Path aar : listFiles(dir)) {
            String name = aar.getFileName().toString();
            if (!name.endsWith(".aar")) continue;
            // The archive name minus ".aar", e.g. core-1.9.0.aar unpacks to into/core-1.9.0.
            Path target = into.resolve(name.substring(0, name.length() - 4));
            out.add(target);
            // An existing folder is taken as complete without any check, and it is still returned.
            if (Files.isDirectory(target)) continue;
            unzip(aar, target);
        }
        return out;
    }

    static void unzip(Path zipFile, Path into) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(zipFile))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                // Folder entries need no copy, because createDirectories makes the parents; each
                // jar's META-INF/MANIFEST.MF is left out.
                if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
                Path target = into.resolve(e.getName());
                // The first file written stays: when two jars hold the same class, the copy from
                // the jar unpacked first is kept.
                if (Files.exists(target)) continue;
                Files.createDirectories(target.getParent());
                Files.copy(zip, target);
            }
        }
    }

    /**
     * Unpacks classes.jar and every jar under libs/ into the same folder. An archive with neither
     * adds nothing.
     */
    static void unpackClasses(Path aar, Path into) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aar.resolve("classes.jar"))) jars.add(aar.resolve("classes.jar"));
        Path libs = aar.resolve("libs");
        if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
            s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
        }
        for (Path jar : jars) unzip(jar, into);
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // A plain text search, so the first package="…" anywhere in the file is taken.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /**
     * DOTALL with a lazy body, so a macro body may span several lines and two macros in one file
     * stay separate.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    /**
     * Captures the API level of a qualified folder name, e.g. values-v31 gives 31 and
     * layout-sw600dp-v13 gives 13. A name without -v and digits does not match.
     */
    static final Pattern VERSIONED = Pattern.compile(".*-v(\\d+)(-.*)?");

    /**
     * Only folders whose names start with values are searched; a later definition of a name
     * overwrites an earlier one.
     */
    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        for (Path dir : listDirs(res)) {
            if (!dir.getFileName().toString().startsWith("values")) continue;
            for (Path f : listFiles(dir)) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    static List<Path> listFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
    }

    /** Copies one AAR's res/ with the mends that Debian's aapt (API 29) needs to read it. */
    static void copyRes(Path res, Path out, Map<String, String> macros) throws IOException {
        for (Path dir : listDirs(res)) {
            String name = dir.getFileName().toString();
            Matcher v = VERSIONED.matcher(name);
            // e.g. values-v31 is skipped, values-v29 is copied, and a folder without a version
            // always is.
            if (v.matches() && Integer.parseInt(v.group(1)) >= 30) continue;
            Path target = out.resolve(name);
            Files.createDirectories(target);
            for (Path f : listFiles(dir)) {
                // Files that are not XML, such as images, are copied byte for byte.
                if (!f.toString().endsWith(".xml")) {
                    Files.copy(f, target.resolve(f.getFileName()));
                    continue;
                }
                String text = Files.readString(f, StandardCharsets.UTF_8);
                // Macro definitions are removed and each @macro/ reference is inlined before the
                // per-folder rewrites.
                text = resolveMacros(MACRO.matcher(text).replaceAll(""), macros);
                if (name.startsWith("values")) {
                    // Both the self-closing form and the empty form of <id> become the generic
                    // item form.
                    text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                    // A dimen whose text ends in %, e.g. 50%, becomes a fraction item.
                    text = text.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>",
                            "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                    // Strips the format from an android: attr in either order of the two
                    // attributes, leaving only the name.
                    text = text.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                    text = text.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                } else {
                    // Outside values folders every @id/ reference becomes @+id/, so aapt creates
                    // ids that are referenced but never declared.
                    text = text.replace("\"@id/", "\"@+id/");
                }
                Files.writeString(target.resolve(f.getFileName()), text, StandardCharsets.UTF_8);
            }
        }
    }

    static String resolveMacros(String text, Map<String, String> macros) {
        // Up to five passes, so a macro whose value names another resolves up to five levels deep.
        // An unknown name is left as written and keeps the loop going until the limit.
        for (int pass = 0; pass < 5 && text.contains("@macro/"); pass++) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            text = sb.toString();
        }
        return text;
    }

    /** A tiny "android" package declaring android:lStar (API 31), which androidx core's styleables name. */
    static Path lStarPackage(Path build) throws Exception {
        Path dir = build.resolve("lstar");
        Path apk = dir.resolve("lstar.apk");
        // Built once per build folder; an existing lstar.apk is reused as it is.
        if (Files.exists(apk)) return apk;
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(dir.resolve("res/values/values.xml"), "<resources>\n"
                + "  <attr name=\"lStar\" format=\"float\"/>\n"
                + "  <public type=\"attr\" name=\"lStar\" id=\"0x0101055b\"/>\n</resources>\n");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    /**
     * Child output goes to this process's streams. A non-zero exit throws with only the first two
     * words, e.g. "failed: aapt package".
     */
    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse sorted order puts each child ahead of its parent, so every folder is empty
            // when deleted; a missing folder does nothing.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
