#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes beside the app's, and makes R with Debian's aapt.
# Called by pom.xml: aapt.sh <aar folder> <generated sources> <classes folder>
set -euo pipefail
aars=$1 gen=$2 classes=$3
mkdir -p "$gen" "$classes"
res=() pkgs=()
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/res/values/values.xml" ] && sed -i -E -e 's%<id name="([^"]*)"\s*/>%<item type="id" name="\1"/>%g' -e '/<attr name="android:lStar"\/>/d' "$dir/res/values/values.xml"
  fi
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/*'; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F target/app-res.apk --extra-packages "$extra"
