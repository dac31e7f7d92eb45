#!/bin/sh
# Unpacks the androidx AARs that Maven copied into target/aar: their classes go into target/classes,
# and Debian's aapt makes their R classes and the app's resource package that Robolectric loads.
set -e
cd target
# Classes left from a build before would hide from Dagger that its factories need making again.
rm -rf aar-res classes test-classes
mkdir -p aar-res classes generated-sources/r
packages=""
resdirs=""
for aar in aar/*.aar; do
  dir="aar-res/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  unzip -qo "$dir/classes.jar" -d classes
  packages="$packages${packages:+:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
  if [ -d "$dir/res" ]; then
    # This aapt rejects <id name="x"/>; the same id in its long form passes.
    find "$dir/res" -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)" *\/>/<item type="id" name="\1"\/>/g' {} +
    resdirs="$resdirs -S $dir/res"
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml $resdirs \
  -I /usr/share/android-framework-res/framework-res.apk -F belvirex.ap_ -J generated-sources/r \
  --extra-packages "$packages"
