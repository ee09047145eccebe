#!/usr/bin/env bash
# Unpacks AAR dependencies and compiles Android resources with Debian's aapt.
# Called by exec-maven-plugin in generate-sources:  android-res.sh <basedir> <build dir> <app package>
# Inputs (written just before by maven-dependency-plugin:build-classpath, ':'-separated):
#   <build>/android/aars-main.txt  AARs of compile+runtime scope
#   <build>/android/aars-all.txt   AARs of every scope (test-only ones = all - main)
# Outputs:
#   <build>/classes/              classes.jar (+ libs/*.jar) of every AAR (test-only ones too: androidx.test:monitor ...)
#   <build>/generated-sources/r/  R.java for the app and for every library package
#   <build>/android/resources.ap_ compiled resource APK (resources.arsc + binary XML)
#   <build>/generated-test-resources/android/com/android/tools/test_config.properties
set -euo pipefail
BASE=$1; T=$2; APP_PKG=$3
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
OUT=$T/android
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }
mkdir -p "$OUT/aars" "$T/classes" "$T/generated-sources/r" \
         "$T/generated-test-resources/android/com/android/tools"

split() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mapfile -t MAIN < <(split "$OUT/aars-main.txt")
mapfile -t ALL < <(split "$OUT/aars-all.txt")

# aapt (v1) rejects two aapt2-only forms found in AAR values: <id name=".."/> and a format= on an android: attr
# and forward references "@id/x" to an id declared later in the same layout (aapt2 allows them): made "@+id/x"
patch_res() {
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  find "$1" \( -path '*/layout*' -o -path '*/xml*' -o -path '*/menu*' \) -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

unpack() { # <aar> <classes dir> ; echoes the unpacked dir
  local aar=$1 dest=$2 dir
  dir=$OUT/aars/$(basename "$aar" .aar)
  if [ ! -f "$dir/.stamp" ] || [ "$aar" -nt "$dir/.stamp" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    done
    patch_res "$dir/res"
    touch "$dir/.stamp"
  fi
  echo "$dir"
}

# R.java of a library package: the library's own symbols (its R.txt) with the values aapt gave them (app R.txt)
gen_lib_r() { # <app R.txt> <lib R.txt> <package> <source root>
  local f="$4/$(echo "$3" | tr . /)/R.java"
  mkdir -p "$(dirname "$f")"
  awk -v pkg="$3" '
    NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
    (($2 " " $3) in val) {
      if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " val[$2 " " $3] ";\n"
    }
    END {
      printf "package %s;\n\npublic final class R {\n", pkg
      for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
      print "}"
    }' "$1" "$2" > "$f"
}

APP_RES=$BASE/src/main/res
[ -d "$APP_RES" ] || { APP_RES=$OUT/no-res; mkdir -p "$APP_RES"; }

RES_ARGS=(); PKGS=(); LIBRTXT=(); MANIFESTS=(); ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS+=("$BASE/src/main/assets")
for aar in "${MAIN[@]}"; do
  dir=$(unpack "$aar" "$T/classes")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "$dir/res"); fi
  [ -d "$dir/assets" ] && ASSETS+=("$dir/assets")
  [ -f "$dir/AndroidManifest.xml" ] && MANIFESTS+=("$dir/AndroidManifest.xml")
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    # androidx.cardview.R is a hand-written source file (src/main/java); res/values/public.xml pins its ids
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && [ "$pkg" != androidx.cardview ] && { PKGS+=("$pkg"); LIBRTXT+=("$dir/R.txt"); }
  fi
done
for aar in "${ALL[@]}"; do
  printf '%s\n' "${MAIN[@]}" | grep -qxF "$aar" || unpack "$aar" "$T/classes" >/dev/null
done

# Re-run aapt only when an input is newer than the APK
APK=$OUT/resources.ap_
if [ ! -f "$APK" ] || [ -n "$(find "$APP_RES" "$BASE/src/main/AndroidManifest.xml" "$OUT/aars-main.txt" "$BASE/build" -newer "$APK" -print -quit)" ]; then
  rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
  rm -rf "$OUT/assets" "$OUT/res-app"; mkdir -p "$OUT/assets"
  cp -r "$APP_RES" "$OUT/res-app"; patch_res "$OUT/res-app"
  for a in "${ASSETS[@]}"; do cp -r "$a"/. "$OUT/assets/"; done
  # merged manifest (app + library components, e.g. Firebase's ComponentDiscoveryService, PicassoProvider)
  java "$BASE/build/ManifestMerge.java" "$OUT/AndroidManifest.xml" "$BASE/src/main/AndroidManifest.xml" "${MANIFESTS[@]}"
  "$AAPT" package -f -m --auto-add-overlay --no-crunch \
    -M "$OUT/AndroidManifest.xml" \
    -S "$OUT/res-app" "${RES_ARGS[@]}" \
    -A "$OUT/assets" \
    -I "$FRAMEWORK" \
    -J "$T/generated-sources/r" \
    --output-text-symbols "$OUT" \
    -F "$APK"
  for i in "${!PKGS[@]}"; do gen_lib_r "$OUT/R.txt" "${LIBRTXT[$i]}" "${PKGS[$i]}" "$T/generated-sources/r"; done
fi

cat > "$T/generated-test-resources/android/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$APK
android_merged_assets=$OUT/assets
android_custom_package=$APP_PKG
PROPS
