#!/usr/bin/env bash
# Run by Maven at generate-sources (exec-maven-plugin), after maven-dependency-plugin has copied
# every AAR to target/aar/ (test-scope ones to target/aar-test/).
#  1. unzips each AAR; its classes.jar (+ libs/*.jar) goes to target/classes (test scope: target/test-classes)
#  2. compiles app + AAR resources in one aapt run -> resources.ap_ and R.java, copied to every AAR package
#     (ids of hand-written R classes pinned via a public.xml made by gen-public-xml.sh)
#  3. writes Robolectric's com/android/tools/test_config.properties
# Usage: prepare-android.sh <basedir> <builddir> <app-package> [hand-written R.java ...]
set -euo pipefail
shopt -s nullglob
BASE=$1 TARGET=$2 PKG=$3; shift 3
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk   # Debian package android-framework-res (API 29)
MAIN_RES=$BASE/src/main/res
STUB_RES=$BASE/stubs/res                 # resources of the stand-ins in stubs/ (their R: STUB_PKGS)
STUB_PKGS="com.bigkoo.pickerview org.litepal"
OUT=$TARGET/aapt GEN=$TARGET/generated-sources/r

# 1. AAR classes
unpack() { # <dir with .aar files> <class output dir>
  for aar in "$1"/*.aar; do
    local d=${aar%.aar}; rm -rf "$d"; unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi; done
  done
}
unpack "$TARGET/aar" "$TARGET/classes"
unpack "$TARGET/aar-test" "$TARGET/test-classes"

# 2. resources
rm -rf "$OUT" "$GEN" && mkdir -p "$OUT/ids/values" "$OUT/public/values" "$GEN"
bash "$(dirname "$0")/gen-public-xml.sh" "$MAIN_RES" "$@" /dev/null > "$OUT/public/values/public.xml"
RES=() PKGS=()
for d in "$TARGET"/aar/*/; do
  [ -n "$(ls -A "${d}res" 2>/dev/null)" ] || continue
  # aapt 1 does not read three aapt2-era forms found in AndroidX/Material values: rewrite them
  # (<id name=x/> tag; format= on a framework attr inside a styleable; a percentage in <dimen>)
  find "${d}res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e '/<attr [^>]*name="android:/ s/ format="[^"]*"//' \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#' {} +
  RES+=(-S "${d}res")
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)")
done
# aapt 1 resolves @id/x only once x is defined; aapt2-era layouts refer to ids defined further down
{ echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' --include='*.xml' "$MAIN_RES" "$STUB_RES" "$TARGET"/aar/*/res | sed -E 's#@\+?id/##' | sort -u |
    sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$OUT/ids/values/ids.xml"
# assets of the AARs and the app (the app's win), packed into the apk like AGP does
mkdir -p "$OUT/assets"
for a in "$TARGET"/aar/*/assets "$BASE/src/main/assets"; do if [ -d "$a" ]; then cp -r "$a/." "$OUT/assets/"; fi; done
# --max-res-version 29: skip res dirs qualified -v30 and up (framework-res is API 29)
aapt package -f -m --auto-add-overlay --max-res-version 29 \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" -A "$OUT/assets" \
  -S "$MAIN_RES" -S "$STUB_RES" "${RES[@]}" -S "$OUT/ids" -S "$OUT/public" \
  -J "$GEN" -F "$OUT/resources.ap_" --output-text-symbols "$OUT" > "$OUT/aapt.log"   # errors: stderr
# the app's R.java without aapt's javadoc (~85% of it), then the same class for every AAR package:
# this is what aapt --extra-packages writes, only faster
APP_R=$GEN/${PKG//.//}/R.java
sed -i -E '/^[[:space:]]*\/\*\*/,/\*\//d' "$APP_R"
for p in $(printf '%s\n' "${PKGS[@]}" $STUB_PKGS | sort -u); do
  mkdir -p "$GEN/${p//.//}" && sed "s/^package $PKG;/package $p;/" "$APP_R" > "$GEN/${p//.//}/R.java"
done

# BuildConfig of the library module, with the fields the code reads (a release build: no debug UI or logs;
# testOrOfficial false picks the official server address, which a system property can override)
mkdir -p "$GEN/com/syvedex/fs_lib"
cat > "$GEN/com/syvedex/fs_lib/BuildConfig.java" <<EOB
package com.syvedex.fs_lib;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean IS_DEBUG = false;
  public static final boolean testOrOfficial = false;
}
EOB

# 3. Robolectric (binary resources) reads this from the test class path
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
EOP
