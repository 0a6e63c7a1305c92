# Resource step, run by maven-antrun at generate-sources: unpacks the library AARs (their classes and Kotlin module
# files into target/classes,
# their res/ into the merge), fixes the library resources for Debian's aapt, and makes R for the app and every library
# package, plus the resource package and test_config.properties that Robolectric reads.
set -e
cd "$(dirname "$0")/.."
rm -rf target/aar; mkdir -p target/aar target/classes
for f in target/aar-files/*.aar; do
  n=$(basename "$f" .aar); mkdir -p target/aar/$n; (cd target/aar/$n && unzip -qo ../../../"$f")
  if [ -f target/aar/$n/classes.jar ]; then (cd target/classes && unzip -qo ../aar/$n/classes.jar -x 'META-INF/*' && { unzip -qo ../aar/$n/classes.jar 'META-INF/*.kotlin_module' 2>/dev/null || true; }); fi
done
T=target/res; rm -rf $T; mkdir -p $T target/generated-sources/r
S="-S src/main/res"
for d in target/aar/*/; do n=$(basename $d); if [ -d $d/res ]; then cp -r $d/res $T/$n; S="$S -S $T/$n"; fi; done
python3 build-tools/fixres.py $T
PK=$(for d in target/aar/*/; do [ -s $d/R.txt ] && sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml; done | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/classes/app.ap_ --extra-packages $PK
mkdir -p target/classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.clone.android.dual.space\n' \
  "$PWD/target/classes/app.ap_" "$PWD/src/main/AndroidManifest.xml" > target/classes/com/android/tools/test_config.properties
