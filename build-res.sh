#!/usr/bin/env bash
# Run by Maven (generate-sources). Maven puts no AAR on a class path and an AAR carries no R class, so this
# unpacks each AAR that Maven copied to target/aar (target/test-aar for the tests), puts its classes.jar on
# the class path (target/classes, target/test-classes), builds src/main/res with the AARs' resources through
# Debian's aapt into the R classes and the resource package that Robolectric loads, writes com.telnono.lib.R2
# for ButterKnife and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
t=target
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # unpack <aar dir> <classes dir>
    for aar in "$1"/*.aar; do
        dir=${aar%.aar}
        rm -rf "$dir"
        unzip -qqo "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -qqo "$dir/classes.jar" -d "$2"
        for jar in "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qqo "$jar" -d "$2"
        done
    done
    return 0
}
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
unpack $t/aar $t/classes
[ -d $t/test-aar ] && unpack $t/test-aar $t/test-classes

res=(-S src/main/res -S stubs/res)
packages=com.telnono.lib:com.telnono.common
for dir in $t/aar/*/; do
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
        packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
    fi
done

rm -rf $t/generated-sources/r/*
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${res[@]}" -I $framework \
    --extra-packages "$packages" -J $t/generated-sources/r -F $t/resources.ap_

r=$t/generated-sources/r/com/telnono/lib
sed 's/public final class R {/public final class R2 {/' $r/R.java > $r/R2.java

cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.telnono.one
EOF
