#!/bin/bash
# Android build steps that Maven has no plugin for: puts the library AARs' classes on the class
# paths, compiles the resources with Debian's aapt and writes R, and tells Robolectric where the
# compiled resources are. Run by exec-maven-plugin before compile.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/aar-x

res_args=(-S src/main/res)
packages=com.dormetia.baselib:com.dormetia.myselfpay:com.dormetia.driver:butterknife
for aar in $T/aar/*.aar $T/aar-test/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$T/aar-x/$name
    [ -d "$dir" ] || unzip -q -o "$aar" -d "$dir"
    case "$aar" in
        $T/aar-test/*) [ -e "$T/aar/$name.aar" ] && continue; out=$T/test-classes ;;
        *) out=$T/classes ;;
    esac
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out"
    [ "$out" = $T/classes ] || continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        packages="$packages:$pkg"
    fi
done

asset_args=()
[ -d src/main/assets ] && asset_args=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" "${asset_args[@]}" \
    -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.apk --extra-packages "$packages"

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.yuemiao.myselfpay
PROPS
