#!/usr/bin/env bash
# Links the app's resources with those of every unpacked AAR (BUILD/aar/*) into R and BUILD/resources.ap_,
# with Debian's aapt against Debian's framework-res.apk (API 29). Usage: link-resources.sh [BUILD]
set -e
cd "$(dirname "$0")/.."
out="${1:-target}"
res=()
pkgs=()
for d in "$out"/aar/*/; do
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res+=(-S "$d/res")
        pkgs+=("$(grep -o 'package="[^"]*' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" -J "$out/generated-sources/r" -F "$out/resources.ap_"
