#!/bin/bash
# Android build steps Maven can't do itself; run by exec-maven-plugin in generate-sources.
#  1. unpack the AARs copied by maven-dependency-plugin (target/aar-files/{main,test}) into target/aar/
#  2. extract their classes.jar + libs/*.jar: main AARs -> target/classes, test AARs -> target/test-classes
#  3. make the main AARs' res/ digestible by aapt v1 (it predates aapt2 and knows only API 29)
#  4. aapt v1: compile src/main/res + every main AAR's res/ against framework-res.apk into
#     target/resources.ap_ (read by Robolectric) and generate R.java for the app package, the
#     extra app packages and every AAR package (AARs don't ship their R class).
# Needs: aapt, android-framework-res, fonts-dejavu-core (apt), unzip, perl.
set -euo pipefail
basedir=$1 target=$2 framework=$3 rpackage=$4 extra=${5:-}
aars="$target/aar" out="$target/generated-sources/r"
rm -rf "$aars" "$out"; mkdir -p "$aars/main" "$aars/test" "$out" "$target/classes" "$target/test-classes"

for kind in main test; do
  dest="$target/classes"; [ $kind = test ] && dest="$target/test-classes"
  for f in "$target/aar-files/$kind"/*.aar; do
    [ -f "$f" ] || continue
    if [ $kind = test ] && [ -f "$target/aar-files/main/$(basename "$f")" ]; then continue; fi
    d="$aars/$kind/$(basename "$f" .aar)"
    mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
    done
  done
done
rm -f "$target/classes/META-INF/MANIFEST.MF" "$target/test-classes/META-INF/MANIFEST.MF"

libs="$aars/main"
# framework-res.apk is API 29: drop library resource dirs for API 30+ (values-v31, color-v31...);
# at run time the lower-API variants are used instead.
find "$libs" -mindepth 3 -maxdepth 3 -path '*/res/*' -type d -regextype posix-extended \
  -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -prune -exec rm -rf {} +

# aapt v1 rejects things aapt2 accepts; rewrite them in the unpacked library values:
#  - a format on a framework attr in a declare-styleable ('Attribute "android:translationZ" has already been defined')
#  - the <id name="x"/> shorthand ('Found tag id where item is expected')
#  - a percentage in <dimen> ('Fraction types not allowed')
#  - android:lStar (API 31) in a declare-styleable (androidx.core >= 1.7), see the R.java fix below
find "$libs" -path '*/res/values*' -name '*.xml' -exec \
  sed -i -E -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
            -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' \
            -e 's/<dimen name="([^"]*)">([-0-9.]+%p?)<\/dimen>/<item name="\1" type="dimen" format="fraction">\2<\/item>/g' \
            -e 's/<attr name="android:lStar"\s*\/>//g' {} +
#  - forward references to ids declared later in the same file ('No resource found ... @id/x')
find "$libs" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
#  - aapt2 <macro> (material >= 1.7): expand @macro/name references, drop the definitions
grep -rhoE '<macro name="[^"]*">[^<]*</macro>' "$libs"/*/res/values*/ > "$target/macros.txt" || true
if [ -s "$target/macros.txt" ]; then
  find "$libs" -path '*/res/*' -name '*.xml' -exec perl -i -pe '
    BEGIN { open(M, "<", "'"$target/macros.txt"'") or die; while (<M>) { $m{$1} = $2 if /<macro name="([^"]*)">([^<]*)<\/macro>/ } }
    s/\s*<macro name="[^"]*">[^<]*<\/macro>//g;
    s/\@macro\/([\w.]+)/exists $m{$1} ? $m{$1} : die("unknown macro $1\n")/ge;' {} +
fi

# aapt v1 -S order: the first wins on conflicts (the app), the libraries are overlays.
res_args=(-S "$basedir/src/main/res")
pkgs=()
[ -n "$extra" ] && pkgs+=(${extra//:/ })
for d in "$libs"/*; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
done
extra_pkgs=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
# assets: src/main/assets (if any) plus the font the code loads (assets/fonts/vazir.ttf), a copy of a
# font this machine has (Debian's fonts-dejavu-core), merged into target/assets
rm -rf "$target/assets"; mkdir -p "$target/assets/fonts"
if [ -d "$basedir/src/main/assets" ]; then cp -r "$basedir/src/main/assets/." "$target/assets/"; fi
cp /usr/share/fonts/truetype/dejavu/DejaVuSans.ttf "$target/assets/fonts/vazir.ttf"
assets=(-A "$target/assets")

echo "aapt: compiling resources" >&2
aapt package -f -m --auto-add-overlay \
  -M "$basedir/src/main/AndroidManifest.xml" \
  -I "$framework" \
  "${res_args[@]}" "${assets[@]}" \
  -J "$out" --custom-package "$rpackage" \
  --extra-packages "$extra_pkgs" \
  -F "$target/resources.ap_"


# androidx.core >= 1.7 reads R.styleable.ColorStateListItem_android_lStar: alias it to the
# app:lStar index, which core falls back to when android:lStar is absent.
find "$out" -name R.java -exec perl -i -pe \
  's/^(\s*public static final int (\w+)_lStar\s*=\s*(\w+);)/$1\n        public static final int $2_android_lStar = $3;/' {} +
