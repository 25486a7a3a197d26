#!/usr/bin/env bash
# Unpacks the AARs, runs Debian's aapt over src/main/res and the AARs' res (R.java + the resource APK
# that Robolectric reads), and writes the R/R2 classes of build/r-packages.txt and the libraries' R.
set -euo pipefail
B=${1:?basedir}; T=${2:-$1/target}; AAPT=${AAPT:-aapt}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
APP_PKG=$(pkg "$B/src/main/AndroidManifest.xml")
W=$T/aar; GEN=$T/generated-sources/aapt; CFG=$T/generated-test-resources/aapt/com/android/tools
rm -rf "$GEN"; mkdir -p "$GEN" "$CFG" "$T/classes" "$T/test-classes"
list() { if [ -s "$1" ]; then tr ':' '\n' < "$1" | sed '/^$/d'; fi; }
MAIN=$(list "$W/main.txt"); TEST=$(list "$W/test.txt")
fix_res() { # aapt 1 rejects <id name/>, formats on android: attrs, @id before @+id
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  local ids have
  ids=$(grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$1" --include='*.xml' | sed 's#@+id/##' | sort -u || true)
  have=$(grep -rhoE '<item [^>]*type="id"[^>]*>' "$1" --include='*.xml' | grep -oE 'name="[^"]*"' | sed 's#name="##;s#"##' | sort -u || true)
  ids=$(comm -23 <(echo "$ids") <(echo "$have") | sed '/^$/d' || true)
  if [ -n "$ids" ]; then mkdir -p "$1/values"
    { echo '<resources>'; for i in $ids; do echo "<item type=\"id\" name=\"$i\"/>"; done; echo '</resources>'; } > "$1/values/aapt1-ids.xml"; fi
}
strip_enum_attrs() { # the support library repeats androidx's enum/flag attrs (aapt 1: "already defined
  # with incompatible format"): keep androidx's definitions, the support res add what androidx dropped
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r perl -0777 -pi -e '
    s{(<declare-styleable\b.*?</declare-styleable>)}{ my $b=$1;
      $b =~ s#<attr\b[^>]*?\bname="([^"]+)"[^>]*?(?<!/)>(?:(?!</attr>).)*?<(?:enum|flag)\b.*?</attr>#<attr name="$1"/>#gs; $b }gse;
    s{[ \t]*<attr\b[^>]*?(?<!/)>(?:(?!</attr>).)*?<(?:enum|flag)\b.*?</attr>\s*}{}gs;'
}
unpack() { # $1 = .aar, $2 = class output dir; prints the unpacked dir
  local d=$W/$(basename "$1" .aar)
  if [ ! -f "$d/.done" ] || [ "$1" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$1" -d "$d"; fix_res "$d/res"
    case "$1" in */com/android/support/*) strip_enum_attrs "$d/res";; esac; touch "$d/.done"; fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi; done
  rm -f "$2"/META-INF/MANIFEST.MF "$2"/META-INF/*.SF "$2"/META-INF/*.RSA "$2"/META-INF/*.DSA "$2"/module-info.class
  echo "$d"
}
nonempty() { [ -d "$1" ] && [ -n "$(ls -A "$1")" ]; }
RES=(-S "$B/src/main/res"); ASSETS=(); PKGS=()
if nonempty "$B/src/main/assets"; then ASSETS=(-A "$B/src/main/assets"); fi
for aar in $MAIN; do
  d=$(unpack "$aar" "$T/classes")
  if nonempty "$d/res"; then RES+=(-S "$d/res"); fi
  if nonempty "$d/assets"; then ASSETS+=(-A "$d/assets"); fi
  if [ -s "$d/R.txt" ]; then   # the library's code reads its own R class
    p=$(pkg "$d/AndroidManifest.xml")
    case " ${PKGS[*]-} $APP_PKG " in *" $p "*) ;; *) PKGS+=("$p.R");; esac
  fi
done
for aar in $TEST; do grep -qxF "$aar" <<< "$MAIN" || unpack "$aar" "$T/test-classes" >/dev/null; done
APK=$W/resources.ap_
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors -M "$B/src/main/AndroidManifest.xml" \
  "${RES[@]}" "${ASSETS[@]}" -I "$FW" -J "$GEN" -F "$APK"
R=$GEN/${APP_PKG//.//}/R.java
sed -i -E 's/^(    public static) final (class [a-z_]+ \{)/\1 \2/' "$R"
TYPES=$(sed -n -E 's/^    public static class ([a-z_]+) \{.*/\1/p' "$R")
while read -r q; do PKGS+=("$q"); done < <(grep -v '^#' "$B/build/r-packages.txt" | sed '/^$/d')
for q in "${PKGS[@]}"; do
  p=${q%.*}; c=${q##*.}
  [ -f "$B/src/main/java/${p//.//}/$c.java" ] && continue
  mkdir -p "$GEN/${p//.//}"
  { echo "package $p;"; echo "public final class $c {"
    for t in $TYPES; do echo "  public static final class $t extends $APP_PKG.R.$t {}"; done; echo "}"; } > "$GEN/${p//.//}/$c.java"
done
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$B/src/main/AndroidManifest.xml" "$APK" "$APP_PKG" > "$CFG/test_config.properties"
echo "android-res: $(( ${#RES[@]} / 2 )) res dirs, ${#PKGS[@]} R classes -> $APK"
