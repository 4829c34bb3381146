#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources): unpacks the AARs that
# maven-dependency-plugin copied to target/aars, puts their classes into target/classes, compiles
# src/main/res and every AAR's res with Debian's aapt into target/resources.ap_ (the resource apk
# that Robolectric reads), keeps the ids of the committed R files (tools/SwapTypes.java) and
# compiles the R classes of the AAR packages into target/classes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar" "$T/r"
mkdir -p "$T/aar" "$T/r" "$T/classes"
res=(-S src/main/res)
pkgs=()
for a in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$a" .aar)"
  unzip -qo "$a" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$T/classes"; fi
  if [ -d "$d/res" ]; then
    # aapt1 rejects <id name="x"/> and takes <item type="id" name="x"/>
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$d/res")
  fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
  # cardview's and recyclerview's R are committed under src/main/java
  if [ -s "$d/R.txt" ] && [ "$p" != androidx.cardview ] && [ "$p" != androidx.recyclerview ]; then
    pkgs+=("$p")
  fi
done
rm -rf "$T/classes/META-INF"
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  -F "$T/resources.ap_" -m -J "$T/r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# the app's R is committed
rm -rf "$T/r/com/braretix"
java tools/SwapTypes.java "$T/resources.ap_" "$T/r"
javac -nowarn -d "$T/classes" $(find "$T/r" -name R.java)
