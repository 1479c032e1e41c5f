#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class path, and runs
# Debian's aapt over the app's res and theirs: R.java for the app and each library package, and the
# resource APK (with the assets) that Robolectric reads.
set -euo pipefail
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
T=${2:-target}
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res_args=() packages=() txts=()
for f in "$T"/aars/*.aar; do
  n=$(basename "$f" .aar) d="$T/aar/$n"
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -q -o "$f" -d "$d"
    case "$n" in monitor-*|espresso-idling-resource-*) out="$T/test-classes";; *) out="$T/classes";; esac
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out"; done
    if [ -d "$d/res" ]; then
      # aapt2-only syntax that aapt 1 does not read
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[^/]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  fi
  case "$n" in monitor-*|espresso-idling-resource-*) continue;; esac
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -f "$d/R.txt" ] && packages+=("$p") && txts+=("$d/R.txt")
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I "$framework" -J "$T/generated-sources/r" --output-text-symbols "$T" -F "$T/cooking.apk"
# An R class for each library package that its classes read, with the names of its R.txt and the
# app's values.
for i in "${!packages[@]}"; do
  p=${packages[$i]} dir="$T/generated-sources/r/${p//.//}"
  grep -rqa --include='*.class' "${p//.//}/R\\$" "$T/classes/${p%%.*}" || continue
  mkdir -p "$dir"
  awk -v pkg="$p" 'FNR == NR { want[$2 " " $3] = 1; next }
    want[$2 " " $3] { line = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", line)
      out[$2] = out[$2] "    public static final " $1 " " $3 " = " line ";\n" }
    END { print "package " pkg ";\npublic final class R {"
      for (t in out) print "  public static final class " t " {\n" out[t] "  }"
      print "}" }' "${txts[$i]}" "$T/R.txt" > "$dir/R.java"
done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$T" && pwd)/cooking.apk
android_custom_package=com.belrenia.cooking
PROPS
