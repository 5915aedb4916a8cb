#!/bin/sh
# Run by Maven (generate-sources) after maven-dependency-plugin copied every AAR to target/aars/:
#  1. unzips each AAR, and its classes.jar + libs/*.jar into target/classes (Maven puts no AAR on a class path);
#  2. compiles app + library resources with Debian's aapt into target/resources.ap_, with R.java for the app,
#     for noval.reader.lfive and for every library package that has resources (--extra-packages);
#  3. writes com/android/tools/test_config.properties for Robolectric, as the Android Gradle plugin does.
set -eu
T=target; A=$T/aars; FW=/usr/share/android-framework-res/framework-res.apk
fix() { # aapt 1 knows no <id> tag, rejects a format on android: attrs it has seen, wants @+id on forward references
  find "$1" -path '*/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/' \
    -e 's/<attr name="\(android:[^"]*\)" format="[^"]*"/<attr name="\1"/' {} +
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
}
rm -rf $T/res $T/merged-assets $T/generated-sources/r
mkdir -p $T/classes $T/generated-sources/r $T/merged-assets $T/test-classes/com/android/tools
cp -r src/main/res $T/res; fix $T/res
[ ! -d src/main/assets ] || cp -r src/main/assets/. $T/merged-assets/
res=""; pkgs="noval.reader.lfive"
for f in $A/*.aar; do
  d=${f%.aar}; rm -rf $d; unzip -qo $f -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ ! -f "$j" ] || unzip -qo "$j" -d $T/classes; done
  [ ! -d $d/assets ] || cp -rn $d/assets/. $T/merged-assets/
  if [ -d $d/res ]; then
    fix $d/res; res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -n1)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW -S $T/res $res \
  -A $T/merged-assets -J $T/generated-sources/r --extra-packages $pkgs -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/merged-assets
android_custom_package=com.ajsjgn.kiiiah.niq
PROPS
