/*
 * Unpacks a folder of Android library archives for a build that has only the old aapt. The classes
 * mode merges the code of every archive into one folder. The res mode is a fixed pipeline in main:
 * unzip each archive's res and manifest and note its package name, rewrite those XML files in
 * place with preprocess, build fwext.apk for the framework names the given framework apk lacks,
 * then run aapt once and patch the app's R.java with navigationAlias. Each step reads what the
 * step before it wrote, so the order cannot change; aapt must be on the PATH.
 */
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Build tool (run with the java source launcher), two modes:
 *   classes <aarFilesDir> <classesOut>
 *       unzips the classes.jar of every *.aar into classesOut (the android-libs module's classes).
 *   res <aarFilesDir> <work> <appManifest> <appRes> <genDir> <frameworkApk>   (android-all on the class path)
 *       unpacks each AAR's res and manifest, rewrites aapt2-only syntax for Debian's aapt v1, builds a small
 *       "android" package (work/fwext.apk) with the public names of API 35 that framework-res 29 lacks (ids taken
 *       from android-all's android.R), then runs aapt: work/resources.ap_ and the R classes of the app and of
 *       every library package. aapt v1 has no navigation type: the app's graphs live in res/xml and R.navigation
 *       is written as an alias of R.xml.
 */
public class AarRes {
  public static void main(String[] a) throws Exception {
    Path aarFiles = Path.of(a[1]);
    List<Path> files;
    try (Stream<Path> s = Files.list(aarFiles)) {
      // Sorted so the -S folders and the --extra-packages list come out in the same order on every
      // run.
      files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    if (a[0].equals("classes")) {
      Path out = Path.of(a[2]), tmp = Files.createTempDirectory("aar");
      for (Path f : files) {
        Path d = tmp.resolve(f.getFileName().toString());
        unzip(f, d, e -> e.equals("classes.jar"));
        // META-INF is dropped except for .kotlin_module files, which the Kotlin compiler reads to
        // find top-level declarations. unzip replaces existing files, so a class found in two
        // archives ends up as the copy from the later archive in sorted order.
        if (Files.exists(d.resolve("classes.jar"))) unzip(d.resolve("classes.jar"), out, e -> !e.startsWith("META-INF/") || e.endsWith(".kotlin_module"));
      }
      deleteTree(tmp);
      return;
    }
    Path work = Path.of(a[2]), manifest = Path.of(a[3]), appRes = Path.of(a[4]), gen = Path.of(a[5]);
    String framework = a[6];
    Path aarDir = work.resolve("aar");
    // Both trees are cleared first, so the res of an archive removed since the last run, or a
    // stale R class, cannot reach aapt or the compiler.
    deleteTree(aarDir);
    deleteTree(gen);
    Files.createDirectories(gen);
    List<Path> resDirs = new ArrayList<>();
    LinkedHashSet<String> pkgs = new LinkedHashSet<>();
    Pattern pkgP = Pattern.compile("package=\"([^\"]+)\"");
    for (Path f : files) {
      String n = f.getFileName().toString();
      Path d = aarDir.resolve(n.substring(0, n.length() - 4));
      unzip(f, d, e -> e.equals("AndroidManifest.xml") || e.startsWith("res/"));
      // Every archive must hold an AndroidManifest.xml, or readString throws. Only the first
      // package attribute is taken, and a manifest without one adds no extra package.
      Matcher mm = pkgP.matcher(Files.readString(d.resolve("AndroidManifest.xml")));
      if (mm.find()) pkgs.add(mm.group(1));
      Path res = d.resolve("res");
      if (Files.isDirectory(res)) try (Stream<Path> s = Files.list(res)) { if (s.findAny().isPresent()) resDirs.add(res); }
    }
    preprocess(resDirs);
    List<Path> all = new ArrayList<>(resDirs);
    all.add(appRes);
    Path fwextApk = fwext(all, framework, work);

    // The app's res is the first -S folder, and aapt lets the leftmost match win, so the app
    // overrides library values; --auto-add-overlay lets the later folders add resources the app
    // lacks.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-S", appRes.toString()));
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    // With both the framework and fwext.apk given as -I, references resolve against either.
    // --extra-packages makes aapt write an R class with the same ids for each library package.
    cmd.addAll(List.of("-I", framework, "-I", fwextApk.toString(),
        "-F", work.resolve("resources.ap_").toString(), "-J", gen.toString(),
        "--extra-packages", String.join(":", pkgs)));
    run(cmd);
    navigationAlias(gen.resolve("com/lanravia/driver/R.java"));
  }

  /** R.navigation.x = R.xml.x for each graph in res/xml (aapt v1 has no navigation type). */
  static void navigationAlias(Path r) throws IOException {
    String s = Files.readString(r);
    // The lazy match stops at the first line that holds just four spaces and a brace, which ends
    // the xml class in aapt's R.java. If there is no xml class, the file is left as it is.
    Matcher m = Pattern.compile("public static final class xml \\{(.*?)\\n    \\}", Pattern.DOTALL).matcher(s);
    if (!m.find()) return;
    String nav = "    public static final class navigation {" + m.group(1) + "\n    }\n";
    Files.writeString(r, s.substring(0, s.lastIndexOf('}')) + nav + "}\n");
  }

  static final Pattern REF = Pattern.compile("[@?]android:(\\w+)/([\\w.]+)|\\?android:([\\w.]+)|name=\"android:([\\w.]+)\"|\\sandroid:(\\w+)=");

  /** The "android" package of the names that the res use and framework-res lacks, with API 35's ids. */
  static Path fwext(List<Path> resDirs, String framework, Path work) throws Exception {
    Set<String> have = new HashSet<>();
    Process p = new ProcessBuilder("aapt", "dump", "resources", framework).redirectErrorStream(true).start();
    // Only spec lines flagged public (0x40000000) count, so a name the framework keeps private is
    // still looked up in android.R.
    Matcher sm = Pattern.compile("spec resource 0x\\w+ android:(\\w+)/([\\w.]+): flags=0x40000000").matcher(
        new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    while (sm.find()) have.add(sm.group(1) + "/" + sm.group(2));
    p.waitFor();
    TreeSet<String> want = new TreeSet<>();
    for (Path r : resDirs) try (Stream<Path> s = Files.walk(r)) {
      for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
        Matcher m = REF.matcher(Files.readString(f, StandardCharsets.UTF_8));
        while (m.find()) {
          String k = m.group(1) != null ? m.group(1) + "/" + m.group(2)
              : "attr/" + (m.group(3) != null ? m.group(3) : m.group(4) != null ? m.group(4) : m.group(5));
          if (!have.contains(k)) want.add(k);
        }
      }
    }
    StringBuilder v = new StringBuilder("<resources>\n");
    for (String k : want) {
      String type = k.substring(0, k.indexOf('/')), name = k.substring(k.indexOf('/') + 1);
      Integer id = frameworkId(type, name);
      if (id == null) continue;
      // Only names and ids matter to code linked against this package, so every value is a
      // placeholder. The attr accepts most formats, and any other type, such as color, becomes a
      // transparent colour item.
      String def = switch (type) {
        case "attr" -> "<attr name=\"" + name + "\" format=\"reference|string|color|boolean|integer|float|dimension|fraction\"/>";
        case "style" -> "<style name=\"" + name + "\" parent=\"\"/>";
        case "id" -> "<item type=\"id\" name=\"" + name + "\"/>";
        case "dimen" -> "<dimen name=\"" + name + "\">0dp</dimen>";
        case "string" -> "<string name=\"" + name + "\"></string>";
        case "integer" -> "<integer name=\"" + name + "\">0</integer>";
        case "bool" -> "<bool name=\"" + name + "\">false</bool>";
        default -> "<item type=\"" + type + "\" name=\"" + name + "\">#00000000</item>";
      };
      // The public tag pins each name to the id read from android.R.
      v.append("  ").append(def).append("\n  <public type=\"").append(type).append("\" name=\"").append(name)
          .append("\" id=\"0x").append(Integer.toHexString(id)).append("\"/>\n");
    }
    Path fw = work.resolve("fwext");
    deleteTree(fw);
    Files.createDirectories(fw.resolve("res/values"));
    Files.writeString(fw.resolve("res/values/public.xml"), v.append("</resources>\n").toString());
    Files.writeString(fw.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    Path apk = work.resolve("fwext.apk");
    // -x makes aapt create non-application resource ids, which the pinned ids need.
    run(List.of("aapt", "package", "-f", "-x", "-M", fw.resolve("AndroidManifest.xml").toString(),
        "-S", fw.resolve("res").toString(), "-F", apk.toString()));
    return apk;
  }

  static Integer frameworkId(String type, String name) {
    try {
      // A dot in a name becomes an underscore in the field, so style/Theme.Material is read from
      // android.R$style.Theme_Material. A missing field or a non-static one gives null, and the
      // name is then left out.
      Field f = Class.forName("android.R$" + type).getField(name.replace('.', '_'));
      return Modifier.isStatic(f.getModifiers()) ? f.getInt(null) : null;
    } catch (ReflectiveOperationException e) {
      return null;
    }
  }

  static final Pattern MACRO_DEF = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
  static final Pattern MACRO_REF = Pattern.compile("@macro/(\\w+)");

  /** aapt2-only constructs -> aapt v1 equivalents. */
  static void preprocess(List<Path> resDirs) throws IOException {
    List<Path> files = new ArrayList<>();
    for (Path r : resDirs) try (Stream<Path> s = Files.walk(r)) {
      s.filter(p -> p.toString().endsWith(".xml")).forEach(files::add);
    }
    Map<String, String> macros = new HashMap<>();
    // Macros from every file are gathered before any rewrite, so a reference can use a macro from
    // another library. Where a name is defined twice, the last file read wins.
    for (Path p : files) {
      Matcher m = MACRO_DEF.matcher(Files.readString(p, StandardCharsets.UTF_8));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    for (Path p : files) {
      String s = Files.readString(p, StandardCharsets.UTF_8), o = s;
      boolean values = p.getParent().getFileName().toString().startsWith("values");
      s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
      s = MACRO_DEF.matcher(s).replaceAll("");
      s = MACRO_REF.matcher(s).replaceAll(mr -> Matcher.quoteReplacement(resolveMacro(macros, mr.group(1), 0)));
      // Outside values folders, @id/ becomes @+id/, so aapt creates the id even where no values
      // file declares it.
      if (!values) s = s.replace("=\"@id/", "=\"@+id/");
      s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>");
      // A percentage dimen becomes a fraction item: 50% in <dimen name="w"> turns into an item
      // named w with type dimen, format fraction and value 50%.
      s = s.replaceAll("<dimen name=\"([^\"]+)\">\\s*(-?[0-9.]+%p?)\\s*</dimen>",
          "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      if (!s.equals(o)) Files.writeString(p, s, StandardCharsets.UTF_8);
    }
  }

  static String resolveMacro(Map<String, String> macros, String name, int depth) {
    String v = macros.get(name);
    if (v == null) throw new IllegalStateException("unknown macro " + name);
    Matcher m = MACRO_REF.matcher(v);
    // A value that is wholly another @macro/ reference is followed for up to ten levels: with a =
    // @macro/b and b = 16dp, a gives 16dp. An unknown name stops the build.
    return (depth < 10 && m.matches()) ? resolveMacro(macros, m.group(1), depth + 1) : v;
  }

  static void run(List<String> cmd) throws Exception {
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // The output is read in full before waitFor, so aapt cannot stall on a full pipe.
    List<String> lines = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).lines()
        .filter(l -> !l.contains("ResourceType W") && !l.startsWith("warning: Package not found for resource #0101"))
        .filter(l -> !l.isBlank()).collect(Collectors.toList());
    lines.forEach(l -> System.out.println("  " + l));
    int rc = p.waitFor();
    if (rc != 0) throw new IllegalStateException("aapt failed: rc=" + rc);
  }

  static void unzip(Path zip, Path dest, java.util.function.Predicate<String> want) throws IOException {
    try (java.util.zip.ZipInputStream z = new java.util.zip.ZipInputStream(Files.newInputStream(zip))) {
      for (java.util.zip.ZipEntry e; (e = z.getNextEntry()) != null; ) {
        if (e.isDirectory() || !want.test(e.getName())) continue;
        // Normalising the path and then checking the prefix turns an entry such as ../x into an
        // IOException instead of a write outside dest.
        Path t = dest.resolve(e.getName()).normalize();
        if (!t.startsWith(dest)) throw new IOException("bad entry " + e.getName());
        Files.createDirectories(t.getParent());
        Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
