#!/bin/bash
# Run by Maven (generate-sources) with the AARs Maven resolved (all scopes, transitive),
# ':'-separated, from dependency:build-classpath. It
#  1. puts the classes of each AAR (classes.jar, libs/*.jar) into target/classes, so they
#     are on the compile and the test class path (Maven never puts an AAR there);
#  2. links the app's and the libraries' resources with aapt (v1) against framework-res.apk
#     (API 29): R.java for com.daltavia and for each library package that has resources,
#     and target/resources.ap_, the resource apk that Robolectric loads;
#  3. writes com/android/tools/test_config.properties onto the test class path.
set -euo pipefail
cd "$(dirname "$0")"
AARS=${1:?usage: aar.sh AAR1:AAR2:...}
T=target X=target/aar G=target/generated-sources/r
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f $FW ]; then
  echo "aar.sh: run: apt-get install -y aapt android-framework-res unzip" >&2; exit 1
fi
CFG=$T/test-classes/com/android/tools/test_config.properties
# Up to date: same AARs as last time and no resource newer than the resource apk.
if [ "$(cat $T/aar.list 2>/dev/null)" = "$AARS" ] && [ -f $T/resources.ap_ ] && [ -f $CFG ] &&
   [ -z "$(find "$0" src/main/AndroidManifest.xml src/main/res src/main/assets -newer $T/resources.ap_ 2>/dev/null | head -1)" ]; then
  exit 0
fi
# Other AARs than last time: drop the old classes (javac then recompiles the app).
[ "$(cat $T/aar.list 2>/dev/null)" = "$AARS" ] || rm -rf $T/classes
rm -rf $X $G && mkdir -p $X $G $T/classes "$(dirname $CFG)"
S=() P=() A=()
[ -d src/main/res ] && S+=(-S src/main/res)        # the app's own resources come first: they win
[ -d src/main/assets ] && A+=(-A src/main/assets)
IFS=: read -ra AAR <<< "$AARS"
for aar in "${AAR[@]}"; do
  d=$X/$(basename "$aar" .aar)
  unzip -qo "$aar" -d $d
  for jar in $d/classes.jar $d/libs/*.jar; do
    if [ -f $jar ]; then unzip -qo $jar -d $T/classes; fi
  done
  if [ -d $d/res ]; then
    S+=(-S $d/res)
    P+=("$(sed -n '/package="/{s/.*package="\([^"]*\)".*/\1/p;q}' $d/AndroidManifest.xml)")
  fi
done
# Library resources written for aapt2 use syntax that aapt v1 rejects:
#   <id name="x"/>  -> <item type="id" name="x"/>      (lifecycle 2.3, savedstate 1.1)
#   <attr format=".." name="android:x"/>  -> no format  (constraintlayout 2.2)
#   forward "@id/x" in layouts  -> "@+id/x"             (material 1.4)
find $X -path '*/res/values*/*.xml' -exec sed -i -E -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
find $X -path '*/res/layout*/*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} +
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${S[@]}" "${A[@]}" \
  -I $FW -J $G --extra-packages "$(IFS=:; echo "${P[*]}")" -F $T/resources.ap_
printf '%s\n' "android_merged_manifest=$PWD/src/main/AndroidManifest.xml" \
  "android_resource_apk=$PWD/$T/resources.ap_" "android_custom_package=com.daltavia" > $CFG
echo "$AARS" > $T/aar.list
