#!/usr/bin/env python3
"""The aar step of the build (run by Maven in generate-sources).

aars.py <basedir> <target>
- unpacks every aar's classes.jar and libs/*.jar (copied by maven-dependency-plugin into
  <target>/aars) into <target>/classes, so compilers and Surefire see them;
- rewrites each aar's res/ for Debian's aapt 1 into <target>/aar-res/<name>;
- runs aapt for the app's R and every library's R (<target>/generated-sources/r) and the
  resource apk (<target>/resources.ap_);
- writes Robolectric's com/android/tools/test_config.properties into <target>/test-classes.
"""
import glob
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# The sources already hold this library's R.
SKIP_R = {"androidx.lifecycle.viewmodel.ktx"}


def unpack_classes(aar, classes):
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for name in jars:
            with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                for entry in jar.namelist():
                    if entry.endswith("/"):
                        continue
                    if entry.startswith("META-INF/") and not entry.endswith(".kotlin_module"):
                        continue
                    out = os.path.join(classes, entry)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    with open(out, "wb") as f:
                        f.write(jar.read(entry))


def api_level(folder):
    m = re.search(r"-v(\d+)(?:-|$)", folder)
    return int(m.group(1)) if m else 0


def rewrite_res(aar, out):
    """Extracts res/ of an aar into out, rewritten for aapt 1. Returns the package or None."""
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
        manifest = z.read("AndroidManifest.xml").decode("utf-8") if "AndroidManifest.xml" in z.namelist() else ""
        package = re.search(r'package="([^"]+)"', manifest)
        if not names or not package:
            return None
        files = {}
        for n in names:
            folder = n.split("/")[1]
            if api_level(folder) >= 30:
                continue
            files[n[4:]] = z.read(n)
    texts = {k: v.decode("utf-8") for k, v in files.items() if k.endswith(".xml")}
    macros, fractions = {}, set()
    for k, t in texts.items():
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', t):
            macros[m.group(1)] = m.group(2)
        for m in re.finditer(r'<dimen name="([^"]+)">[^<]*%</dimen>', t):
            fractions.add(m.group(1))
    for k, t in texts.items():
        t = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", t)
        for name, value in macros.items():
            t = t.replace("@macro/" + name + '"', value + '"').replace("@macro/" + name + "<", value + "<")
        t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<fraction name="\1">\2</fraction>', t)
        for name in fractions:
            t = t.replace("@dimen/" + name + '"', "@fraction/" + name + '"').replace("@dimen/" + name + "<", "@fraction/" + name + "<")
        t = re.sub(r"<declare-styleable\b.*?</declare-styleable>", styleable, t, flags=re.S)
        if k.startswith("layout"):
            t = t.replace('"@id/', '"@+id/')
        t = re.sub(r'\s+android:lStar="[^"]*"', "", t)
        texts[k] = t
    for k, data in files.items():
        path = os.path.join(out, k)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "wb") as f:
            f.write(texts[k].encode("utf-8") if k in texts else data)
    return package.group(1)


def styleable(m):
    seen = set()
    lines = []
    for line in m.group(0).split("\n"):
        a = re.search(r'<attr\b[^>]*\bname="([^"]+)"', line)
        if a:
            name = a.group(1)
            if name == "android:lStar":
                name = "android_lStar"
                line = line.replace('"android:lStar"', '"android_lStar"')
            if name.startswith("android:"):
                line = re.sub(r'\s+format="[^"]*"', "", line)
            if name in seen and line.strip().endswith("/>"):
                continue
            seen.add(name)
        lines.append(line)
    return "\n".join(lines)


def main():
    base, target = sys.argv[1], sys.argv[2]
    aars = sorted(glob.glob(os.path.join(target, "aars", "*.aar")))
    classes = os.path.join(target, "classes")
    res_root = os.path.join(target, "aar-res")
    gen = os.path.join(target, "generated-sources", "r")
    stamp = os.path.join(target, "aars.stamp")
    key = "\n".join("%s %d" % (a, os.path.getmtime(a)) for a in aars)
    key += "\n" + "\n".join("%s %d" % (f, os.path.getmtime(f)) for f in sorted(
        glob.glob(os.path.join(base, "src/main/res/**/*"), recursive=True) + [os.path.join(base, "src/main/AndroidManifest.xml")]))
    if os.path.exists(stamp) and open(stamp).read() == key and os.path.isdir(os.path.join(classes, "androidx")):
        return
    shutil.rmtree(res_root, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages, res_dirs = [], []
    for aar in aars:
        unpack_classes(aar, classes)
        out = os.path.join(res_root, os.path.basename(aar)[:-4])
        package = rewrite_res(aar, out)
        if package:
            res_dirs.append(out)
            if package not in SKIP_R and package not in packages:
                packages.append(package)
    attrs = os.path.join(res_root, "lstar", "values", "attrs.xml")
    os.makedirs(os.path.dirname(attrs))
    with open(attrs, "w") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n    <attr name="android_lStar" format="float"/>\n</resources>\n')
    res_dirs.append(os.path.dirname(os.path.dirname(attrs)))
    apk = os.path.join(target, "resources.ap_")
    manifest = os.path.join(base, "src/main/AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id", "-M", manifest,
           "-S", os.path.join(base, "src/main/res")]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(base, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", apk, "--extra-packages", ":".join(packages)]
    subprocess.run(cmd, check=True)
    props = os.path.join(target, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(props), exist_ok=True)
    with open(props, "w") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_merged_resources=%s\n" % os.path.join(base, "src/main/res"))
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=top.lornerel\n")
    with open(stamp, "w") as f:
        f.write(key)


if __name__ == "__main__":
    main()
