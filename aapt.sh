#!/bin/sh
# Run by Maven before compiling: unpacks the AARs, puts their classes on the class path, makes R for
# the app and each library with Debian's aapt, and tells Robolectric where the resources are.
set -e
t=target
rm -rf $t/aars $t/generated-sources/r
mkdir -p $t/aars $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
res=""
packages=""
for aar in $t/aar-files/*.aar; do
  d=$t/aars/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d $t/classes -x 'META-INF/*'; fi
  done
  if [ -d "$d/res" ]; then
    # aapt 1 does not know the <id name="x"/> shorthand
    sed -i -E 's#<id\s+name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' "$d"/res/values*/*.xml 2>/dev/null || true
    res="$res -S $d/res"
  fi
  packages="$packages$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1):"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res $res --extra-packages "$packages" -J $t/generated-sources/r -F $t/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.hxql.dkydk\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
