#!/usr/bin/env bash
# Small build step called from maven-antrun-plugin (generate-sources):
#  1. explode every AAR copied by maven-dependency-plugin (target/aars/{main,test}/*.aar)
#  2. put each AAR's classes.jar (+ libs/*.jar) contents into target/classes (main AARs)
#     or target/test-classes (test-only AARs such as androidx.test:monitor)
#  3. run Debian's aapt (v1) over app res + all AAR res -> resources.ap_ + R.java for app and libraries
# usage: android-res.sh <basedir> <target-dir> <framework-res.apk>
set -euo pipefail
BASE=$1 TARGET=$2 FW=$3
AARS=$TARGET/aars GEN=$TARGET/generated-sources/r OUT=$TARGET/resources.ap_
MANIFEST=$BASE/src/main/AndroidManifest.xml

explode() { # <dir with *.aar> <classes dest>
  local src=$1 dest=$2 aar x name mark
  mkdir -p "$dest/.aar-extracted"
  for aar in "$src"/*.aar; do
    [ -e "$aar" ] || continue
    x=${aar%.aar}; name=$(basename "$x"); mark=$dest/.aar-extracted/$name
    if [ -f "$mark" ] && [ ! "$aar" -nt "$mark" ] && [ -d "$x" ]; then continue; fi
    rm -rf "$x"; mkdir -p "$x"; unzip -q -o "$aar" -d "$x"
    if [ -d "$x/res" ]; then
      # framework-res.apk is API 29: drop resource dirs qualified for API 30+ (they reference
      # android:color/system_* etc.). Robolectric (SDK 35) then uses the unqualified fallbacks.
      find "$x/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -exec rm -rf {} +
      # aapt2-only syntax that aapt v1 rejects:
      #  <id name="x"/>                          -> <item type="id" name="x"/>
      #  <attr format="dimension" name="android:x"/> (re-typing a framework attr) -> <attr name="android:x"/>
      #  <dimen name="x">30%</dimen>  (fraction in a dimen)  -> <item name="x" type="dimen" format="fraction">30%</item>
      find "$x/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    fi
    for j in "$x"/classes.jar "$x"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
    done
    rm -rf "$dest/module-info.class" "$dest/META-INF/versions" "$dest/META-INF/MANIFEST.MF"
    touch "$mark"
  done
}
# SmartRefreshLayout (io.github.scwang90) is built against the support library: rewrite it to androidx in place
for aar in "$AARS"/main/io.github.scwang90.*.aar; do
  [ -e "$aar" ] || continue
  if [ -f "$aar.jetified" ] && [ ! "$aar" -nt "$aar.jetified" ]; then continue; fi
  java -cp "$JETIFIER_CP" "$BASE/build/Jetify.java" "$aar" "$aar.tmp" >/dev/null
  mv "$aar.tmp" "$aar"; touch "$aar.jetified"
done
explode "$AARS/main" "$TARGET/classes"
explode "$AARS/test" "$TARGET/test-classes"

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
resdirs=("$BASE/src/main/res")
pkgs=()
for d in "$AARS"/main/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then resdirs+=("$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$p" ] && [ "$p" != "$APP_PKG" ]; then pkgs+=("$p"); fi
  fi
done
# aapt v1 cannot resolve a forward reference "@id/x" to an "@+id/x" declared later in the same
# file (aapt2 can; material >= 1.5 relies on it): pre-declare every @+id as a values id.
IDS=$TARGET/generated-res/ids
mkdir -p "$IDS/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  { grep -rhoE '@\+id/[A-Za-z0-9_]+' "${resdirs[@]}" || true; } | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$IDS/values/ids.xml"
resdirs+=("$IDS")
args=(); for r in "${resdirs[@]}"; do args+=(-S "$r"); done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$GEN"; mkdir -p "$GEN"
assets=()
if [ -d "$BASE/src/main/assets" ]; then assets=(-A "$BASE/src/main/assets"); fi
set -x
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$MANIFEST" -I "$FW" "${args[@]}" "${assets[@]}" \
  -J "$GEN" --extra-packages "$extra" -F "$OUT"
