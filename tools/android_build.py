#!/usr/bin/env python3
"""The Android step of the Maven build, run by exec-maven-plugin in generate-sources.

There is no Android SDK or Gradle here (see README): this script does what the Android Gradle
plugin would do for this app, with Debian's aapt v1.
  1. Unzips each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs into
     target/test-classes), so that kotlinc, javac and surefire see them.
  2. Copies each AAR's res/ to target/aar-res/<aar>, with the rewrites that aapt v1 needs for
     resources written for newer build tools.
  3. Runs aapt on src/main/AndroidManifest.xml, src/main/res (and assets) and the AARs' res: it
     writes target/generated-sources/r/com/veldelia/safe/R.java and target/resources.ap_.
  4. Gives each library package an R whose inner classes extend the app R's (whose inner classes
     are made non-final for that), instead of aapt's multi-MB --extra-packages copies.
  5. Writes com/android/tools/test_config.properties, which tells Robolectric where the manifest
     and the resource package are.
Usage: android_build.py <project dir> <aapt> <framework-res.apk>
"""
import os
import re
import subprocess
import sys
import zipfile

APP_PACKAGE = "com.veldelia.safe"
# Library R classes that the code names but that no AAR here declares.
EXTRA_R_PACKAGES = ["org.litepal", "butterknife", "com.umeng", "net.torlevo.android.player.sdk"]
# Newest platform the framework-res.apk that aapt reads knows.
FRAMEWORK_API = 29

base, aapt, framework = sys.argv[1:4]
target = os.path.join(base, "target")
classes = os.path.join(target, "classes")
test_classes = os.path.join(target, "test-classes")
aar_res_root = os.path.join(target, "aar-res")
gen = os.path.join(target, "generated-sources", "r")
ap = os.path.join(target, "resources.ap_")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
app_res = os.path.join(base, "src", "main", "res")
app_assets = os.path.join(base, "src", "main", "assets")


def aars(scope):
    d = os.path.join(target, "aars", scope)
    return sorted(os.path.join(d, f) for f in os.listdir(d) if f.endswith(".aar")) if os.path.isdir(d) else []


def extract_jars(aar, out):
    """Unzips the AAR's jars into out, once per AAR file."""
    stamp = os.path.join(target, "aars", ".extracted", os.path.basename(aar) + "." + os.path.basename(out))
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
        return
    os.makedirs(out, exist_ok=True)
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with z.open(name) as jar_file:
                    data = jar_file.read()
                import io
                with zipfile.ZipFile(io.BytesIO(data)) as jar:
                    for entry in jar.infolist():
                        if entry.is_dir() or entry.filename.upper().startswith("META-INF/MANIFEST"):
                            continue
                        jar.extract(entry, out)
    os.makedirs(os.path.dirname(stamp), exist_ok=True)
    open(stamp, "w").close()


def framework_attrs():
    """Names of the android: attrs that the framework-res.apk declares."""
    cache = os.path.join(target, "framework-attrs.txt")
    if not os.path.exists(cache):
        dump = subprocess.run([aapt, "dump", "resources", framework], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r"android:attr/(\w+)", dump)))
        with open(cache, "w") as f:
            f.write("\n".join(names))
    with open(cache) as f:
        return set(f.read().split())


def rewrite_values(text, known):
    """Rewrites a values XML of an AAR into what aapt v1 with API 29 accepts."""
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    macros = dict(re.findall(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>', text))
    text = re.sub(r'<macro\s+name="[^"]+"\s*>[^<]*</macro>', "", text)
    for name, value in macros.items():
        text = text.replace("@macro/" + name, value.strip())

    def styleable(m):
        body = m.group(0)
        def attr(a):
            tag = a.group(0)
            m = re.search(r'name="android:(\w+)"', tag)
            if not m:
                return tag
            if m.group(1) not in known:
                return '<attr name="android_%s" format="reference|color|float|dimension|boolean|integer|string"/>' % m.group(1)
            return re.sub(r'\s+format="[^"]*"', "", tag)
        return re.sub(r"<attr\b[^>]*/>", attr, body)
    text = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([\d.]+%)\s*</dimen>', r'<item name="\1" type="fraction">\2</item>', text)

    # Styles and other values may set a framework attr that API 29 lacks: drop those items.
    def item(m):
        return "" if m.group(1) not in known else m.group(0)
    text = re.sub(r'<item\s+name="android:(\w+)"[^>]*>[^<]*</item>', item, text)
    return text


def rewrite_xml(text, known):
    """Layouts, drawables, colours: @id -> @+id, and no framework attrs that API 29 lacks."""
    text = text.replace('"@id/', '"@+id/')

    def attr(m):
        return "" if m.group(1) not in known else m.group(0)
    return re.sub(r'\s+android:(\w+)="[^"]*"', attr, text)


def qualifier_api(dirname):
    m = re.search(r"-v(\d+)(?:-|$)", dirname)
    return int(m.group(1)) if m else 0


def copy_res(aar, known):
    """Copies the AAR's res/ (rewritten) to target/aar-res/<name>; returns that dir or None."""
    out = os.path.join(aar_res_root, os.path.basename(aar)[:-4])
    stamp = out + ".done"
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
        return out if os.path.isdir(out) else None
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
        for name in names:
            parts = name.split("/")
            if len(parts) != 3 or qualifier_api(parts[1]) > FRAMEWORK_API:
                continue
            data = z.read(name)
            if name.endswith(".xml"):
                text = data.decode("utf-8")
                text = rewrite_values(text, known) if parts[1].startswith("values") else rewrite_xml(text, known)
                data = text.encode("utf-8")
            dest = os.path.join(out, parts[1], parts[2])
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, "wb") as f:
                f.write(data)
    os.makedirs(aar_res_root, exist_ok=True)
    open(stamp, "w").close()
    return out if os.path.isdir(out) else None


def aar_package(aar):
    with zipfile.ZipFile(aar) as z:
        text = z.read("AndroidManifest.xml").decode("utf-8", "replace")
    m = re.search(r'package="([^"]+)"', text)
    return m.group(1) if m else None


def newest_mtime(paths):
    newest = 0.0
    for p in paths:
        if os.path.isfile(p):
            newest = max(newest, os.path.getmtime(p))
        elif os.path.isdir(p):
            for root, _, files in os.walk(p):
                for f in files:
                    newest = max(newest, os.path.getmtime(os.path.join(root, f)))
                newest = max(newest, os.path.getmtime(root))
    return newest


def run_aapt(res_dirs):
    inputs = [manifest, app_res, app_assets, os.path.abspath(__file__)] + aars("main")
    r_java = os.path.join(gen, *APP_PACKAGE.split("."), "R.java")
    if os.path.exists(ap) and os.path.exists(r_java) and os.path.getmtime(ap) >= newest_mtime(inputs):
        return False
    os.makedirs(gen, exist_ok=True)
    cmd = [aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", framework, "-J", gen, "-F", ap]
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(app_assets):
        cmd += ["-A", app_assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")
    # Library R classes extend the app R's inner classes, so those must not be final.
    with open(r_java, encoding="utf-8") as f:
        text = f.read()
    text = text.replace("public static final class", "public static class")
    with open(r_java, "w", encoding="utf-8") as f:
        f.write(text)
    return True


def library_r(packages):
    r_java = os.path.join(gen, *APP_PACKAGE.split("."), "R.java")
    with open(r_java, encoding="utf-8") as f:
        kinds = re.findall(r"public static class (\w+)", f.read())
    src = os.path.join(base, "src", "main", "java")
    for pkg in sorted(set(packages)):
        if pkg == APP_PACKAGE or os.path.exists(os.path.join(src, *pkg.split("."), "R.java")):
            continue
        lines = ["package %s;" % pkg, "",
                 "/** The R of library package %s: its resources are in the app's table (tools/android_build.py). */" % pkg,
                 "public final class R {"]
        lines += ["    public static final class %s extends %s.R.%s {}" % (k, APP_PACKAGE, k) for k in kinds]
        lines += ["}", ""]
        out = os.path.join(gen, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, "w", encoding="utf-8") as f:
            f.write("\n".join(lines))


def test_config():
    out = os.path.join(test_classes, "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_resource_apk=%s\n" % ap)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


def main():
    main_aars = aars("main")
    main_names = {os.path.basename(a) for a in main_aars}
    for aar in main_aars:
        extract_jars(aar, classes)
    for aar in aars("test"):
        if os.path.basename(aar) not in main_names:
            extract_jars(aar, test_classes)
    known = framework_attrs()
    res_dirs = [d for d in (copy_res(a, known) for a in main_aars) if d]
    if run_aapt(res_dirs):
        library_r([p for p in (aar_package(a) for a in main_aars) if p] + EXTRA_R_PACKAGES)
    test_config()


main()
