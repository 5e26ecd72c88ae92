#!/usr/bin/env bash
# Unzips every AAR that maven-dependency-plugin:copy-dependencies put in target/aar-files/ into
# target/aars/<name>/, links the app's resources with every AAR's res/ using aapt v1, and puts AAR
# classes on the class path.
#   out:  target/generated-sources/r/**/R.java   R for the app package and for every AAR package
#         target/resources.ap_                   compiled resources + binary manifest (+ assets) for Robolectric
#         target/classes/**                      contents of every AAR's classes.jar and libs/*.jar
# usage: aapt-package.sh <project.build.directory> <framework-res.apk>
set -euo pipefail
target=$1; framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars; gen=$target/generated-sources/r
rm -rf "$aars"; mkdir -p "$aars"
for f in "$target"/aar-files/*.aar; do
  n=$(basename "$f" .aar); mkdir -p "$aars/$n"; unzip -qo "$f" -d "$aars/$n"
done
# aapt v1 is stricter than aapt2 about two things newer AARs do; patch the unpacked copies:
#  - format= on a framework attr inside <declare-styleable> (constraintlayout 2.x):
#      'Attribute "android:alpha" has already been defined'  -> drop the format
#  - forward references to ids declared later in the same layout (material 1.3+):
#      'No resource found that matches the given name (at 'checkedButton' with value '@id/...')' -> use @+id
for x in $(grep -rlE '<attr [^>]*name="android:[^"]*"[^>]*format=|<attr [^>]*format="[^"]*"[^>]*name="android:' \
             --include='*.xml' "$aars"/*/res/values* 2>/dev/null); do
  sed -i -E 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g; s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' "$x"
done
for x in $(grep -rl '"@id/' --include='*.xml' "$aars"/*/res/layout* 2>/dev/null); do
  sed -i 's#"@id/#"@+id/#g' "$x"
done

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install android-framework-res" >&2; exit 1; }

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
res_args=(-S "$base/src/main/res")           # app first: left-most -S wins
pkgs=()
for d in "$aars"/*/; do
  d=${d%/}
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$p" ] && [ "$p" != "$app_pkg" ] && pkgs+=("$p")
  fi
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

rm -rf "$gen"; mkdir -p "$gen"
asset_args=(); [ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${asset_args[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$extra" \
  -F "$target/resources.ap_"
echo "aapt: R.java for $app_pkg + $(printf '%s\n' "${pkgs[@]}" | sort -u | wc -l) library packages; $(( ${#res_args[@]} / 2 )) res dirs"

# AAR classes onto the class path: target/classes is on both the compile and the test class path.
mkdir -p "$target/classes"
for j in "$aars"/*/classes.jar "$aars"/*/libs/*.jar; do
  [ -f "$j" ] && unzip -qqo "$j" -x 'META-INF/MANIFEST.MF' -d "$target/classes"
done
exit 0
