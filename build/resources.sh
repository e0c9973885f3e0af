#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs that Maven copied to target/aars, puts their classes
# in target/classes, and runs aapt over src/main/res and the AARs' res/ to make the R classes and the
# resource package that Robolectric reads (target/generated-test-resources/com/android/tools/test_config.properties).
set -euo pipefail
target=$1
top=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
unpacked=$target/aars-unpacked
classes=$target/classes
rdir=$target/generated-sources/r
mkdir -p "$unpacked" "$classes" "$rdir"

res_args=()
packages=(unnamed
  com.google.android.apps.travel.onthego.libs.openhours
  com.google.android.apps.travel.onthego.libs.feedback
  com.google.android.libraries.material.fabtransition
  com.google.android.libraries.material.speeddial
  com.google.android.libraries.social.licenses)
for aar in "$target"/aars/*.aar; do
  [ -e "$aar" ] || continue
  dir=$unpacked/$(basename "$aar" .aar)
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -qq -o "$jar" -x "META-INF/*" -d "$classes" 2>/dev/null || [ $? -eq 11 ]; }
    done
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    packages+=("$pkg")
    # The androidx AARs repeat the support library's resources with other attr formats: their R
    # classes are made from the support library's copies.
    case $pkg in androidx.*) ;; *) res_args+=(-S "$dir/res") ;; esac
  fi
done

# aapt wants the app's own res first; the AARs' res fill in below it.
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$top/src/main/AndroidManifest.xml" \
  -S "$top/src/main/res" "${res_args[@]}" \
  -I "$framework" \
  --extra-packages "$extra" \
  -J "$rdir" \
  -F "$target/resources.ap_"

conf=$target/generated-test-resources/com/android/tools
mkdir -p "$conf"
cat > "$conf/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_custom_package=com.google.android.apps.travel.onthego
PROPS
