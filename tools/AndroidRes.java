import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Build step run by the pom (exec-maven-plugin, generate-sources), launched as a single-file
 * Java program so that it needs nothing but the JDK, Debian's aapt and ASM (to map uCrop's support classes):
 * <ol>
 *   <li>unpacks each AAR listed by maven-dependency-plugin:build-classpath in target/aars.txt into target/aars/NAME;</li>
 *   <li>extracts each AAR's classes.jar and libs/*.jar into target/classes, so the AAR classes are on
 *       the compile and the test class path without any class path trick;</li>
 *   <li>runs aapt (v1) on src/main/res plus every AAR's res/, linked against the API 29
 *       framework-res.apk: R.java for the app package and for every AAR package (--extra-packages,
 *       so library R ids equal the packaged ones) into target/generated-sources/r, and the binary
 *       resources target/resources.ap_ that Robolectric loads.</li>
 * </ol>
 * usage: java -cp ASM_JARS tools/AndroidRes.java BASEDIR BUILDDIR [EXTRA_R_PACKAGES]
 * (EXTRA_R_PACKAGES: colon-separated packages that get an R class too, for stood-in libraries)
 */
public class AndroidRes {
  static final Pattern PACKAGE = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

  public static void main(String[] args) throws Exception {
    Path base = Paths.get(args[0]).toAbsolutePath();
    Path out = Paths.get(args[1]).toAbsolutePath();
    Path aars = out.resolve("aars");
    Path classes = out.resolve("classes");
    Path gen = out.resolve("generated-sources/r");
    String fw = System.getenv().getOrDefault("ANDROID_FRAMEWORK_RES",
        "/usr/share/android-framework-res/framework-res.apk");
    String aapt = System.getenv().getOrDefault("AAPT", "aapt");
    if (!Files.isRegularFile(Paths.get(fw))) {
      throw new IllegalStateException(fw + " missing: apt-get install -y aapt android-framework-res");
    }

    Set<String> fwAttrs = frameworkAttrs(aapt, fw);
    Set<String> compatAttrs = new TreeSet<>();
    // the AARs in Maven's resolution order (maven-dependency-plugin:build-classpath, a preorder of the
    // dependency tree: roughly consumers first). aapt gives precedence to the first -S; the current
    // library set has no resource defined in two AARs, so the order decides nothing yet
    List<Path> aarList = new ArrayList<>();
    Path listFile = out.resolve("aars.txt");
    if (Files.exists(listFile)) {
      for (String p : new String(Files.readAllBytes(listFile), StandardCharsets.UTF_8).trim().split(java.io.File.pathSeparator)) {
        if (p.endsWith(".aar")) aarList.add(Paths.get(p));
      }
    }
    Files.createDirectories(classes);
    // an AAR no longer among the dependencies (version changed without mvn clean): its unpacked
    // dir goes, and so do the classes it had put into target/classes
    if (Files.isDirectory(aars)) {
      Set<String> current = new HashSet<>();
      for (Path aar : aarList) current.add(dirName(aar));
      try (DirectoryStream<Path> ds = Files.newDirectoryStream(aars)) {
        for (Path d : ds) {
          if (current.contains(d.getFileName().toString())) continue;
          Path list = d.resolve(".classes-list");
          if (Files.exists(list)) for (String c : Files.readAllLines(list)) Files.deleteIfExists(classes.resolve(c));
          deleteTree(d);
        }
      }
    }
    List<String> cmd = new ArrayList<>();
    cmd.add(aapt); cmd.add("package"); cmd.add("-f"); cmd.add("-m");
    cmd.add("--auto-add-overlay"); cmd.add("--no-version-vectors");
    cmd.add("-M"); cmd.add(base.resolve("src/main/AndroidManifest.xml").toString());
    cmd.add("-I"); cmd.add(fw);
    // the app's own res, copied to target/res-app and put through the same aapt1 fix-ups
    Path appRes = out.resolve("res-app");
    deleteTree(appRes);
    Path srcRes = base.resolve("src/main/res");
    if (Files.isDirectory(srcRes)) {
      try (Stream<Path> s = Files.walk(srcRes)) {
        for (Path p : (Iterable<Path>) s::iterator) {
          Path t = appRes.resolve(srcRes.relativize(p).toString());
          if (Files.isDirectory(p)) Files.createDirectories(t);
          else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
        }
      }
      fixForAapt1(appRes, fwAttrs, compatAttrs);
      cmd.add("-S"); cmd.add(appRes.toString());
    }
    StringBuilder pkgs = new StringBuilder(args.length > 2 ? args[2] : "");
    for (Path aar : aarList) {
      String name = dirName(aar);
      Path dir = aars.resolve(name);
      Path stamp = dir.resolve(".unpacked");
      if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0
          || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(base.resolve("tools/AndroidRes.java"))) < 0) {
        deleteTree(dir);
        unzip(aar, dir, false);
        if (Files.isDirectory(dir.resolve("res"))) {
          Set<String> mine = new TreeSet<>();
          fixForAapt1(dir.resolve("res"), fwAttrs, mine);
          compatAttrs.addAll(mine);
          Files.write(dir.resolve(".compat-attrs"), mine.isEmpty() ? new byte[0]
              : (String.join("\n", mine) + "\n").getBytes(StandardCharsets.UTF_8));
        }
        Files.createFile(stamp);
        // classes of the AAR onto the class path (target/classes)
        List<String> extracted = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) extracted.addAll(unzip(dir.resolve("classes.jar"), classes, true));
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) {
          try (DirectoryStream<Path> ds = Files.newDirectoryStream(libs, "*.jar")) {
            for (Path j : ds) extracted.addAll(unzip(j, classes, true));
          }
        }
        Files.write(dir.resolve(".classes-list"), extracted);
        if (name.startsWith("yalantis.ucrop-")) jetify(dir, classes, extracted);
      }
      if (Files.exists(dir.resolve(".compat-attrs"))) {
        for (String l : Files.readAllLines(dir.resolve(".compat-attrs"))) if (!l.isEmpty()) compatAttrs.add(l);
      }
      Path res = dir.resolve("res");
      if (Files.isDirectory(res) && !isEmptyDir(res)) {
        cmd.add("-S"); cmd.add(res.toString());
        Path manifest = dir.resolve("AndroidManifest.xml");
        Matcher m = PACKAGE.matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
        if (m.find()) {
          if (pkgs.length() > 0) pkgs.append(':');
          pkgs.append(m.group(1));
        }
      }
    }
    // the support library 28 and androidx define many attrs of the same name, some with other
    // formats; aapt1 rejects a second definition, so the first AAR (androidx: Maven order) keeps its own
    Set<String> definedAttrs = new HashSet<>();
    for (Path aar : aarList) {
      Path res = aars.resolve(dirName(aar)).resolve("res");
      if (Files.isDirectory(res)) dedupeAttrs(res, definedAttrs);
    }
    if (!compatAttrs.isEmpty()) {
      // framework attrs newer than API 29 that AAR styleables list: declared as app attrs named
      // android_X, so R.styleable.Foo_android_X (the field the library code reads) still exists
      Path compat = out.resolve("res-compat/values");
      Files.createDirectories(compat);
      StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
      for (String a : compatAttrs) {
        x.append("  <attr name=\"android_").append(a).append("\" format=\"").append(ANY_FORMAT).append("\"/>\n");
      }
      x.append("</resources>\n");
      Files.write(compat.resolve("compat_attrs.xml"), x.toString().getBytes(StandardCharsets.UTF_8));
      cmd.add("-S"); cmd.add(out.resolve("res-compat").toString());
      System.out.println("[AndroidRes] framework attrs unknown to API 29, declared as android_X: " + compatAttrs);
    }
    deleteTree(gen);
    Files.createDirectories(gen);
    cmd.add("-J"); cmd.add(gen.toString());
    cmd.add("--output-text-symbols"); cmd.add(out.toString());
    if (pkgs.length() > 0) { cmd.add("--extra-packages"); cmd.add(pkgs.toString()); }
    cmd.add("-F"); cmd.add(out.resolve("resources.ap_").toString());
    System.out.println("[AndroidRes] " + aarList.size() + " AARs; R packages: " + pkgs);
    if (Boolean.getBoolean("androidres.verbose")) System.out.println("[AndroidRes] " + String.join(" ", cmd));
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) {
      System.err.println("[AndroidRes] aapt failed (exit " + rc + "): " + String.join(" ", cmd));
      System.exit(rc);
    }
  }

  /**
   * AARs are built with aapt2, which accepts a few forms that aapt v1 rejects. Rewrites, in place,
   * res/values*&#47;*.xml of an unpacked AAR:
   * <ul>
   *   <li>{@code <id name="x"/>} becomes {@code <item type="id" name="x"/>};</li>
   *   <li>a reference to a framework attr inside a declare-styleable loses its format
   *       ({@code <attr name="android:translationX" format="dimension"/>}: aapt1 takes it as a
   *       redefinition, "Attribute android:translationX has already been defined");</li>
   *   <li>a declare-styleable that lists the same attr twice keeps the first.</li>
   * </ul>
   */
  static final String ANY_FORMAT = "reference|string|color|dimension|boolean|integer|float|fraction";
  static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:(\\w+)\\s*=\\s*\"[^\"]*\"");

  /** Public attrs of the framework-res.apk aapt links against (API 29: 1417 of them). */
  static Set<String> frameworkAttrs(String aapt, String fw) throws Exception {
    Process p = new ProcessBuilder(aapt, "dump", "resources", fw).redirectErrorStream(true).start();
    Set<String> attrs = new HashSet<>();
    Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\w+): flags=0x40000000");
    try (java.io.BufferedReader r = new java.io.BufferedReader(new java.io.InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String l; (l = r.readLine()) != null; ) {
        Matcher m = spec.matcher(l);
        if (m.find()) attrs.add(m.group(1));
      }
    }
    if (p.waitFor() != 0 || attrs.isEmpty()) throw new IllegalStateException("aapt dump resources " + fw + " failed");
    return attrs;
  }

  static void fixValuesForAapt1(Path res, Set<String> fwAttrs, Set<String> compatAttrs) throws Exception {
    List<Path> files = new ArrayList<>();
    try (Stream<Path> s = Files.walk(res)) {
      s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml"))
          .forEach(files::add);
    }
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    for (Path file : files) {
      Document doc = f.newDocumentBuilder().parse(file.toFile());
      Element root = doc.getDocumentElement();
      boolean changed = false;
      for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
        if (!(n instanceof Element)) continue;
        Element e = (Element) n;
        if (e.getTagName().equals("dimen") && e.getTextContent().trim().endsWith("%")) {
          // aapt2 takes a fraction in a <dimen> (material 1.9+: m3_fab_corner_size 30%);
          // aapt1: "Fraction types not allowed"
          Element item = doc.createElement("item");
          item.setAttribute("name", e.getAttribute("name"));
          item.setAttribute("type", "dimen");
          item.setAttribute("format", "fraction");
          item.setTextContent(e.getTextContent().trim());
          root.replaceChild(item, e);
          n = item;
          changed = true;
        } else if (e.getTagName().equals("id")) {
          Element item = doc.createElement("item");
          item.setAttribute("type", "id");
          item.setAttribute("name", e.getAttribute("name"));
          root.replaceChild(item, e);
          n = item;
          changed = true;
        } else if (e.getTagName().equals("style")) {
          for (Node c = e.getFirstChild(); c != null; ) {
            Node next = c.getNextSibling();
            if (c instanceof Element && ((Element) c).getTagName().equals("item")) {
              String name = ((Element) c).getAttribute("name");
              if (name.startsWith("android:") && !fwAttrs.contains(name.substring(8))) {
                e.removeChild(c); // a style item for a framework attr newer than API 29
                changed = true;
              }
            }
            c = next;
          }
        } else if (e.getTagName().equals("declare-styleable")) {
          java.util.Set<String> seen = new java.util.HashSet<>();
          for (Node c = e.getFirstChild(); c != null; ) {
            Node next = c.getNextSibling();
            if (c instanceof Element && ((Element) c).getTagName().equals("attr")) {
              Element a = (Element) c;
              String name = a.getAttribute("name");
              if (!seen.add(name)) {
                e.removeChild(a);
                changed = true;
              } else if (name.startsWith("android:") && !fwAttrs.contains(name.substring(8))) {
                // e.g. android:lStar (API 31): aapt1 "unable to find attribute android:lStar"
                compatAttrs.add(name.substring(8));
                a.setAttribute("name", "android_" + name.substring(8));
                a.removeAttribute("format");
                changed = true;
              } else if (name.startsWith("android:") && a.hasAttribute("format") && !hasElementChild(a)) {
                a.removeAttribute("format");
                changed = true;
              }
            }
            c = next;
          }
        }
      }
      if (changed) {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        t.transform(new DOMSource(doc), new StreamResult(file.toFile()));
      }
    }
  }

  /**
   * aapt2 accepts forward references to ids declared later in the same file ({@code @id/x} before
   * {@code @+id/x}); aapt v1 says "No resource found that matches the given name". Every
   * {@code @id/} in an attribute of a non-values XML file becomes {@code @+id/}.
   */
  static void fixXmlForAapt1(Path res, Set<String> fwAttrs) throws IOException {
    List<Path> files = new ArrayList<>();
    try (Stream<Path> s = Files.walk(res)) {
      s.filter(p -> Files.isRegularFile(p) && p.toString().endsWith(".xml")
              && !p.getParent().getFileName().toString().startsWith("values"))
          .forEach(files::add);
    }
    for (Path file : files) {
      String x = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
      String y = x.replaceAll("=(\\s*)\"@id/", "=$1\"@+id/");
      // attributes of framework attrs newer than API 29 (android:lStar="..." in a color list) go
      Matcher m = ANDROID_XML_ATTR.matcher(y);
      StringBuffer sb = new StringBuffer();
      while (m.find()) m.appendReplacement(sb, fwAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
      m.appendTail(sb);
      y = sb.toString();
      if (!y.equals(x)) Files.write(file, y.getBytes(StandardCharsets.UTF_8));
    }
  }

  /**
   * {@code <macro name="x">value</macro>} (aapt2 only, material 1.6+) is substituted at compile
   * time, so it has no R field: every {@code @macro/x} becomes its value and the macros go.
   */
  static void inlineMacros(Path res) throws Exception {
    List<Path> files = new ArrayList<>();
    try (Stream<Path> s = Files.walk(res)) {
      s.filter(p -> Files.isRegularFile(p) && p.toString().endsWith(".xml")).forEach(files::add);
    }
    java.util.Map<String, String> macros = new java.util.HashMap<>();
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    for (Path file : files) {
      if (!file.getParent().getFileName().toString().startsWith("values")) continue;
      String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
      if (!text.contains("<macro")) continue;
      Document doc = f.newDocumentBuilder().parse(file.toFile());
      Element root = doc.getDocumentElement();
      for (Node n = root.getFirstChild(); n != null; ) {
        Node next = n.getNextSibling();
        if (n instanceof Element && ((Element) n).getTagName().equals("macro")) {
          macros.put(((Element) n).getAttribute("name"), n.getTextContent().trim());
          root.removeChild(n);
        }
        n = next;
      }
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
      t.transform(new DOMSource(doc), new StreamResult(file.toFile()));
    }
    if (macros.isEmpty()) return;
    Pattern ref = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    for (Path file : files) {
      String x = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
      if (!x.contains("@macro/")) continue;
      for (int depth = 0; depth < 10 && x.contains("@macro/"); depth++) {
        Matcher m = ref.matcher(x);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
          String v = macros.get(m.group(1));
          if (v == null) throw new IllegalStateException("unknown macro " + m.group() + " in " + file);
          m.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        m.appendTail(sb);
        x = sb.toString();
      }
      Files.write(file, x.getBytes(StandardCharsets.UTF_8));
    }
  }

  /** All the rewrites that let aapt v1 take resources written for aapt2. */
  static void fixForAapt1(Path res, Set<String> fwAttrs, Set<String> compatAttrs) throws Exception {
    dropNewerApiDirs(res);
    inlineMacros(res);
    fixValuesForAapt1(res, fwAttrs, compatAttrs);
    fixXmlForAapt1(res, fwAttrs);
  }

  /** Highest API level aapt can link against: that of framework-res.apk (Debian's: 29). */
  static final int FRAMEWORK_API = Integer.getInteger("androidres.frameworkApi", 29);

  /**
   * res/xxx-v30 ... -v35 directories of an AAR use framework resources aapt cannot see with the API
   * 29 framework-res (material 1.9+: color-v31 uses @android:color/system_neutral1_600). They
   * are only overrides for newer devices, the default directories stay; they are dropped.
   */
  static void dropNewerApiDirs(Path res) throws IOException {
    Pattern v = Pattern.compile("-v(\\d+)(?:-|$)");
    try (DirectoryStream<Path> ds = Files.newDirectoryStream(res)) {
      for (Path d : ds) {
        Matcher m = v.matcher(d.getFileName().toString());
        if (m.find() && Integer.parseInt(m.group(1)) > FRAMEWORK_API) deleteTree(d);
      }
    }
  }

  static boolean hasElementChild(Element e) {
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) return true;
    return false;
  }

  /** Drops a later AAR's definition of an attr that an earlier AAR has defined (keeps a plain reference). */
  static void dedupeAttrs(Path res, Set<String> defined) throws Exception {
    List<Path> files = new ArrayList<>();
    try (Stream<Path> s = Files.walk(res)) {
      s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml"))
          .sorted().forEach(files::add);
    }
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    for (Path file : files) {
      Document doc = f.newDocumentBuilder().parse(file.toFile());
      Element root = doc.getDocumentElement();
      Set<String> mine = new HashSet<>();
      boolean changed = false;
      List<Element> attrs = new ArrayList<>();
      for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
        if (!(n instanceof Element)) continue;
        Element e = (Element) n;
        if (e.getTagName().equals("attr")) attrs.add(e);
        else if (e.getTagName().equals("declare-styleable")) {
          for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element && ((Element) c).getTagName().equals("attr")) attrs.add((Element) c);
          }
        }
      }
      for (Element a : attrs) {
        String name = a.getAttribute("name");
        if (name.startsWith("android:")) continue;
        boolean definition = a.getParentNode() == root || a.hasAttribute("format") || a.getElementsByTagName("enum").getLength() > 0
            || a.getElementsByTagName("flag").getLength() > 0;
        if (!definition) continue;
        if (defined.contains(name) && !mine.contains(name)) {
          if (a.getParentNode() == root) {
            root.removeChild(a);
          } else {
            a.removeAttribute("format");
            while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
          }
          changed = true;
        } else {
          mine.add(name);
        }
      }
      defined.addAll(mine);
      if (changed) {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        t.transform(new DOMSource(doc), new StreamResult(file.toFile()));
      }
    }
  }


  static boolean isEmptyDir(Path d) throws IOException {
    try (Stream<Path> s = Files.list(d)) { return !s.findAny().isPresent(); }
  }

  /** The AAR's folder under target/aars: the group's last name first, as android.arch core and
   *  lifecycle both ship runtime-1.1.1.aar. */
  static String dirName(Path aar) {
    return aar.getParent().getParent().getParent().getFileName() + "." + aar.getFileName().toString().replaceFirst("\\.aar$", "");
  }

  static List<String> unzip(Path zip, Path dest, boolean skipMetaInf) throws IOException {
    List<String> files = new ArrayList<>();
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        if (skipMetaInf && n.startsWith("META-INF/")) continue;
        Path t = dest.resolve(n).normalize();
        if (!t.startsWith(dest)) throw new IOException("bad entry " + n + " in " + zip);
        if (e.isDirectory()) { Files.createDirectories(t); continue; }
        Files.createDirectories(t.getParent());
        Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
        files.add(n);
      }
    }
    return files;
  }

  /**
   * uCrop 2.2.0 is built on the support library; as Jetifier would, its few support references
   * become androidx's (classes and its toolbar's layout tag), so UCropActivity is an androidx
   * AppCompatActivity, like the rest of the app, whose resource table holds androidx's appcompat.
   */
  static void jetify(Path dir, Path classes, List<String> extracted) throws IOException {
    Remapper r = new Remapper(Opcodes.ASM9) {
      @Override public String map(String n) {
        return n.replace("android/support/v7/app/", "androidx/appcompat/app/").replace("android/support/v7/widget/", "androidx/appcompat/widget/")
            .replace("android/support/v4/content/", "androidx/core/content/").replace("android/support/v4/app/", "androidx/fragment/app/")
            .replace("android/support/annotation/", "androidx/annotation/");
      }
    };
    for (String c : extracted) {
      if (!c.endsWith(".class")) continue;
      ClassWriter w = new ClassWriter(0);
      new ClassReader(Files.readAllBytes(classes.resolve(c))).accept(new ClassRemapper(w, r), 0);
      Files.write(classes.resolve(c), w.toByteArray());
    }
    Path layout = dir.resolve("res/layout/ucrop_activity_photobox.xml");
    Files.write(layout, new String(Files.readAllBytes(layout), StandardCharsets.UTF_8)
        .replace("android.support.v7.widget.Toolbar", "androidx.appcompat.widget.Toolbar").getBytes(StandardCharsets.UTF_8));
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
    }
  }
}
