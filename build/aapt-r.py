#!/usr/bin/env python3
"""Resources step of the build (run by pom.xml in generate-sources): Debian's aapt compiles
src/main/res with the AARs' res into BUILD/res.apk (read by Robolectric through
test-classes/com/android/tools/test_config.properties) and writes R.java for the app package and for
each package the code takes R from.  Numbers of the first commit's R$ classes are fixed by
src/main/res/values/public.xml.
Two source trees come out: BUILD/generated-sources/r-kt holds aapt's R classes as they are (Kotlin
reads R.id.x from them); BUILD/generated-sources/r is for javac, where the code also names the flat
classes R$id ... of the first commit: javac cannot hold a class R$id beside a nested R.id (one binary
name), so in those packages R takes its nested classes from RTypes (R extends RTypes) and a flat R$x
is written where the first commit has none.
Usage: aapt-r.py BASEDIR BUILDDIR"""
import glob, os, re, shutil, subprocess, sys, zipfile
base, build = sys.argv[1], sys.argv[2]
src = f"{base}/src/main/java"
FW = "/usr/share/android-framework-res/framework-res.apk"

# AAR resources, made readable for aapt 1 (no <macro>, <id> tags as items, no repeated attr in a styleable)
res_dirs, aar_pkgs = [], []
for aar in sorted(glob.glob(f"{build}/aar/*.aar")):
    name = os.path.basename(aar)[:-4]
    out = f"{build}/aar-res/{name}"
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        # Debian's framework-res is Android 10's: folders for later versions are left out
        files = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")
                 and not re.search(r"-v(3\d|[4-9]\d)\b", n)]
        rtxt = z.read("R.txt").decode() if "R.txt" in z.namelist() else ""
        man = z.read("AndroidManifest.xml").decode()
        if not files and not rtxt.strip():
            continue
        macros = {}
        for n in files:
            if "values" in n:
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(n).decode()))
        for n in files:
            data = z.read(n)
            if n.endswith(".xml"):
                t = data.decode()
                t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", t)
                t = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), "@null"), t)
                t = re.sub(r'\s(android|app):lStar="[^"]*"', "", t)
                t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
                t = re.sub(r"<id name=", '<item type="id" name=', t)
                def dedup(m):
                    seen = set()
                    def one(a):
                        if a.group(1) in seen:
                            return ""
                        seen.add(a.group(1))
                        return a.group(0)
                    return re.sub(r'\s*<attr\b[^>]*?\bname="([^"]+)"[^>]*/>', one, m.group(0))
                t = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', t)
                t = re.sub(r"<declare-styleable.*?</declare-styleable>", dedup, t, flags=re.S)
                data = t.encode()
            p = f"{out}/{n}"
            os.makedirs(os.path.dirname(p), exist_ok=True)
            open(p, "wb").write(data)
    if files:
        res_dirs.append(f"{out}/res")
    if rtxt.strip():
        aar_pkgs.append(re.search(r'package="([^"]+)"', man).group(1))

# packages that take R: imports of X.R / X.R$type, fully named X.R.type, and the first commit's R$ classes
pkgs, flat, given = set(), set(), set()
for p in glob.glob(f"{src}/**/*.java", recursive=True) + glob.glob(f"{src}/**/*.kt", recursive=True):
    s = open(p, encoding="utf-8", errors="replace").read()
    pk = re.search(r"^\s*package\s+([\w.]+)", s, re.M)
    pk = pk.group(1) if pk else ""
    m = re.search(r"/R\$([a-z]+)\.java$", p)
    if m:
        given.add((pk, m.group(1)))
        continue
    pkgs.update(re.findall(r"^\s*import\s+([\w.]+)\.R\s*;?\s*$", s, re.M))
    imp = {t: x for x, t in re.findall(r"^\s*import\s+([\w.]+)\.R\$([a-z]+)\s*;", s, re.M)}
    flat.update((x, t) for t, x in imp.items())
    for q, t in re.findall(r"(?<![\w$.])((?:[a-z_]\w*\.)*)R\$([a-z]+)\.\w", s):
        flat.add((q[:-1] if q else imp.get(t, pk), t))
    pkgs.update(re.findall(r"(?<![\w$])((?:[a-z_]\w*\.)+)R\.[a-z]+\.\w", s) and
                [q[:-1] for q in re.findall(r"(?<![\w$])((?:[a-z_]\w*\.)+)R\.[a-z]+\.\w", s)] or [])
flat |= given
pkgs |= {p for p, t in flat}
app = re.search(r'package="([^"]+)"', open(f"{base}/src/main/AndroidManifest.xml").read()).group(1)
skip = lambda p: p in ("android", "", app) or p.startswith(("androidx.", "com.google.android."))
extra = sorted({p for p in pkgs if not skip(p)} | set(aar_pkgs))

gen = f"{build}/generated-sources"
kt, jv = f"{gen}/r-kt", f"{gen}/r"
for d in (kt, jv):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", f"{base}/src/main/AndroidManifest.xml",
       "-S", f"{base}/src/main/res"] + [a for d in res_dirs for a in ("-S", d)] + \
      ["-I", FW, "-J", kt, "-F", f"{build}/res.apk", "--extra-packages", ":".join(extra)]
# attributes that Android 10's framework lacks are taken out of the AARs' styleables
lost = {}
for _ in range(20):
    run = subprocess.run(cmd, capture_output=True, text=True)
    gone = set(re.findall(r"unable to find attribute android:(\w+)", run.stderr))
    if run.returncode == 0 or not gone:
        break
    for f in glob.glob(f"{build}/aar-res/*/res/values*/*.xml"):
        t = open(f).read()
        for m in re.finditer(r'<declare-styleable name="(\w+)"[^>]*>(.*?)</declare-styleable>', t, re.S):
            lost.setdefault(m.group(1), set()).update(re.findall(r'<attr name="android:(%s)"\s*/>' % "|".join(gone), m.group(2)))
        u = re.sub(r'\s*<attr name="android:(%s)"\s*/>' % "|".join(gone), "", t)
        if u != t:
            open(f, "w").write(u)
sys.stderr.write(run.stderr)
run.check_returncode()

# ... and get their place back in R, under the ids that the runtime's framework gives them: the AARs' code reads
# their indexes (androidx.core's ColorStateListInflaterCompat reads ColorStateListItem_android_lStar)
NEWER = {"lStar": 0x01010647}
for r in glob.glob(f"{kt}/**/R.java", recursive=True):
    s = open(r).read()
    for name, attrs in lost.items():
        for a in sorted(attrs & NEWER.keys()):
            m = re.search(r"public static final int\[\] %s = \{([^}]*)\};\n" % name, s)
            if not m:
                continue
            ids = [int(x, 16) for x in re.findall(r"0x\w+", m.group(1))]
            pos = sum(x < NEWER[a] for x in ids)
            ids.insert(pos, NEWER[a])
            s = re.sub(r"(public static final int %s_\w+ = )(\d+);" % name,
                       lambda f: f"{f.group(1)}{int(f.group(2)) + (int(f.group(2)) >= pos)};", s)
            s = s[:m.start()] + "public static final int[] %s = {\n            %s\n        };\n" % (
                name, ", ".join("0x%08x" % x for x in ids)) + \
                "        public static final int %s_android_%s = %d;\n" % (name, a, pos) + s[m.end():]
    open(r, "w").write(s)

# a package whose R.java the project holds (src/main/java or stubs/) keeps that one
for r in glob.glob(f"{kt}/**/R.java", recursive=True):
    rel = os.path.relpath(r, kt)
    if os.path.exists(f"{src}/{rel}") or os.path.exists(f"{base}/stubs/{rel}"):
        os.remove(r)

# javac's copy
for r in glob.glob(f"{kt}/**/R.java", recursive=True):
    rel = os.path.relpath(r, kt)
    pk = os.path.dirname(rel).replace("/", ".")
    s = open(r).read()
    os.makedirs(os.path.dirname(f"{jv}/{rel}"), exist_ok=True)
    moved = sorted(t for p, t in flat if p == pk)
    if not moved:
        open(f"{jv}/{rel}", "w").write(s)
        continue
    nested = {}
    for m in re.finditer(r"    public static final class (\w+) \{\n(.*?)\n    \};?\n", s, re.S):
        nested[m.group(1)] = m.group(2)
    keep = "".join(f"    public static final class {t} {{\n{b}\n    }}\n" for t, b in nested.items() if t not in moved)
    holder = "".join(f"    public static class {t} {{\n{b}\n    }}\n" for t, b in nested.items() if t in moved)
    head = f"/* generated by build/aapt-r.py from aapt's R */\npackage {pk};\n\n"
    open(f"{jv}/{rel}", "w").write(head + "public final class R extends RTypes {\n" + keep + "}\n")
    open(f"{jv}/{os.path.dirname(rel)}/RTypes.java", "w").write(
        head + "/** R's nested classes for javac, where the package also has flat R$ classes. */\npublic class RTypes {\n" + holder + "}\n")
    for t in moved:
        if (pk, t) not in given and t in nested:
            open(f"{jv}/{os.path.dirname(rel)}/R${t}.java", "w").write(
                head + f"public final class R${t} {{\n{nested[t]}\n}}\n")

# Robolectric's view of the app (binary resources)
cfg = f"{build}/test-classes/com/android/tools"
os.makedirs(cfg, exist_ok=True)
open(f"{cfg}/test_config.properties", "w").write(
    f"android_merged_manifest={base}/src/main/AndroidManifest.xml\n"
    f"android_resource_apk={build}/res.apk\n"
    f"android_custom_package={app}\n")
