#!/usr/bin/env bash
# Makes the resource package and the R classes with Debian's aapt v1: explodes the AARs that Maven copied,
# builds a stub framework package for the API 30+ public resources once, rewrites aapt2-only syntax,
# runs one aapt over the app and all library res/ folders, then writes the libraries' R classes.
# Usage: build/res.sh ANDROID_ALL_JAR (run from the project root).
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
explode() {
  [ -d "$1" ] || return 0
  for f in "$1"/*.aar; do
    d="$2/$(basename "$f" .aar)"
    [ -d "$d" ] || { mkdir -p "$d"; unzip -q -o "$f" -d "$d"; }
  done
}
explode $T/aar-files $T/aar
explode $T/aar-test-files $T/aar-test
if [ ! -f $T/fw-stub.apk ]; then
  python3 build/fw_stub.py "$1" $FW $T/fw-stub-src
  aapt package -f -x -M $T/fw-stub-src/AndroidManifest.xml -S $T/fw-stub-src/res -F $T/fw-stub.apk
fi
dirs=$(python3 build/prep_res.py src/main/res $T/aar $T/res-prep)
S=""; for d in $dirs; do S="$S -S $d"; done
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
cmd="aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml $S -A src/main/assets \
 -I $FW -I $T/fw-stub.apk -J $T/generated-sources/r --output-text-symbols $T -F $T/resources.ap_"
echo "$cmd" > $T/aapt-cmd.txt
if ! $cmd > $T/aapt.log 2>&1; then grep -v 'ResourceType' $T/aapt.log >&2; exit 1; fi
python3 build/lib_r.py $T/R.txt $T/aar $T/generated-sources/r tj.yoqub.ruuzdict
