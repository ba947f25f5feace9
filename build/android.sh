#!/usr/bin/env bash
# Android build step that Maven lacks, run by the pom at generate-sources with the project's folder:
# unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,test}, puts their classes on the
# class path (target/classes, target/test-classes for test-only ones), runs Debian's aapt over the app's and
# the libraries' res/ to make R for the app and each library package and the resource package, and tells
# Robolectric where that package and the manifest are.
set -euo pipefail
base=$1
target=$base/target
framework=/usr/share/android-framework-res/framework-res.apk

res=(-S "$base/src/main/res")
packages=()
for kind in main test; do
  classes=$target/classes
  [ "$kind" = test ] && classes=$target/test-classes
  mkdir -p "$classes"
  for aar in "$target/aar/$kind"/*.aar; do
    dir=$target/aar/unpacked/$(basename "$aar" .aar)
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    if [ "$kind" = main ]; then
      [ -d "$dir/res" ] && res+=(-S "$dir/res")
      [ -s "$dir/R.txt" ] && packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
  done
done

rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r" "$target/robolectric"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" "${res[@]}" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/robolectric/resources.ap_"

config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/robolectric/resources.ap_
android_custom_package=ru.dravotec.game
PROPS
