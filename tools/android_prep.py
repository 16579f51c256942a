#!/usr/bin/env python3
"""Android steps of the Maven build (generate-sources), run by exec-maven-plugin.

1. Links the sources named in the list file (argument 1) into <build dir (argument 2)>/build-src; `all`
   links every file of src/main/java but those out of the build (X.2.java ... and VARIANTS).
2. Unpacks each AAR that Maven resolved (<build dir>/aar/main.txt, test.txt): its classes.jar and libs/*.jar go
   into <build dir>/classes (test-only AARs into test-classes), its res/ is patched for aapt v1.
3. Runs aapt v1 over src/main/res and every AAR's res, giving the app's R, one R per AAR package (its
   R.txt's names with the app's ids) and <build dir>/android/resources.ap_.
4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.abspath(sys.argv[2]) if len(sys.argv) > 2 else os.path.join(BASE, "target")
PKG = "com.melmerix.odaru.voicetouchlock"
JAVA = os.path.join(BASE, "src", "main", "java")
# Files that stay out of the build (see README): another version of a class built once elsewhere, and
# a file generated for a library that is not served here.
VARIANTS = {"DaggerAppComponent.java", "DataBinderMapperImpl.java"}


def link_sources(listing):
    out = os.path.join(T, "build-src")
    shutil.rmtree(out, ignore_errors=True)
    if listing == "all":
        names = [os.path.relpath(os.path.join(d, f), JAVA) for d, _, fs in os.walk(JAVA) for f in fs
                 if not re.search(r"\.\d+\.(java|kt)$", f) and f not in VARIANTS]
    else:
        names = [l.split("#")[0].strip() for l in open(listing)]
    for name in filter(None, names):
        src = os.path.join(JAVA, name)
        if not os.path.isfile(src):
            sys.exit("build-sources: no such file " + name)
        dst = os.path.join(out, name)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(src, dst)


def unpack(aar, classes_dir):
    x = os.path.join(T, "aar", "x", os.path.basename(aar)[:-4])
    if not os.path.isdir(x):
        with zipfile.ZipFile(aar) as z:
            z.extractall(x)
        res = os.path.join(x, "res")
        if os.path.isdir(res):
            patch_res(res)
    jars = [os.path.join(x, "classes.jar")]
    libs = os.path.join(x, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes_dir)
    return x


def patch_res(res):
    """aapt v1 rejects some things aapt2 accepts."""
    for d, _, fs in os.walk(res):
        for f in fs:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(d, f)
            s = open(p, encoding="utf-8").read()
            t = re.sub(r"<id\s+name=", '<item type="id" name=', s)
            t = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", t)
            t = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", t)
            t = re.sub(r'"@id/', '"@+id/', t)
            if t != s:
                open(p, "w", encoding="utf-8").write(t)


def read_list(path):
    if not os.path.isfile(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p]


def symbols(path):
    """R.txt → {(type, name): value-text}."""
    out = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return out


def write_r(pkg, names, app):
    by_type = {}
    for (typ, name) in names:
        if (typ, name) in app:
            by_type.setdefault(typ, []).append(name)
    lines = ["package %s;" % pkg, "", "public final class R {"]
    for typ in sorted(by_type):
        lines.append("  public static final class %s {" % typ)
        for name in sorted(by_type[typ]):
            kind, val = app[(typ, name)]
            lines.append("    public static %s %s = %s;" % ("final int[]" if kind == "int[]" else "final int", name, val))
        lines.append("  }")
    lines.append("}")
    d = os.path.join(T, "generated-sources", "r", *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w").write("\n".join(lines) + "\n")


def main():
    link_sources(sys.argv[1])
    classes = os.path.join(T, "classes")
    test_classes = os.path.join(T, "test-classes")
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    main_aars = [unpack(a, classes) for a in read_list(os.path.join(T, "aar", "main.txt"))]
    for a in read_list(os.path.join(T, "aar", "test.txt")):
        unpack(a, test_classes)

    android = os.path.join(T, "android")
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(android, exist_ok=True)
    manifest = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
           "-S", os.path.join(BASE, "src", "main", "res")]
    for x in main_aars:
        if os.path.isdir(os.path.join(x, "res")):
            cmd += ["-S", os.path.join(x, "res")]
    assets = os.path.join(BASE, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen,
            "--output-text-symbols", android, "-F", os.path.join(android, "resources.ap_")]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")

    app = symbols(os.path.join(android, "R.txt"))
    per_pkg = {}
    for x in main_aars:
        rtxt = os.path.join(x, "R.txt")
        mf = os.path.join(x, "AndroidManifest.xml")
        if not (os.path.isfile(rtxt) and os.path.isfile(mf)):
            continue
        pkg = re.search(r'package="([^"]+)"', open(mf, encoding="utf-8").read()).group(1)
        if pkg != PKG:
            per_pkg.setdefault(pkg, set()).update(symbols(rtxt).keys())
    for pkg, names in per_pkg.items():
        write_r(pkg, names, app)

    cfg = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    open(os.path.join(cfg, "test_config.properties"), "w").write(
        "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
        % (manifest, os.path.join(android, "resources.ap_"), PKG))


if __name__ == "__main__":
    main()
