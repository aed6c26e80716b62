#!/usr/bin/env bash
# Build step run by Maven (process-sources): unpacks the AARs in target/aar (classes into
# target/classes, res/ for aapt), then aapt writes R for the app and each AAR into target/gen
# and the resource apk that Robolectric reads, target/app.apk.
set -euo pipefail
cd "$(dirname "$0")"
rm -rf target/aar-x target/gen
mkdir -p target/classes target/gen target/aar-x
res=() pkgs=()
for aar in target/aar/*.aar; do
  dir=target/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d target/classes; fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  if [ -d "$dir/res" ]; then
    # aapt v1 rejects <id name=.../> in values files.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$dir/res")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -J target/gen --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F target/app.apk
