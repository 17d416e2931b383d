#!/usr/bin/env python3
"""Copies the app's and the libraries' res/ folders to target/res-prep and rewrites the aapt2-only syntax
that Debian's aapt v1 cannot read (macros, <id/>, android: attr formats, fractions, navigation folders,
@+id/ references before their definition). Usage: prep_res.py APP_RES AAR_DIR OUT_DIR; prints the -S list."""
import os, re, shutil, sys

app_res, aar_dir, out = sys.argv[1:4]
shutil.rmtree(out, ignore_errors=True)

def rtxt_lines(d):
    p = os.path.join(d, "R.txt")
    return sum(1 for _ in open(p)) if os.path.exists(p) else 0

libs = sorted((d for d in os.listdir(aar_dir) if os.path.isdir(os.path.join(aar_dir, d, "res"))),
              key=lambda d: (-rtxt_lines(os.path.join(aar_dir, d)), d))
sets = [("main", app_res)] + [(d, os.path.join(aar_dir, d, "res")) for d in libs]
macros = {}
MACRO = re.compile(r'<macro name="([^"]+)">(.*?)</macro>', re.S)
for _, res in sets:
    for root, _, files in os.walk(res):
        for fn in files:
            if fn.endswith(".xml") and os.path.basename(root).startswith("values"):
                for n, v in MACRO.findall(open(os.path.join(root, fn), encoding="utf-8").read()):
                    macros[n] = v.strip()

def expand(text):
    for _ in range(10):
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        if new == text:
            break
        text = new
    return text

dirs = []
for name, res in sets:
    dst = os.path.join(out, name, "res")
    ids = set()
    for root, _, files in os.walk(res):
        rel = os.path.relpath(root, res)
        rel = re.sub(r'^navigation', 'xml', rel)
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for fn in files:
            src, tgt = os.path.join(root, fn), os.path.join(dst, rel, fn)
            if not fn.endswith(".xml"):
                shutil.copyfile(src, tgt)
                continue
            t = open(src, encoding="utf-8").read()
            if rel.startswith("values"):
                t = MACRO.sub("", t)
                t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'(<attr [^>]*name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
                t = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', t)
                t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
            t = expand(t).replace("@navigation/", "@xml/")
            ids.update(re.findall(r'@\+id/([\w.]+)', t))
            open(tgt, "w", encoding="utf-8").write(t)
    if ids:
        os.makedirs(os.path.join(dst, "values"), exist_ok=True)
        with open(os.path.join(dst, "values", "zz_aapt1_ids.xml"), "w") as f:
            f.write("<resources>\n" + "".join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")
    dirs.append(dst)
print(" ".join(dirs))
