#!/usr/bin/env python3
"""Compiles the app's main code; Maven runs it in the compile phase (see pom.xml).

1. Unpacks every AAR on the class paths that Maven wrote: its classes go into the output
   (classes/ for main AARs, test-classes/ for test-only ones), its res/ into aapt's input.
2. Pins resource ids: res/values/public.xml is generated from the app's id tables, for each
   resource that src/main/res defines, so that aapt gives it the value the tables give.
3. Runs Debian's aapt: R for the app and each AAR package, and the resource package that
   Robolectric loads through com/android/tools/test_config.properties.
4. Runs kotlinc (with the Kotlin Android Extensions plugin), then javac, over every source file
   under src/main/java and stubs/ that build/excluded-sources.txt does not name.
"""
import argparse, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
RES = os.path.join(ROOT, "src/main/res")
EXCLUDED = os.path.join(ROOT, "build/excluded-sources.txt")
SOURCE_ROOTS = ["src/main/java", "stubs"]
FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
R_PACKAGE = "com.jaldavex.androidsportmodule"
# Tables whose fields give resource ids; the type comes from the id's type byte.
TABLE_DIRS = ["app/res/dimen", "app/resource/ids", "app/resources", "app/resources2", "app/resources3",
              "app/resources5", "app/rating2", "app/fingerprint", "app/chat/api", "app/chat/prechat",
              "i/j/a/b/a/resources"]
TYPE_DIRS = {"layout", "drawable", "font", "raw", "xml", "anim", "menu", "mipmap", "color", "animator"}
VALUE_TAGS = {"string": "string", "dimen": "dimen", "color": "color", "style": "style", "plurals": "plurals",
              "integer": "integer", "bool": "bool", "array": "array", "string-array": "array",
              "integer-array": "array", "attr": "attr", "declare-styleable": None, "font": "font"}


def run(cmd, **kw):
    r = subprocess.run(cmd, **kw)
    if r.returncode:
        sys.exit(r.returncode)


def read_classpath(path):
    with open(path) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p]


def unpack_aars(entries, aar_dir, classes_dir):
    """Replaces each .aar by its jars; unpacks the jars' classes into classes_dir."""
    jars, res_dirs, packages, assets = [], [], [], []
    for entry in entries:
        if not entry.endswith(".aar"):
            jars.append(entry)
            continue
        dest = os.path.join(aar_dir, os.path.basename(entry)[:-4])
        stamp = os.path.join(dest, ".unpacked")
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(entry) as z:
                z.extractall(dest)
            open(stamp, "w").close()
        libs = os.path.join(dest, "libs")
        extra = sorted(os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")) if os.path.isdir(libs) else []
        for jar in [os.path.join(dest, "classes.jar")] + extra:
            if os.path.exists(jar):
                jars.append(jar)
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes_dir, [n for n in z.namelist() if n.endswith(".class")])
        if os.path.isdir(os.path.join(dest, "assets")):
            assets.append(os.path.join(dest, "assets"))
        res = os.path.join(dest, "res")
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
        manifest = os.path.join(dest, "AndroidManifest.xml")
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
            if m and os.path.isdir(res):
                packages.append(m.group(1))
    return jars, res_dirs, packages, assets


def table_ids():
    """(type byte, name) -> id, from the id tables."""
    ids = {}
    for d in TABLE_DIRS:
        full = os.path.join(ROOT, "src/main/java", d)
        if not os.path.isdir(full):
            continue
        for name in os.listdir(full):
            if not name.endswith(".java"):
                continue
            text = open(os.path.join(full, name), encoding="utf-8").read()
            for m in re.finditer(r"\b(\w+)\s*=\s*(0x7f[0-9a-fA-F]{6}|21[34]\d{7})\s*;", text):
                value = int(m.group(2), 0)
                ids[((value >> 16) & 0xff, m.group(1))] = value
    return ids


def defined_resources():
    """type -> names that src/main/res defines."""
    defined = {}
    if not os.path.isdir(RES):
        return defined
    for folder in os.listdir(RES):
        base = folder.split("-")[0]
        path = os.path.join(RES, folder)
        if base in TYPE_DIRS:
            for f in os.listdir(path):
                defined.setdefault(base, set()).add(f.split(".")[0])
        elif base == "values":
            for f in os.listdir(path):
                if f == "public.xml" or not f.endswith(".xml"):
                    continue
                text = open(os.path.join(path, f), encoding="utf-8").read()
                for m in re.finditer(r'<(\w[\w-]*)\s+([^>]*?)name="([^"]+)"', text):
                    tag, attrs, rname = m.groups()
                    if tag == "item":
                        t = re.search(r'type="(\w+)"', attrs)
                        rtype = t.group(1) if t else None
                    else:
                        rtype = VALUE_TAGS.get(tag)
                    if rtype:
                        defined.setdefault(rtype, set()).add(rname.replace(".", "_"))
                for m in re.finditer(r'@\+id/(\w+)', text):
                    defined.setdefault("id", set()).add(m.group(1))
        for f in os.listdir(path) if os.path.isdir(path) and base in ("layout", "menu") else []:
            text = open(os.path.join(path, f), encoding="utf-8").read()
            for m in re.finditer(r'@\+id/(\w+)', text):
                defined.setdefault("id", set()).add(m.group(1))
    return defined


def write_public_xml(gen_res):
    """Pins every id of the tables, and each other resource that src/main/res defines."""
    ids = table_ids()
    defined = defined_resources()
    # The type byte of each type name, read off the tables themselves: the byte that most of the
    # names res defines for that type carry (a name may also stand as a view id, 0x0a).
    bytes_by_name = {}
    for (tb, name) in ids:
        bytes_by_name.setdefault(name, []).append(tb)
    votes = {}
    for rtype, names in defined.items():
        for name in names:
            for tb in bytes_by_name.get(name, []):
                if tb != 0x0a and rtype != "id":
                    votes[(rtype, tb)] = votes.get((rtype, tb), 0) + 1
    type_names = {"id": 0x0a}
    for (rtype, tb), _ in sorted(votes.items(), key=lambda kv: -kv[1]):
        if rtype not in type_names and tb not in type_names.values():
            type_names[rtype] = tb
    by_byte = {b: t for t, b in type_names.items()}
    values = os.path.join(gen_res, "values")
    os.makedirs(values, exist_ok=True)
    public, declared = [], []
    seen = set()
    for (tb, name), value in sorted(ids.items(), key=lambda kv: kv[1]):
        rtype = by_byte.get(tb)
        if rtype is None or value in seen:
            continue
        original = None
        if rtype == "id":
            declared.append('    <item type="id" name="%s"/>' % name)
        elif name not in defined.get(rtype, set()):
            continue
        if rtype == "style":
            original = next((n for n in styles_by_flat_name().get(name, [])), None)
        seen.add(value)
        public.append('    <public type="%s" name="%s" id="0x%08x"/>' % (rtype, original or name, value))
    with open(os.path.join(values, "public.xml"), "w") as f:
        f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n%s\n</resources>\n" % "\n".join(public))
    with open(os.path.join(values, "table_ids.xml"), "w") as f:
        f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n%s\n</resources>\n" % "\n".join(declared))


_styles = None


def styles_by_flat_name():
    """Style names as the tables spell them (dots as underscores) -> names in res."""
    global _styles
    if _styles is None:
        _styles = {}
        for folder in os.listdir(RES) if os.path.isdir(RES) else []:
            if not folder.startswith("values"):
                continue
            for f in os.listdir(os.path.join(RES, folder)):
                text = open(os.path.join(RES, folder, f), encoding="utf-8").read()
                for m in re.finditer(r'<style\s+name="([^"]+)"', text):
                    _styles.setdefault(m.group(1).replace(".", "_"), []).append(m.group(1))
    return _styles


def sources(suffixes, also_include=None):
    excluded = set()
    if os.path.exists(EXCLUDED):
        excluded = {l.strip() for l in open(EXCLUDED, encoding="utf-8") if l.strip() and not l.startswith("#")}
    if also_include and os.path.exists(also_include):
        # A private list of paths or folders to build although the shared list still names them.
        prefixes = tuple(l.strip() for l in open(also_include, encoding="utf-8") if l.strip() and not l.startswith("#"))
        excluded = {e for e in excluded if not e.startswith(prefixes)}
    found = []
    for root in SOURCE_ROOTS:
        for dirpath, _, files in os.walk(os.path.join(ROOT, root)):
            for f in files:
                rel = os.path.relpath(os.path.join(dirpath, f), ROOT)
                if f.endswith(suffixes) and rel not in excluded:
                    found.append(os.path.join(ROOT, rel))
    return sorted(found)


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--out", required=True)
    ap.add_argument("--kotlinc-classpath", required=True)
    ap.add_argument("--also-include", default="")
    args = ap.parse_args()
    out = os.path.abspath(args.out)
    classes = os.path.join(out, "classes")
    test_classes = os.path.join(out, "test-classes")
    for d in (classes, test_classes):
        os.makedirs(d, exist_ok=True)

    main_cp = read_classpath(os.path.join(out, "classpath-main.txt"))
    test_cp = [e for e in read_classpath(os.path.join(out, "classpath-test.txt")) if e not in main_cp]
    jars, res_dirs, packages, assets = unpack_aars(main_cp, os.path.join(out, "aars"), classes)
    unpack_aars(test_cp, os.path.join(out, "aars"), test_classes)

    # Resources
    gen_res = os.path.join(out, "generated-res")
    shutil.rmtree(gen_res, ignore_errors=True)
    write_public_xml(gen_res)
    r_dir = os.path.join(out, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    ap_file = os.path.join(out, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-I", FRAMEWORK_RES,
           "-J", r_dir, "-F", ap_file, "-S", gen_res]
    if os.path.isdir(RES):
        cmd += ["-S", RES]
    for res in res_dirs:
        cmd += ["-S", res]
    if assets:
        # aapt takes one assets folder: the AARs' assets (such as libphonenumber's metadata) merged.
        merged = os.path.join(out, "merged-assets")
        shutil.rmtree(merged, ignore_errors=True)
        for a in assets:
            shutil.copytree(a, merged, dirs_exist_ok=True)
        cmd += ["-A", merged]
    extra = [p for p in dict.fromkeys(packages) if p != R_PACKAGE]
    if extra:
        cmd += ["--extra-packages", ":".join(extra)]
    run(cmd)
    config_dir = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (MANIFEST, ap_file, R_PACKAGE))
    r_sources = []
    for dirpath, _, files in os.walk(r_dir):
        r_sources += [os.path.join(dirpath, f) for f in files if f.endswith(".java")]

    # Code
    java = sources((".java",), args.also_include) + sorted(r_sources)
    kotlin = sources((".kt",), args.also_include)
    classpath = os.pathsep.join(jars)
    if kotlin:
        plugin = next(p for p in args.kotlinc_classpath.split(os.pathsep) if "kotlin-android-extensions-" in p)
        kargs = ["-d", classes, "-classpath", classpath, "-jvm-target", "1.8", "-no-stdlib", "-no-reflect",
                 "-nowarn", "-Xskip-metadata-version-check", "-Xplugin=" + plugin,
                 # android-all marks framework members @android.annotation.Nullable (findViewById...),
                 # which the SDK the app was written against left as platform types.
                 "-Xnullability-annotations=@android.annotation:ignore",
                 "-P", "plugin:org.jetbrains.kotlin.android:package=" + R_PACKAGE,
                 "-P", "plugin:org.jetbrains.kotlin.android:variant=main;" + RES,
                 "-P", "plugin:org.jetbrains.kotlin.android:experimental=true"] + kotlin + java
        argfile = os.path.join(out, "kotlinc.args")
        with open(argfile, "w") as f:
            f.write("\n".join('"%s"' % a.replace("\\", "\\\\").replace('"', '\\"') for a in kargs))
        run(["java", "-Xmx3g", "-cp", args.kotlinc_classpath, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
             "@" + argfile])
    argfile = os.path.join(out, "javac.args")
    with open(argfile, "w") as f:
        f.write("\n".join('"%s"' % a for a in java))
    run(["javac", "-d", classes, "-cp", classes + os.pathsep + classpath, "-source", "8", "-target", "8",
         "-encoding", "UTF-8", "-nowarn", "-Xlint:-options", "-proc:none", "-Xmaxerrs", "100000",
         "@" + argfile])


if __name__ == "__main__":
    main()
