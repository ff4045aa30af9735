#!/bin/bash
# Makes R (app, com.branedex.common and every AAR package) and the resource apk that Robolectric reads.
set -e
cd "$(dirname "$0")"
S=""
# androidx resources duplicate the support library ones (same names): their R comes from --extra-packages alone
for a in $(grep -v "^androidx" aars.txt); do [ -d target/aar/$a/res ] && S="$S -S target/aar/$a/res"; done
PK=$(for a in $(cat aars.txt); do m=target/aar/$a/AndroidManifest.xml; [ -s target/aar/$a/R.txt ] && grep -o 'package="[^"]*"' $m | cut -d'"' -f2; done | sort -u | tr '\n' ':')
mkdir -p src/main/assets target/generated-sources/r
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $S \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk --extra-packages "com.branedex.common:${PK%:}" -F target/resources.ap_
# the first commit holds Manifest.java (its permission names); aapt writes the same class
rm -f target/generated-sources/r/com/branedex/yuetudriver/Manifest.java
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.branedex.yuetudriver
P
