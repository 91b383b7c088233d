#!/usr/bin/env bash
# Android's part of the build, run by Maven before compiling:
#  1. lays out the sources named in build/sources.txt (the files in the build) under target/src-in;
#  2. puts the classes of the AAR dependencies (copied to target/aars by Maven) into target/classes
#     (kept apart in target/classes-aar too, for build/fixpoint.py);
#  3. makes R and the resource package with Debian's aapt, and tells Robolectric where they are.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/src-in"
mkdir -p "$T/src-in" "$T/classes" "$T/test-classes/com/android/tools"
while IFS= read -r f || [ -n "$f" ]; do
  case "$f" in ''|'#'*) continue ;; esac
  mkdir -p "$T/src-in/$(dirname "$f")"
  ln -s "$PWD/src/main/java/$f" "$T/src-in/$f"
done < build/sources.txt
# stand-ins for outside code that no registry serves (stubs/android) are built with the app
if [ -d stubs/android ]; then cp -rs "$PWD/stubs/android/." "$T/src-in/"; fi

stamp="$T/android.stamp"
if [ -f "$stamp" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml "$T/aars" build/android.sh -newer "$stamp" -print -quit)" ]; then
  exit 0
fi

rm -rf "$T/aar-res" "$T/r" "$T/classes-aar"
mkdir -p "$T/aar-res" "$T/r" "$T/classes-aar"
res_args=(-S src/main/res)
packages=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-res/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$T/classes-aar"; fi
  done
  rm -f "$T/classes-aar/module-info.class" "$T/classes-aar/META-INF/MANIFEST.MF"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 rejects a format on android: attributes inside declare-styleable
    grep -rl 'name="android:' "$dir/res" --include='*.xml' | xargs -r sed -i -E 's/<attr format="[a-z|]+" name="(android:[A-Za-z]+)"/<attr name="\1"/g; s/<attr name="(android:[A-Za-z]+)" format="[a-z|]+"/<attr name="\1"/g' || true
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -J "$T/r" -F "$T/resources.ap_" "${res_args[@]}" --extra-packages "$extra"
find "$T/r" -name R.java > "$T/r-files.txt"
javac -nowarn -d "$T/classes-aar" @"$T/r-files.txt"
cp -a "$T/classes-aar/." "$T/classes/"

root=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$T/resources.ap_
android_custom_package=com.jalbeto.android
PROPS
touch "$stamp"
