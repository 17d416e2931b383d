#!/usr/bin/env python3
"""Writes a stub "android" resource package with the public API 35 resources that Debian's API 29
framework-res.apk lacks (names and IDs read from android-all's android.R classes), so aapt v1 can link
library resources that use them (android:lStar, @android:color/system_*). Usage: fw_stub.py ANDROID_ALL_JAR FRAMEWORK_APK OUT_DIR"""
import os, re, subprocess, sys

jar, fw, out = sys.argv[1:4]
VALUE_TYPES = ["attr", "color", "id", "string", "bool", "dimen", "array", "drawable", "integer"]
classes = ["android.R$" + t for t in VALUE_TYPES]
javap = subprocess.run(["javap", "-constants", "-cp", jar] + classes, capture_output=True, text=True, check=True).stdout
api35, cur = {}, None
for line in javap.splitlines():
    m = re.match(r'public final class android\.R\$(\w+)', line)
    if m:
        cur = m.group(1)
        continue
    m = re.match(r'\s*public static final int (\w+) = (-?\d+);', line)
    if m and cur:
        api35[(cur, m.group(1))] = int(m.group(2)) & 0xffffffff
dump = subprocess.run(["aapt", "dump", "resources", fw], capture_output=True, text=True).stdout
have = set()
for line in dump.splitlines():
    m = re.match(r'\s*spec resource 0x[0-9a-f]+ android:(\w+)/(\S+): flags=0x([0-9a-f]+)', line)
    if m and int(m.group(3), 16) & 0x40000000:
        have.add((m.group(1), m.group(2)))
values = {"attr": '<attr name="%s"/>', "color": '<color name="%s">#ff000000</color>',
          "id": '<item type="id" name="%s"/>', "string": '<string name="%s">x</string>',
          "bool": '<bool name="%s">false</bool>', "dimen": '<dimen name="%s">0dp</dimen>',
          "array": '<array name="%s"><item>0</item></array>', "drawable": '<drawable name="%s">#ff000000</drawable>',
          "integer": '<integer name="%s">0</integer>'}
stub, public = [], []
for (t, n), v in sorted(api35.items()):
    if (t, n) in have or (v >> 24) != 1:
        continue
    stub.append("  " + values[t] % n)
    public.append('  <public type="%s" name="%s" id="0x%08x"/>' % (t, n, v))
os.makedirs(out + "/res/values", exist_ok=True)
with open(out + "/res/values/stub.xml", "w") as f:
    f.write("<resources>\n" + "\n".join(stub) + "\n</resources>\n")
with open(out + "/res/values/public.xml", "w") as f:
    f.write("<resources>\n" + "\n".join(public) + "\n</resources>\n")
with open(out + "/AndroidManifest.xml", "w") as f:
    f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
print("fw stub: %d resources" % len(stub))
