#!/usr/bin/env python3
"""Writes R.java for every library package that has a non-empty R.txt, with that library's symbols and the
app resource table's values (as the Android Gradle plugin does), and adds R.navigation to the app's R.
Usage: lib_r.py APP_R_TXT AAR_DIR GEN_DIR APP_PACKAGE"""
import os, re, sys

app_rtxt, aar_dir, gen, app_pkg = sys.argv[1:5]
values = {}
for line in open(app_rtxt):
    parts = line.split(" ", 3)
    if len(parts) == 4:
        values[(parts[1], parts[2])] = (parts[0], parts[3].strip())
missing = []
for d in sorted(os.listdir(aar_dir)):
    rtxt = os.path.join(aar_dir, d, "R.txt")
    if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
        continue
    pkg = re.search(r'package="([^"]+)"', open(os.path.join(aar_dir, d, "AndroidManifest.xml")).read()).group(1)
    if pkg == app_pkg:
        continue
    by_type = {}
    for line in open(rtxt):
        parts = line.split(" ", 3)
        if len(parts) < 3:
            continue
        key = (parts[1], parts[2])
        if key not in values:
            missing.append("%s %s/%s" % (pkg, key[0], key[1]))
            continue
        jtype, val = values[key]
        by_type.setdefault(key[0], {})[key[1]] = (jtype, val)
    path = os.path.join(gen, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    out = ["package %s;\n\npublic final class R {" % pkg]
    for t in sorted(by_type):
        out.append("  public static final class %s {" % t)
        for n, (jtype, val) in sorted(by_type[t].items()):
            if jtype == "int[]":
                out.append("    public static final int[] %s = %s;" % (n, val))
            else:
                out.append("    public static final int %s = %s;" % (n, val))
        out.append("  }")
    out.append("}\n")
    with open(path, "w") as f:
        f.write("\n".join(out))
with open(os.path.join(os.path.dirname(app_rtxt), "lib_r.log"), "w") as f:
    f.write("\n".join(missing) + "\n")
app_r = os.path.join(gen, *app_pkg.split("."), "R.java")
text = open(app_r).read()
xml = re.search(r'public static final class xml \{(.*?)\n    \}', text, re.S)
if xml and "class navigation" not in text:
    names = re.findall(r'public static final int (\w+)=', xml.group(1))
    nav = "    public static final class navigation {\n" + "".join(
        "        public static final int %s = xml.%s;\n" % (n, n) for n in names) + "    }\n"
    text = text[:text.rindex("}")] + nav + "}\n"
    open(app_r, "w").write(text)
