#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for here (see README):
unpacks the AARs Maven resolved, puts their classes into target/classes (Maven puts no AAR on
a class path, and javac and surefire both read that folder), makes their res readable to
Debian's aapt v1 and runs aapt for R and the resource package Robolectric loads.
Usage: aar.py <classpath file> <target dir> <project dir>"""
import glob, os, re, shutil, subprocess, sys, zipfile

cp_file, target, base = sys.argv[1:4]
aars = [p for p in open(cp_file).read().strip().split(os.pathsep) if p.endswith(".aar")]
out = os.path.join(target, "aar")
shutil.rmtree(out, ignore_errors=True)
os.makedirs(out)
res_dirs, packages = [], []
classes = os.path.join(target, "classes")
for aar in aars:
    name = os.path.basename(aar)[:-4]
    home = os.path.join(out, name)
    zipfile.ZipFile(aar).extractall(home)
    for jar in [os.path.join(home, "classes.jar")] + glob.glob(os.path.join(home, "libs", "*.jar")):
        if not os.path.exists(jar):
            continue
        zipfile.ZipFile(jar).extractall(classes)
    packages.append(re.search(r'package="([^"]+)"', open(os.path.join(home, "AndroidManifest.xml")).read()).group(1))
    res = os.path.join(home, "res")
    if os.path.isdir(res) and os.listdir(res):
        res_dirs.append(res)

def patch(res):
    """Rewrites what aapt2-era AARs ship and aapt v1 rejects."""
    files = glob.glob(os.path.join(res, "*", "*.xml"))
    texts = {f: open(f, encoding="utf-8").read() for f in files}
    macros, fractions = {}, set()
    for f, t in texts.items():
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', t):
            macros[m.group(1)] = m.group(2).strip()
        fractions.update(re.findall(r'<dimen name="([^"]+)">[\d.]+%</dimen>', t))
    for f, t in texts.items():
        new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", t)
        while "@macro/" in new:
            new = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], new)
        new = re.sub(r"<id (name=\"[^\"]+\")\s*/>", r'<item type="id" \1/>', new)
        new = re.sub(r'<dimen (name="[^"]+")>([\d.]+%)</dimen>', r'<item \1 type="fraction">\2</item>', new)
        new = re.sub(r"@dimen/([\w.]+)\b", lambda m: ("@fraction/" if m.group(1) in fractions else "@dimen/") + m.group(1), new)
        new = re.sub(r'(<attr )format="[^"]*" (name="android:[^"]+")', r"\1\2", new)
        new = re.sub(r'(<attr name="android:[^"]+") format="[^"]*"', r"\1", new)
        if os.path.basename(os.path.dirname(f)).startswith("layout"):
            new = new.replace('"@id/', '"@+id/')
        if new != t:
            open(f, "w", encoding="utf-8").write(new)

for res in res_dirs:
    patch(res)

def framework_shim(android_jar, framework, home):
    """A package named android with the public resources that the libraries use, that android-all's
    android.R has and Debian's API 29 framework-res.apk lacks, under their real ids, for aapt's
    second -I."""
    dump = subprocess.run(["aapt", "d", "resources", framework], capture_output=True, text=True).stdout
    have = set(re.findall(r"android:(\w+/\w+):", dump))
    used = set()
    for res in res_dirs:
        for f in glob.glob(os.path.join(res, "*", "*.xml")):
            text = open(f, encoding="utf-8").read()
            used.update("attr/" + n for n in re.findall(r"android:(\w+)", text))
            used.update(re.findall(r"@android:(\w+/\w+)", text))
    values = {"attr": None, "color": "#ff000000", "dimen": "0dp", "string": "", "integer": "0", "bool": "false", "id": None}
    defs, public = [], []
    for kind, value in values.items():
        javap = subprocess.run(["javap", "-constants", "-cp", android_jar, "android.R$" + kind],
                               capture_output=True, text=True).stdout
        for name, rid in re.findall(r"static final int (\w+) = (\d+);", javap):
            if kind + "/" + name in have or kind + "/" + name not in used:
                continue
            public.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, name, int(rid)))
            if kind == "attr":
                defs.append('<attr name="%s"/>' % name)
            elif value is None:
                defs.append('<item type="id" name="%s"/>' % name)
            else:
                defs.append('<%s name="%s">%s</%s>' % (kind, name, value, kind))
    os.makedirs(os.path.join(home, "res", "values"), exist_ok=True)
    open(os.path.join(home, "AndroidManifest.xml"), "w").write('<manifest package="android"/>')
    open(os.path.join(home, "res", "values", "values.xml"), "w").write(
        "<resources>\n%s\n%s\n</resources>\n" % ("\n".join(defs), "\n".join(public)))
    apk = os.path.join(home, "android.apk")
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(home, "AndroidManifest.xml"),
                    "-S", os.path.join(home, "res"), "-F", apk], check=True, capture_output=True)
    return apk

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
android_jar = [p for p in open(cp_file).read().strip().split(os.pathsep) if "/android-all-" in p][0]
shim = framework_shim(android_jar, FRAMEWORK, os.path.join(target, "android-shim"))

# R for the app and for each library whose classes read their own R; then the resources
# Robolectric loads.
gen = os.path.join(target, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
libraries = [p for p, d in zip(packages, aars)
             if os.path.getsize(os.path.join(out, os.path.basename(d)[:-4], "R.txt")) > 0]
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest,
           "-S", os.path.join(base, "src", "main", "res")]
for res in res_dirs:
    command += ["-S", res]
command += ["-A", os.path.join(base, "src", "main", "assets"), "-I", FRAMEWORK, "-I", shim,
            "-J", gen, "-F", os.path.join(target, "resources.ap_"),
            "--custom-package", "com.fonkapp.bluebutterfly",
            "--extra-packages", ":".join(sorted(set(libraries)))]
linked = subprocess.run(command, capture_output=True, text=True)
if linked.returncode:  # aapt warns a lot about the shim's sparse ids; show it only on failure
    sys.exit(linked.stdout + linked.stderr)

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.fonkapp.bluebutterfly\n"
            % (manifest, os.path.join(target, "resources.ap_")))
