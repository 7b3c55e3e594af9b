#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that the dependency plugin
# copied, builds the resource table with Debian's aapt from the app's res and each AAR's res,
# compiles the library R classes with the table's ids, and tells Robolectric where the
# table and manifest are (test_config.properties).
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/aapt
mkdir -p $T/aar $T/aapt/lib-r $T/classes $T/test-classes/com/android/tools
libres=()
for aar in $T/aars/*.aar $T/test-aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  unzip -qo "$aar" -d "$dir"
  out=$T/classes
  case "$aar" in */test-aars/*) out=$T/test-classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  [ "$out" = $T/classes ] && [ -d "$dir/res" ] || continue
  # aapt1 (Android 10) cannot read some newer library resource forms
  find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  libres+=(-S "$dir/res")
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${libres[@]}" -I $FRAMEWORK \
  -J $T/aapt --output-text-symbols $T/aapt -F $T/resources.ap_

# One R class per library package: the library's own symbols with the ids of the app's table
for dir in $T/aar/*/; do
  [ -s "$dir/R.txt" ] && [ -d "$dir/res" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  src=$T/aapt/lib-r/${pkg//.//}
  mkdir -p "$src"
  cat "$dir/R.txt" >> "$src/R.txt"
  echo "$pkg" > "$src/package"
done
for txt in $(find $T/aapt/lib-r -name R.txt); do
  src=$(dirname "$txt")
  sort -u -k2,2 -k3,3 "$txt" | awk -v pkg="$(cat "$src/package")" '
    BEGIN { print "package " pkg ";\npublic final class R {" }
    NR == FNR { k = $2 " " $3; v = $4; for (i = 5; i <= NF; i++) v = v " " $i; ids[k] = v; next }
    {
      if ($2 != type) { if (type != "") print "  }"; type = $2; print "  public static final class " type " {" }
      k = $2 " " $3
      if ($1 == "int[]") print "    public static int[] " $3 " = " (k in ids ? ids[k] : "{ }") ";"
      else print "    public static int " $3 " = " (k in ids ? ids[k] : "0") ";"
    }
    END { if (type != "") print "  }"; print "}" }
  ' $T/aapt/R.txt - > "$src/R.java"
done
javac -nowarn -encoding UTF-8 -d $T/classes $(find $T/aapt/lib-r -name R.java)

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.prinelix.theconceptmart
EOF
