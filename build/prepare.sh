#!/usr/bin/env bash
# Called by Maven (generate-sources). Unpacks the classes of the AARs that the dependency plugin
# copied to target/aars onto the class path, and links the app's res/ with theirs through Debian's
# aapt: it writes R for the app and for every library package, and the resource package
# (target/resources.ap_) with the merged manifest that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.quaralia.mobileframenew.mshield.guangxi
# Packages of the app's own modules whose R the code reads; they share the app's resources.
MODULE_PACKAGES=com.quaralia.baidumap:com.quaralia.epointhandwrite:com.tencent.jg:com.tencent.liteav.demo.superplayer

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

mkdir -p $T/classes $T/test-classes $T/aar $T/generated-sources/r
res_args=()
packages=$MODULE_PACKAGES
unpack() { # aar, directory its classes go to
  local aar=$1 into=$2 name dir
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # aapt v1 rejects <id name="x"/> in values files.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
  fi
  # -n: classes already unpacked (after an earlier run) are left as they are.
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -n "$jar" -d "$into" -x "META-INF/*" 2>/dev/null || true; done
}
for aar in $T/aars/*.aar; do
  unpack "$aar" $T/classes
  dir=$T/aar/$(basename "$aar" .aar)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    packages="$packages:$pkg"
  fi
done
for aar in $T/aars/test/*.aar; do unpack "$aar" $T/test-classes; done

rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK" -J $T/generated-sources/r --extra-packages "$packages" \
  -F $T/resources.ap_
cp src/main/AndroidManifest.xml $T/AndroidManifest.xml
# ButterKnife's @BindView takes constants: R2 is the app's R with final ids (the same values).
app_r=$T/generated-sources/r/com/quaralia/mobileframenew/mshield/guangxi
sed -e 's/public final class R {/public final class R2 {/' -e 's/public static int /public static final int /' $app_r/R.java > $app_r/R2.java

# androidx.appcompat.R is hand-written in src/main/java (dimen, drawable; their ids are pinned by
# res/values/public.xml). Its other inner classes, which the appcompat AAR reads, come from the
# generated R, compiled on their own.
gen=$T/generated-sources/r/androidx/appcompat/R.java
if [ -f "$gen" ]; then
  mkdir -p $T/appcompat-r
  mv "$gen" $T/appcompat-r/R.java
  rm -rf $T/appcompat-r/classes && mkdir -p $T/appcompat-r/classes
  javac -nowarn -d $T/appcompat-r/classes $T/appcompat-r/R.java
  for c in $T/appcompat-r/classes/androidx/appcompat/R\$*.class; do
    case "$(basename "$c")" in 'R$dimen.class'|'R$drawable.class') ;; *) mkdir -p $T/classes/androidx/appcompat; cp "$c" $T/classes/androidx/appcompat/ ;; esac
  done
fi
