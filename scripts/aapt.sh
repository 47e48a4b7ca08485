#!/usr/bin/env bash
# Run by Maven in generate-sources, from the project's root, once the AARs are copied to target/aar
# and target/test-aar. Unpacks each, puts its classes where javac or the tests find them, makes R for
# the app and for each AAR's package with Debian's aapt, and packs the resources into
# target/resources.ap_ for Robolectric.
set -euo pipefail
res=() packages=()
mkdir -p target/classes target/test-classes target/generated-sources/r
for aar in target/aar/*.aar target/test-aar/*.aar; do
    dir=${aar%.aar}
    mkdir -p "$dir" && (cd "$dir" && jar xf "../../../$aar")
    case $aar in target/aar/*) classes=target/classes ;; *) classes=target/test-classes ;; esac
    [ ! -f "$dir/classes.jar" ] || (cd "$classes" && jar xf "../../$dir/classes.jar")
    [ ! -d "$dir/res" ] || res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
IFS=:
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
    -F target/resources.ap_ --extra-packages "${packages[*]}"
