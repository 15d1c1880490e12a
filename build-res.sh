#!/bin/sh
# Puts each AAR's classes into target/classes and makes R and the resource APK from
# src/main/res and every AAR's res (run by Maven in generate-sources).
set -e
cd target
mkdir -p classes generated-sources/r
res="-S ../src/main/res"
extra=""
for aar in aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes
  [ -d "$dir/res" ] && res="$res -S $dir/res"
  [ -s "$dir/R.txt" ] && extra="$extra:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${extra#:}" \
  -J generated-sources/r -F resources.apk
