#!/usr/bin/env bash
# Build step (called by pom.xml): puts the AARs' classes on the class path, makes R for the app
# and every AAR with Debian's aapt, and a resource APK plus its config for Robolectric.
set -euo pipefail
target="$1"; base="$(cd "$(dirname "$0")/.." && pwd)"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res_args=(); packages=()
for file in "$target"/aar/*.aar; do
  aar="${file%.aar}"
  [ -d "$aar" ] || unzip -qo "$file" 'classes.jar' 'res/*' 'AndroidManifest.xml' -d "$aar" || true
  [ -f "$aar/classes.jar" ] && (cd "$target/classes" && unzip -qo "$aar/classes.jar" -x 'META-INF/*' && unzip -qo "$aar/classes.jar" 'META-INF/*.kotlin_module' 2>/dev/null || true)
  [ -d "$aar/res" ] || continue
  values="$aar/res/values/values.xml"
  if [ -f "$values" ]; then
    sed -i -E 's|<id name="([^"]*)"/>|<item type="id" name="\1"/>|g;
               s|(<attr [^>]*name="android:[^"]*"[^>]*) format="[^"]*"|\1|g;
               s|(<attr) format="[^"]*"( name="android:[^"]*")|\1\2|g;
               /<attr name="android:lStar"\/>/d' "$values"
  fi
  res_args+=(-S "$aar/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m -J "$target/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" --auto-add-overlay --extra-packages "$extra" \
  -I "$framework" -F "$target/resources.apk"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.your.faster.vpn.safeApp
PROPS
